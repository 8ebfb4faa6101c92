package app.config;

/** A frame of a skill effect: its two layers of sprites. */
final class Layer {

    ItemList items;

    ItemList topItems;

    Layer(ItemList items, ItemList topItems) {
        this.items = items;
        this.topItems = topItems;
    }
}
