package app.throttle2;

/**
 * Runnable that plans the segment at the given index (clamped into range),
 * then runs a garbage collection and resets the trim state.
 */
public final class CacheTrimTask implements Runnable
{
    private final int index;

    CacheTrimTask(int index)
    {
        this.index = index;
    }

    @Override
    public final void run()
    {
        // Only planning is guarded, so a failure there is printed and the collection and
        // trim-state reset below still run.
        try
        {
            // Clamp the index into the range of the segment list.
            int safeIndex = this.index;

            if (safeIndex < 0)
            {
                safeIndex = 0; // clamp negative inputs to zero
            }

            if (safeIndex >= Registry.segments.size())
            {
                safeIndex = Registry.segments.size() - 1; // clamp to last valid index
            }

            Registry.planSegments(safeIndex);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        System.gc();

        // The account table is rebuilt only while the session awaits a respawn.
        if (Session.current().awaitingRespawn)
        {
            AccountStore.getAccount().initTable();
        }

        TrimState.reset();
        TrimState.enabled = false;
    }
}
