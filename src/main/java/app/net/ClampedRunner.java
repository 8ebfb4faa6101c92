package app.net;

public final class ClampedRunner
implements Runnable
{
    private final int index;

    ClampedRunner(int i )
    { 
        index = i; 
    }


    @Override
    public final void run()
    {
        try
        {
            // keep the index inside the list bounds
            int i  = index;
            if( i< 0 ) i= 0;
            // An empty list makes the upper bound -1, so the index ends at -1 and select receives
            // it.
            if( i >= MainCanvas.menu.items.size() )
                i= MainCanvas.menu.items.size()-1;

            MainCanvas.menu.select( i );
        }
        catch( Exception ex )
        { 
            ex.printStackTrace();
        }

        // Runs even when select throws, since the catch only prints the trace.
        System.gc();

        
        if( Trace.getInstance().enabled )
            Recorder.getInstance().stop();


        // The menu is reset and closed on every path, after any recording stop.
        MainCanvas.menu.reset();
        MainCanvas.menu.showing  = false;
    }
  

}
