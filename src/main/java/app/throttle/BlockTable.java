/*
 * Holds a block's length, position, header, chunks, payload and segments, plus frame, module and
 * sequence data, all in public fields that callers read and write directly.
 */
package app.throttle;

import java.util.Vector;

import app.config.Collector;

public final class BlockTable {
  public int length;

  public int position;

  public boolean flushed;

  public byte[] header;

  public Collector collector = new Collector();

  public byte[][] chunks;

  public byte[] payload;

  public Segment[] segments;

  public BlockTable() {
    new Collector();
    // Only the outer array of four slots is allocated, so each chunk stays null until assigned.
    chunks = new byte[4][];
    flushed = false;
  }

  /** What the skill effects (SkillEffect) keep of a parsed effect. */
  public Vector frames;
  public Segment[] modules;
  public int width;
  public int height;
  public byte[] frameOrder;
  public byte[] params;
  public byte[][] sequences;
  public boolean loaded;
}
