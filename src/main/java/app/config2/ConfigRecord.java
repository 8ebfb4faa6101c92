package app.config2;

import app.net.GameFont;

public final class ConfigRecord
{

    public ConfigRecord(byte b, String name, String value, String[] hosts, short codes[], short limit)
    {
		this.count = b;
        this.names = GameFont.commandFont.splitToLines(name, 155);
        this.values = GameFont.normalFont.splitToLines(value, 155);
        // The caller's arrays are stored, not copied.
        this.hosts = hosts;
		this.codes = codes;
		this.limit = limit;
    }
    public int count;
    public String[] names;
    public String[] values;
    public String[] hosts;
	public short[] codes;
	public short limit;
}
