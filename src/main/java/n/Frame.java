package n;

import java.util.Vector;

/** A frame of a skill effect: its two layers of sprites. */
final class Frame {

    Vector top;

    Vector bottom;

    Frame(Vector top, Vector bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
