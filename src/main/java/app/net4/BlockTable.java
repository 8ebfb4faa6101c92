/*
 * Holds public fields; the constructor creates a Collector for account and a four-slot label array
 * whose rows stay null until assigned.
 */
package app.net4;

import app.net.ImageModule;

public final class BlockTable {

    public BlockTable() {
        account = new Collector();
        label = new byte[4][];
        offset = false;
        // This Collector is not stored, so account keeps the one built above.
        new Collector();
    }

    public boolean offset;
    public byte label[][];
    public Collector account;
    public byte count2[];
    public byte label2[];
    public ImageModule isTempUser[];
    public int buffer;
    public int enabled;
}
