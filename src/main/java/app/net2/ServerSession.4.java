package app.net2;

public final class ServerSession
        extends BaseSession
        implements MessageListener
{
    /**
     * Starts at -1 so that update leaves current unchanged until a valid index is set, because
     * both bounds checks reject it.
     */
    private int currentIndex = -1;

    public static String account;
    public static String count;
    public static String label;

    @Override
    public final void update()
    {
        // Both strings empty selects the first row of the table, anything else the second
        if (account.equals("") && count.equals(""))
        {
            if (currentIndex >= 0 && currentIndex < count3[0].length)
            {
                current = count3[0][currentIndex];
            }
        }
        else if (currentIndex >= 0 && currentIndex < count3[1].length)
        {
            current = count3[1][currentIndex];
        }

        // Advance the delay and wrap it back to 100 once it passes its limit
        if (++timer.delay > limits.base * 3 + 100)
        {
            timer.delay = 100;
        }

        // Runs last, after current and delay are updated.
        super.update();
    }

}
