package app.worker;

import app.config.Collector;

/** A frame of a skill effect: its two layers of sprites. */
final class Row {

    Collector back;

    Collector front;

    Row(Collector back, Collector front) {
        this.back = back;
        this.front = front;
    }
}
