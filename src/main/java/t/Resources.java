package t;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class Resources extends app.net.SlotRegistry {

    static Vector table = slots;

    static Char lookup(int id) {
        return findChar(id);
    }
}
