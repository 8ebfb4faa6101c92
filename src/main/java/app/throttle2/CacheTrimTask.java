package app.throttle2;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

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

            if (safeIndex >= MainCanvas.menu.items.size())
            {
                safeIndex = MainCanvas.menu.items.size() - 1; // clamp to last valid index
            }

            MainCanvas.menu.select(safeIndex);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        System.gc();

        if (Trace.getInstance().enabled)
        {
            Recorder.getInstance().stop();
        }

        MainCanvas.menu.reset();
        MainCanvas.menu.showing = false;
    }
}
