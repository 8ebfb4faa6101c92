package app.config;

/** 区域表的实体层 */
public final class depth {
	/** 区域的名称 */
	public String[] buffer;
	/** 区域的编号 */
	public String isTempUser;
	/** 区域节点的数组 */
	public RegionNode[] count2;
	/** 区域下用户数据的条数 */
	public int count;
	/** 区域的层次 */
	public int label;
	/** 区域字段的个数 */
	public int values;
	/** 区域的索引号 */
	public byte account;
}
