/*
 * Stores a kind, two texts already split into display lines, tag strings, ids and a weight, all
 * set once in the constructor.
 */
package app.worker3;

import app.net.GameFont;

public final class ProfileInfo {
    public int kind;
    public java.lang.String[] names;
    public java.lang.String[] aliases;
    public java.lang.String[] tags;
    public short[] ids;
    public short weight;

    public ProfileInfo(byte kind, java.lang.String name, java.lang.String alias, java.lang.String[] tags, short[] ids, short weight) {
        this.kind = kind;
        // both texts are broken into lines with the same width argument
        this.names = GameFont.commandFont.splitToLines(name, 155);
        // The alias uses the normal font while the name uses the command font, so their line
        // breaks can differ.
        this.aliases = GameFont.normalFont.splitToLines(alias, 155);
        this.tags = tags;
        this.ids = ids;
        this.weight = weight;
    }
}
