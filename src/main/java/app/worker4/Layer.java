package app.worker4;

import app.config.Collector;

/** A frame of a skill effect: its two layers of sprites. */
final class Layer {

    Collector front;

    Collector back;

    Layer(Collector front, Collector back) {
        this.front = front;
        this.back = back;
    }
}
