/*
 * Text with short start and end positions and a marked flag, initially false.
 */
package app.net5;

public final class TextSpan {
	public short start;
	public short end;
	public String text;
	public boolean marked = false;

	public TextSpan(String text, short start, short end) {
		this.start = start;
		this.end = end;
		this.text = text;
	}
}
