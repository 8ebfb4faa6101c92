package app.worker;

/** This package's names for the resources that ship (app.net.Resources). */
final class AssetLoader {

    static java.io.DataInputStream open(String path) {
        return app.net.Resources.openStream(path);
    }

    static int getCount(int value) {
        return app.net.Resources.abs(value);
    }
}
