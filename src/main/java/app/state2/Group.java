package app.state2;

import java.util.Vector;

/** A frame of a skill effect: its two layers of sprites. */
final class Group {

    Vector left;

    Vector right;

    Group(Vector left, Vector right) {
        this.left = left;
        this.right = right;
    }
}
