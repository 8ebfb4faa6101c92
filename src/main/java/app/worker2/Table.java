package app.worker2;

/**
 * Plain data holder with no behaviour; both arrays may be null until assigned.
 */
public final class Table
{
  public int account;
  public Candidate[] count;
  public Candidate[] isTempUser;
} // Table
