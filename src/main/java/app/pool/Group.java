package app.pool;

import app.config.Collector;

/** A frame of a skill effect: its two layers of sprites. */
final class Group {

    Collector leftCells;

    Collector rightCells;

    Group(Collector leftCells, Collector rightCells) {
        this.leftCells = leftCells;
        this.rightCells = rightCells;
    }
}
