package app.throttle2;

import app.net.GameFont;

public final class ItemDescriptor {

    public int kind;
    public String[] name;
    public String[] values;
    public String[] names;
    public short[] codes;
    public short slot;
    
    public ItemDescriptor(byte kind, String name, String slot, String[] values, short[] codes, short slotSnapshot) {
        this.kind = kind;
        this.name = GameFont.commandFont.splitToLines(name, 155);
        this.values = GameFont.normalFont.splitToLines(slot, 155);
        // The values parameter array is kept by reference here, while the field named values holds
        // the wrapped slot text.
        this.names = values;
        this.codes = codes;
        this.slot = slotSnapshot;
    }
}
