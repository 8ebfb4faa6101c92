/*
 * Pairs a string with short start and end positions and a done flag that starts false.
 */
package app.pool;

public final class TextRange {
	public String text;
	public short start;
	public short end;
	public boolean done;
	
	public TextRange(String text, short start, short end) {
		this.done = false;
		this.start = start;
		this.end = end;
		 this.text = text;
	}
}
