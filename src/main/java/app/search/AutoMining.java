package app.search;

import app.net.Entity;
import app.net.Game;
import app.net.Player;
import app.net.Screen;
import app.net.Selection;
import app.net.Ui;

public final class AutoMining implements Runnable {
	
	private final int slot;

	AutoMining(Game game, int slot){
		this.slot = slot;
	}

	private static final int CAN_TARGET_BOTH = 13;
	
	@Override
	public final void run(){

		Entity entity;
		// A null entity means nothing to act on, so the run ends without touching the player
		// or UI.
		if ((entity = Game.findEntity(CAN_TARGET_BOTH)) == null ) {
			return;
		}

		// walk when the entity is too far from the player
		if( 
				Math.abs( entity.x - Player.get().x ) > 22 
				|| Math.abs( entity.y - Player.get().y ) > 22 
		){
			Player.walkTo(entity.x, entity.y);
		}
		
		Ui.get().refresh();
		Screen.redraw();

		// The slot is only selected when the index lies inside the slots and differs from
		// Selection.current; negative values skip the step.
		if (Selection.current != slot && slot >= 0 && slot < Game.getMenu().slots.length) {
			Ui.get().select(slot,
					-1);
			Selection.update();
			
			try {
				// An interrupt here only prints the trace and the run ends normally.
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}		
		}

	}

}
