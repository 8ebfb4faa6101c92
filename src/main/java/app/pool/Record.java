/*
 * Public data holder with two ints and a String, no behaviour.
 */
package app.pool;

public final class Record {
  public int count;
  
  public String isTempUser;
  
  public int offEndTime;
}
