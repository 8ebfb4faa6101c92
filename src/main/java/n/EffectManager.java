package n;

/** This package's names for the skill effects' data and sheets, asked of the engine's (app.net.ResourceManager). */
final class EffectManager {

    static java.util.Hashtable cache = new java.util.Hashtable();

    static void request(short id) {
        app.net.ResourceManager.requestEffectData(id);
    }

    static Image getImage(short id) {
        Image sheet = new Image();
        sheet.image = app.net.ResourceManager.getSheet(id).image;
        return sheet;
    }
}
