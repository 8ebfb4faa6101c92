package app.worker;

import app.net.Entity;
import app.net.Game;
import app.net.Player;
import app.net.Screen;
import app.net.Selection;
import app.net.Ui;

public final class AutoMining implements Runnable {

    private final int interval;

    AutoMining(Game queue, int i1) {
    	interval = i1;
    }

    @Override
    public final void run() {
    	Entity entry;
		if ((entry = Game.findEntity(13)) != null) {
		    // Walks the player only when either coordinate drifts by more than 22.
		    if (Math.abs(entry.x - Player.get().x) > 22
			    || Math.abs(entry.y - Player.get().y) > 22) {
			Player.walkTo(entry.x, entry.y);
		    }
		    
		    Ui.get().refresh();
		    Screen.redraw();

		    // Selects a new slot only when it differs from the current one and is a valid index
		    // into the menu's slots.
		    if (Selection.current != interval
			    && interval >= 0
			    && interval < Game.getMenu().slots.length) {
		        Ui.get().select(interval, -1);
		        Selection.update();
		        try {
		        	// Returns after the pause whether or not it was interrupted.
		        	Thread.sleep(100L);
		        	return;
		        } catch (InterruptedException e) {
		        	e.printStackTrace();
		        	return;
		        }
		    }
		    return;
		}
    }
}
