package app.pool;

/** This package's names for the resources that ship (app.net.Resources). */
final class Tools {

    static java.io.DataInputStream openStream(String path) {
        return app.net.Resources.openStream(path);
    }

    static int frameCount(int value) {
        return app.net.Resources.abs(value);
    }
}
