package app.state2;

/** A frame of a skill effect: its two layers of sprites. */
final class Group {

    Array left;

    Array right;

    Group(Array left, Array right) {
        this.left = left;
        this.right = right;
    }
}
