/*
 * Holds an account number and an isTempUser array of Bounds.
 */
package app.worker;

public final class Group {

  public int account;

  public Bounds[] isTempUser;
}
