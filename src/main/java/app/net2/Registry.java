package app.net2;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class Registry extends app.net.SlotRegistry {

    static Char slot(int id) {
        return findChar(id);
    }
}
