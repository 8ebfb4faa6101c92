package app.state;

import app.config.Collector;

/** A frame of a skill effect: its two layers of sprites. */
final class EffectFrame {

    Collector front;

    Collector back;

    EffectFrame(Collector front, Collector back) {
        this.front = front;
        this.back = back;
    }
}
