package app.state;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class Routes extends app.net.SlotRegistry {

    static Vector entries = slots;

    static Char lookup(int id) {
        return findState(id);
    }
}
