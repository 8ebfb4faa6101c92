package p;

import java.util.Vector;

import app.net.Char;

/** This package's names for the party and the lookup of characters (app.net.SlotRegistry). */
final class Buffers extends app.net.SlotRegistry {

    static Char find(int id) {
        return findChar(id);
    }
}
