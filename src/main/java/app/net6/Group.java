package app.net6;

/** A frame of a skill effect: its two layers of sprites. */
final class Group {

    Slot left;

    Slot right;

    Group(Slot left, Slot right) {
        this.left = left;
        this.right = right;
    }
}
