package app.search;

import app.config2.Tracer;
import app.net.ItemInfo;
import app.net.Static;

/**
 * Registry of ItemInfo keyed by boxed short id; the map exists from class load until clearAccount
 * or clears sets it to null.
 */
public final class ItemRegistry {
	
	public static ShortKeyMap account;

	static {
		Static.regClass(48);
		initClass();
	}

	public static void initAccount(){
		account = new ShortKeyMap();
	}
	
	public static void put(ItemInfo item){
		account.put(new Short(item.id), item);
	}
	
	public static ItemInfo get(short id){
		return (ItemInfo) account.get( new Short(id) );
	}

	/**
	 * Throws NullPointerException when no item is registered under id, or after the map is
	 * cleared.
	 */
	public static short count2Of(short id) {
		return get(id).icon;
	}

	public static void clearAccount(){
		account = null;
	}

	public static void initClass() {
		Tracer.trace(1);
		initAccount();
	}

	public static void clears() {
		account = null;
	}

}
