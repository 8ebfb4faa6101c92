/*
 * Holds RegionNode objects in a static table keyed by each node's short id, created when the class
 * loads.
 */
package app.config;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

/** 区域表，完成用户所属区域节点的存储，按编号取得区域结构 */
public final class Entry {

	private static Hashtable flag;

	static {
		Static.regClass(21);
		initClass();
	}

	public static void initClass() {
		Tracer.trace(44);
		initTable();
	}

	/** 初始化 */
	public static void initTable() {
		flag = new Hashtable();
	}

	/** 存储区域节点，key是节点的编号 id */
	public static void store(RegionNode value) {
		// A node with an id already stored replaces the earlier one.
		flag.put(new Short(value.id), value);
	}

	/** 获取区域结点,索引默认为数字，用短整型,为节点的编号 id */
	public static RegionNode find(short key) {
		// Returns null when no node has this id.
		return (RegionNode) flag.get(new Short(key));
	}

	/** 清空区域表 */
	public static void clearTable() {
		// initTable must run again before store or find is called.
		flag = null;
	}

	/** 清空区域表 */
	public static void clears() {
		flag = null;
	}
}
