package h;

/** This package's names for the skill effects' data and sheets, asked of the engine's (app.net.ResourceManager). */
final class EffectStore {

    static java.util.Hashtable cache = new java.util.Hashtable();

    static void request(short id) {
        app.net.ResourceManager.requestEffectData(id);
    }

    static Sheet getSheet(short id) {
        Sheet sheet = new Sheet();
        sheet.image = app.net.ResourceManager.getSheet(id).image;
        return sheet;
    }
}
