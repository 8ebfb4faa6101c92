package app.search;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class slots extends app.net.SlotRegistry {

    static Vector entries = slots;

    static Char findBuffer(int id) {
        return findChar(id);
    }
}
