/*
 * Builds per-account slots whose count comes from a kind code, and keeps each slot's buffer
 * pointed at a Char found through slots.findBuffer. The exception is the account equal to
 * Char.myChar().id, which is served by that shared instance. refresh re-resolves buffers for the
 * entries in slots.entries, while clear drops the buffer of the first matching entry.
 */
package app.search;

import app.net.Char;

public final class ResourceSlot
{
    public int account;
    public Char buffer;
    public boolean enabled;
    public short count;
    public String label;
    public int isTempUser;
    public int count2;

    public ResourceSlot( byte kind, int n, String label, int count2 ){
        // Kinds outside 0 to 6 match no case, so count keeps its default of zero.
        switch( kind ){
            case 0: count = 647; break;
            case 1: count = 1182; break;
            case 2: count = 1181; break;
            case 3: count = 643; break;
            case 4: count = 645; break;
            case 5: count = 676; break;
            case 6: count = 1119; break;
        }
        this.label = label;
        this.isTempUser = n;
        this.count2 = count2;
    }

    public ResourceSlot( int account, byte kind, String label, boolean enabled ){
        this.account = account;
        this.enabled = enabled;
        switch( kind ){
            case 0: count = 647; break;
            case 1: count = 1182; break;
            case 2: count = 1181; break;
            case 3: count = 643; break;
            case 4: count = 645; break;
            case 5: count = 676; break;
            case 6: count = 1119; break;
        }
        this.label = label;
        // the sentinel account is served by the shared instance itself
        if( account == Char.myChar().id ){
            buffer = Char.myChar();
        } else {
            buffer = slots.findBuffer( account );
        }
    }

    public static void refresh(){
        for( int i = 0; i < slots.entries.size(); i++ ){
            ResourceSlot slot = (ResourceSlot) slots.entries.elementAt( i );
            // Skipping the own account keeps its buffer bound to Char.myChar().
            if( slot.account != Char.myChar().id ){
                slot.buffer = slots.findBuffer( slot.account );
            }
        }
    }

    public static void clear( int account ){
        for( int i = 0; i < slots.entries.size(); i++ ){
            ResourceSlot slot = (ResourceSlot) slots.entries.elementAt( i );
            if( slot.account == account ){
                slot.buffer = null;
                // Returning after the first match leaves any later entries with the same account
                // holding their buffers.
                return;
            }
        }
    }
}
