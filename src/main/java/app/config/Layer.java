package app.config;

import java.util.Vector;

/** A frame of a skill effect: its two layers of sprites. */
final class Layer {

    Vector items;

    Vector topItems;

    Layer(Vector items, Vector topItems) {
        this.items = items;
        this.topItems = topItems;
    }
}
