/*
 * Describes an item whose name and alternate text are wrapped into lines once at construction,
 * while kind, tags, codes and weight are stored as given.
 */
package app.net5;

import app.net.GameFont;

public final class ItemDescriptor {
	public int kind;
	public String[] names;
	public String[] altNames;
	public String[] tags;
	public short[] codes;
	public short weight;

	public ItemDescriptor(byte kind, String nameSymbol, String altSymbol,
			String[] tags, short[] codes, short weight) {
		this.kind = kind;
		// Both texts wrap at a width of 155, names with the command font and altNames with the
		// normal font.
		this.names = GameFont.commandFont.splitToLines(nameSymbol, 155);
		this.altNames = GameFont.normalFont.splitToLines(altSymbol, 155);
		this.tags = tags;
		this.codes = codes;
		this.weight = weight;
	}
}
