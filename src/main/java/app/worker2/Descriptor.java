/*
 * Mutable holder of public fields, including Instruction and String arrays, with no behavior.
 */
package app.worker2;

//  class:  Descriptor
public final class Descriptor {
  public int label;
  public int account;
  public int index;
  public Instruction[] count2;
  public String[] buffer;
  public byte enabled;
  public String isTempUser;

}
