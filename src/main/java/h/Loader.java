package h;

/** This package's names for the resources that ship (app.net.Resources). */
final class Loader {

    static java.io.DataInputStream open(String path) {
        return app.net.Resources.openStream(path);
    }

    static int abs(int value) {
        return app.net.Resources.abs(value);
    }
}
