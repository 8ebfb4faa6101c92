package h;

/** The login background's variant, under this package's name. */
final class Scene {

    static byte variant;
}
