package app.net6;

/** A skill effect's parsed data, as the cache keeps it. */
final class SkillEffData {

    Slot account;

    Tile[] isTempUser;

    int width;

    int height;

    byte[] buffer;

    byte[] limits;

    byte[][] count;

    boolean running;
}
