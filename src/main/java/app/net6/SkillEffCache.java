package app.net6;

/** This package's names for the skill effects' data and sheets, asked of the engine's (app.net.ResourceManager). */
final class SkillEffCache {

    static java.util.Hashtable table = new java.util.Hashtable();

    static void request(short id) {
        app.net.ResourceManager.requestEffectData(id);
    }

    static SkillEffImage getImage(short id) {
        SkillEffImage sheet = new SkillEffImage();
        sheet.image = app.net.ResourceManager.getSheet(id).image;
        return sheet;
    }
}
