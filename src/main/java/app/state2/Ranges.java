/*
 * Pairs an int account with an array of Range values, both left unset here.
 */
package app.state2;

public final class Ranges {
    public int account;

    public Range[] isTempUser;
}
