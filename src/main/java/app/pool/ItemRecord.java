/*
 * Holds an item's image and two millisecond timestamps.
 */
package app.pool;

import javax.microedition.lcdui.Image;

public final class ItemRecord
{
		public Image icon;
    public long expiresAt;
    public long createdAt;
    
    public ItemRecord()
    {
        icon = null;
        expiresAt = 0;
        // expiresAt starts at 0, while createdAt is stamped at construction time.
        createdAt = System.currentTimeMillis();
    }
}
