package x;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class ItemConstants extends app.net.SlotRegistry {

    static Char lookup(int id) {
        return findChar(id);
    }
}
