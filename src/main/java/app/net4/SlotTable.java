package app.net4;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class SlotTable extends app.net.SlotRegistry {

    static Vector entries = slots;

    static Char find(int id) {
        return findChar(id);
    }
}
