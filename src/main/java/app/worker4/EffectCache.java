package app.worker4;

/** This package's names for the skill effects' data and sheets, asked of the engine's (app.net.ResourceManager). */
final class EffectCache {

    static java.util.Hashtable cache = new java.util.Hashtable();

    static void request(short id) {
        app.net.ResourceManager.requestEffectData(id);
    }

    static Bitmap getImage(short id) {
        Bitmap sheet = new Bitmap();
        sheet.image = app.net.ResourceManager.getSheet(id).image;
        return sheet;
    }
}
