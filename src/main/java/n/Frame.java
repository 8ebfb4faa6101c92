package n;

/** A frame of a skill effect: its two layers of sprites. */
final class Frame {

    Bucket top;

    Bucket bottom;

    Frame(Bucket top, Bucket bottom) {
        this.top = top;
        this.bottom = bottom;
    }
}
