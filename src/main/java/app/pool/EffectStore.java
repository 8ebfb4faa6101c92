package app.pool;

/** This package's names for the skill effects' data and sheets, asked of the engine's (app.net.ResourceManager). */
final class EffectStore {

    static java.util.Hashtable effects = new java.util.Hashtable();

    static void put(short id) {
        app.net.ResourceManager.requestEffectData(id);
    }

    static EffImage getImage(short id) {
        EffImage sheet = new EffImage();
        sheet.image = app.net.ResourceManager.getSheet(id).image;
        return sheet;
    }
}
