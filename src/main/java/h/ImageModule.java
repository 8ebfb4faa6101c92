package h;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class ImageModule {

    short x;

    short y;

    int width;

    int height;

    ImageModule(int x, int y, int width, int height) {
        this.x = (short) x;
        this.y = (short) y;
        this.width = width;
        this.height = height;
    }
}
