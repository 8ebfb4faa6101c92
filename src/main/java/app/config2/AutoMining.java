package app.config2;

import app.net.Entity;
import app.net.Game;
import app.net.Player;
import app.net.Screen;
import app.net.Selection;
import app.net.Ui;

public final class AutoMining implements Runnable {

    private final int index;

    AutoMining(Game search, int slot) {
        index = slot;
    }

    @Override
    public final void run() {

        Entity flexer;

        // Nothing is adjusted or refreshed while entry 13 has no record.
        if ((flexer = Game.findEntity(13)) == null) {
            return;
        }

        // adjust when either value is more than 22 away from the player's
        if (Math.abs(flexer.x - Player.get().x) > 22
                || Math.abs(flexer.y - Player.get().y) > 22) {
            // Walks the player only when its x or y has drifted by more than 22.
            Player.walkTo(flexer.x, flexer.y);
        }

        Ui.get().refresh();
        Screen.redraw();

        // Skips the sync when the slot is already the selected one or falls outside the current
        // menu's slots.
        if (Selection.current != index && (index >= 0 && index < Game.getMenu().slots.length)) {

            Ui.get().select(index, -1);
            Selection.update();

            // An interrupt here is printed and the thread's interrupt flag is left cleared.
            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }
}
