package h;

import app.config.Collector;

/** A frame of a skill effect: its two layers of sprites. */
final class Group {

    Collector front;

    Collector back;

    Group(Collector front, Collector back) {
        this.front = front;
        this.back = back;
    }
}
