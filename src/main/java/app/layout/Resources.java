package app.layout;

/** This package's names for the resources that ship (app.net.Resources). */
final class Resources {

    static java.io.DataInputStream open(String path) {
        return app.net.Resources.openStream(path);
    }

    static int extent(int value) {
        return app.net.Resources.abs(value);
    }
}
