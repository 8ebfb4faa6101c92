package app.worker3;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class Table extends app.net.SlotRegistry {

    static Vector active = slots;

    static Char getSlot(int id) {
        return findChar(id);
    }
}
