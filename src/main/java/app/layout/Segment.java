package app.layout;

import app.config.Collector;

/** A frame of a skill effect: its two layers of sprites. */
final class Segment {

    Collector cells;

    Collector otherCells;

    Segment(Collector cells, Collector otherCells) {
        this.cells = cells;
        this.otherCells = otherCells;
    }
}
