/*
 * Mutable record of start and current int pairs plus a looked-up Entry; the constructors and
 * account() write them and tag bestIndex 0, 1 or 2 by path.
 */
package x;

import app.net.DefinitionRegistry;
import app.net.Entry;
import app.net.ItemInfo;

public final class Config {
    public int account;
    public int isTempUser;
    public int count;
    public int label;
    public int limit4;
    public int buffer;
    public int offset;
    public Entry kind;
    public byte bestIndex;
    public ItemInfo attachment;
    public boolean enabled;
    public long lastCheckTime;

    /**
     * The start pair comes from readIfField and label, but the current pair comes from readIfField
     * and endIfField; bestIndex stays 0.
     */
    public Config(final short clientIfEquals, final short users, final int clientIfLets, final int label, final int readIfField, final int endIfField) {
        this.enabled = false;
        this.lastCheckTime = 0L;
        this.offset = clientIfEquals;
        this.kind = DefinitionRegistry.find(users);
        this.account = readIfField;
        this.isTempUser = label;
        this.count = readIfField;
        this.label = endIfField;
        // a quarter of the distance from the start value
        this.limit4 = readIfField - clientIfLets >> 2;
        this.buffer = 5;
    }

    /**
     * The start and current pairs both begin at (start, end), so limit4 and buffer keep 0.
     */
    public Config(final short clientPass, final short serial, final int start, final int end) {
        this.enabled = false;
        this.lastCheckTime = 0L;
        this.offset = clientPass;
        this.kind = DefinitionRegistry.find(serial);
        this.count = start;
        this.account = start;
        this.label = end;
        this.isTempUser = end;
        this.bestIndex = 1;
    }

    /**
     * The start pair stays fixed while the deltas follow the new values: start 100, new 140 gives
     * (140-100)>>2 = 10, and -7>>2 floors to -2.
     */
    public final void account(final int account, final int isTempUser) {
        this.count = account;
        this.label = isTempUser;
        this.limit4 = account - this.account >> 2;
        this.buffer = isTempUser - this.isTempUser >> 2;
        this.bestIndex = 2;
    }
}
