package app.config;

/** This package's names for the resources that ship (app.net.Resources). */
final class ResourceLoader {

    static java.io.DataInputStream openStream(String path) {
        return app.net.Resources.openStream(path);
    }

    static int abs(int value) {
        return app.net.Resources.abs(value);
    }
}
