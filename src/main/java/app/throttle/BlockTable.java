package app.throttle;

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
    // The four chunk slots start null and each must be filled before it is read.
    chunks = new byte[4][];
    flushed = false;
  }
}
