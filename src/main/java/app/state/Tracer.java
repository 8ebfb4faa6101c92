package app.state;

/** This package's names for the resources that ship (app.net.Resources). */
final class Tracer {

    static java.io.DataInputStream open(String path) {
        return app.net.Resources.openStream(path);
    }

    static int frameCount(int value) {
        return app.net.Resources.abs(value);
    }
}
