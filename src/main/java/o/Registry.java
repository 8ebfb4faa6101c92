package o;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class Registry extends app.net.SlotRegistry {

    static Vector items = slots;

    static Char findRunner(int id) {
        return findChar(id);
    }
}
