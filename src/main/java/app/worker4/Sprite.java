package app.worker4;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class Sprite {

    short frameX;

    short frameY;

    int frameWidth;

    int frameHeight;

    Sprite(int frameX, int frameY, int frameWidth, int frameHeight) {
        this.frameX = (short) frameX;
        this.frameY = (short) frameY;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
    }
}
