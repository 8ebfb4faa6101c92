/*
 * Plain mutable holder whose constructor sets account, SyncVector and ConfigRecord, leaving the
 * other fields at Java defaults (zero or null).
 */
package app.config2;

import app.net.ImageModule;

public final class DataBlock {
    public DataBlock()
    {
        account = new Collector();
        new Collector();
        // The four inner byte arrays stay null until assigned.
        SyncVector = new byte[4][];
        ConfigRecord = false;
    }
    public int limit;
    public int buffer;
    public Collector account;
    public ImageModule entries[];
    public byte label2[];
    public byte SyncVector[][];
    public byte AbstractSearch[];
    public boolean ConfigRecord;
}
