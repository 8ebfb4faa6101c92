/*
 * Holder of three integers with no behavior, kept in arrays by Table.
 */
package app.net5;

public final class Bounds {
    
    public int count;
    public int limit2;
    public int lastCheckTime;
}
