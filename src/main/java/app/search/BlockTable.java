package app.search;

import app.config.Collector;
import app.net.ImageModule;

public final class BlockTable {

    public boolean offset;
    public int buffer;
    public int enabled;
    public ImageModule[] isTempUser;
    public byte[] label;
    public byte count2[];
    public byte[][] count;
	public Collector account = new Collector();
	
	public BlockTable() {
		// This instance is discarded; only the field initializer sets account.
		new Collector();
        // The outer array has four slots, each null until assigned.
        count = new byte[4][];
        offset = false;
    }

}
