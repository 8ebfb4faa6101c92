package app.net4;

import app.net.DefinitionRegistry;
import app.net.Entry;
import app.net.ItemInfo;

public final class MapItem
{
    public long currentIndex;
    public int limit4;
    public int isTempUser;
    public boolean connected;
    public byte enabled;
    public int label;
    public int offset;
    public ItemInfo ItemInfo;
    public int count;
    public int limit;
    public Entry buffer;
    public int account;
    
    public MapItem(final short limit, final short n, final int account, final int isTempUser, final int label, final int offset) {
        this.connected = false;
        this.currentIndex = 0L;
        this.limit = limit;
        this.buffer = DefinitionRegistry.find(n);
        // The account field takes label, not the account parameter, which is only used in the
        // offset below.
        this.account = label;
        this.isTempUser = isTempUser;
        this.label = offset;
        this.count = label;
        // Subtraction binds tighter than the shift, so this is (label - account) >> 2: label 20,
        // account 4 gives 16 >> 2 = 4.
        this.offset = label - account >> 2;
        this.limit4 = 5;
    }
    
    public MapItem(final short limit, final short n, final int n2, final int n3) {
        this.connected = false;
        this.currentIndex = 0L;
        this.limit = limit;
        this.buffer = DefinitionRegistry.find(n);
        this.account = n2;
        this.count = n2;
        this.label = n3;
        this.isTempUser = n3;
        // Only this constructor sets enabled; the other leaves it at 0.
        this.enabled = 1;
    }
    
    public final void request2(final int n, final int n2) {
        this.count = n;
        this.label = n2;
        // Measured from the stored account field, so n 28 with account 20 gives 8 >> 2 = 2.
        this.offset = n - this.account >> 2;
        this.limit4 = 2;
    }
}
