/*
 * Mutable record with public fields written by callers; each new instance gets its own header and
 * chunk array from the initializer.
 */
package app.queue;

import app.config.Collector;
import app.net.ImageModule;

public final class Bundle {
    public Collector    header;
    public boolean      closed;
    public ImageModule[]       items;
    public byte[]       data;
    public byte[][]     chunks;
    public int          length;
    public int          count;
    public byte[]       padding;


    { // instance initializer
        header= new Collector();
        // a second instance is constructed and not kept
        new Collector();
        // All four slots start null until filled.
        chunks= new byte[4][];
        closed= false;
    }

}
