/*
 * Plain mutable record of an end time, an address string and a count.
 */
package app.config4;

public final class RegistryEntry {
    public int offEndTime;
    public String address;
    public int count;
}
