/*
 * Plain data holder of two FrameCursor arrays and a size int, with no methods of its own.
 */
package app.layout;

public final class SmsBuffer{
	public FrameCursor[] cursors;
	public FrameCursor[] headers;
	public int size;


}
