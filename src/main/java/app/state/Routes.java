package app.state;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class Routes extends app.net.SlotRegistry {

    static Vector entries = slots;

    static Char lookup(int id) {
        return findChar(id);
    }

    /** The same name serves the skill effects (SkillEffectPlayer): their data and sheets, asked of app.net.ResourceManager. */
    static java.util.Hashtable cache = new java.util.Hashtable();

    static void fetch(short id) {
        app.net.ResourceManager.requestEffectData(id);
    }

    static Sprite getSprite(short id) {
        Sprite sheet = new Sprite();
        sheet.image = app.net.ResourceManager.getSheet(id).image;
        return sheet;
    }
}
