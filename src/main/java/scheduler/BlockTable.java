package scheduler;

import app.net.ImageModule;
import app.search.SyncVector;

public final class BlockTable
{

    public BlockTable()
    {
    	account = new SyncVector();
    	// This second SyncVector is not stored anywhere.
    	new SyncVector();
    	// Only the outer array of four exists; each row stays null until assigned.
    	count = new byte[4][];
        offset = false;
    }

    public SyncVector account;
    public ImageModule[] isTempUser;
    public byte count[][];
    public byte label[];
    public int buffer;
    public byte count2[];
    public int enabled;
    public boolean offset;
}
