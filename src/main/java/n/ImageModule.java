package n;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class ImageModule {

    int x;

    int y;

    short w;

    short h;

    ImageModule(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        this.w = (short) w;
        this.h = (short) h;
    }
}
