/*
 * Provides a static method that takes an int and does nothing.
 */
package app.state2;

public class Placeholder 
{
    public static void account(int count)
    {
    }
}
