package app.search;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.ItemInfo;
import app.net.Static;

/**
 * Registry of ItemInfo keyed by boxed short id; the map exists from class load until clear
 * or clears sets it to null.
 */
public final class ItemRegistry {
	
	public static Hashtable items;

	static {
		Static.regClass(48);
		initClass();
	}

	public static void init(){
		items = new Hashtable();
	}
	
	public static void put(ItemInfo item){
		items.put(new Short(item.id), item);
	}
	
	public static ItemInfo get(short id){
		return (ItemInfo) items.get( new Short(id) );
	}

	/**
	 * Throws NullPointerException when no item is registered under id, or after the map is
	 * cleared.
	 */
	public static short iconOf(short id) {
		return get(id).icon;
	}

	public static void clear(){
		items = null;
	}

	public static void initClass() {
		Tracer.trace(1);
		init();
	}

	public static void clears() {
		items = null;
	}

}
