package app.state;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class ColorEntry {

    short regionX;

    short regionY;

    int regionWidth;

    int regionHeight;

    ColorEntry(int regionX, int regionY, int regionWidth, int regionHeight) {
        this.regionX = (short) regionX;
        this.regionY = (short) regionY;
        this.regionWidth = regionWidth;
        this.regionHeight = regionHeight;
    }
}
