/*
 * Plain mutable holder of counts, string fields and an ItemNode buffer, with no behavior.
 */
package app.queue;

public final class Descriptor
{
  public int count;
  public int values;
  public String[] enabled;
  public ItemNode[] buffer;
  public byte account;
  public int label;
  public String isTempUser;
}
