/*
 * Keeps one static table of item records keyed by their short id; the static block fills in an
 * empty table, and reset or clears drops it until init runs again.
 */
package app.worker;

import java.util.Hashtable;

import app.net.ItemInfo;



import app.config2.Tracer;
import app.net.Static;
// item cache
public final class ItemCache
{
 public static Hashtable account;

 static
 {
  Static.regClass(48);
  initClass();
 }

 public static void init()
 {
  account = (new Hashtable());
 }

 public static void put(ItemInfo item)
 {
  // A later item with the same id replaces the earlier one.
  account.put(new Short(item.id), item);
 }

 public static ItemInfo get(short key)
 {
  return ((ItemInfo)account.get(new Short(key)));
 }

 public static short getCount(short key)
 {
  // Returns the record's icon field; an absent id makes get return null, so this throws
  // NullPointerException.
  return (get(key).icon);
 }

 public static void reset()
 {
  account = null;
 }

 public static void initClass()
 {
  Tracer.trace(1);
  ItemCache.init();
 }

 public static void clears()
 {
  ItemCache.account = null;
 }
}
