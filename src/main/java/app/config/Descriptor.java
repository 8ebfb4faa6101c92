package app.config;

/** A template: its id, name, description lines and records. */
public final class Descriptor {
	public String[] descriptions;
	public String name;
	/** The records, kept by id in the registry (Entry). */
	public RegionNode[] entries;
	/** 区域下用户数据的条数 */
	public int count;
	/** 区域的层次 */
	public int label;
	/** 区域字段的个数 */
	public int values;
	public byte id;
}
