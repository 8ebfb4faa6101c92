/*
 * When run, finds entity 13, walks the player toward it if it lies over 22 units away on either
 * axis, refreshes the UI and screen, and selects the stored menu slot when it is valid and not
 * already current.
 */
package app.config;

import app.net.Entity;
import app.net.Game;
import app.net.Player;
import app.net.Screen;
import app.net.Selection;
import app.net.Ui;

public final class AutoMining implements Runnable {

    private final int lastTick;


    AutoMining(Game p, int lastActionTick) {
        this.lastTick = lastActionTick;
    }

    @Override
    public final void run() {
        Entity m;

        if ((m = Game.findEntity(13)) != null) {
            // Each axis is checked on its own, so a gap of 23 on x alone triggers a walk.
            if (Math.abs(m.x - Player.get().x) > 22
                    || Math.abs(m.y - Player.get().y) > 22) {
                Player.walkTo(m.x, m.y);
            }
            Ui.get().refresh();
            Screen.redraw();
            // Acts only when the selection differs from lastTick and lastTick is a valid index, 0
            // to slots.length minus 1.
            if (Selection.current != lastTick && lastTick >= 0 && lastTick < Game.getMenu().slots.length) {
                Ui.get().select(lastTick, -1);
                Selection.update();
                try {
                    // Interruption is printed, and run returns either way.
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
