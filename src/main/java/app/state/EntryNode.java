/*
 * Mutable record linking a ListNode to three int fields and a label string.
 */
package app.state;

public final class EntryNode {
    public ListNode account;
    public int isTempUser;
    public int count;
    public int attempts = 0;
    public String label = "";
}
