package app.state2;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class SlotRegistry extends app.net.SlotRegistry {

    static Char lookup(int id) {
        return findChar(id);
    }
}
