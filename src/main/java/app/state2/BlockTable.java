package app.state2;

public final class BlockTable
{
    public byte[] label;
    public byte[] count2;
    public byte[][] count;
    public int buffer;
    public int enabled;
    public boolean offset;
    public limit3[] isTempUser;
    public Collector account;

    public BlockTable()
    {
        account = new Collector();
        // This second Collector is built and dropped; account holds the only kept one.
        new Collector();
        // count holds four rows, each null until assigned.
        count = new byte[4][];
        offset = false;
    }
}
