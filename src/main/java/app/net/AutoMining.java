/*
 * Runnable that, once Game.findEntity(13) finds an entity, walks the player toward it when far,
 * refreshes the UI and screen, then selects the stored slot if that differs from the current one.
 */
package app.net;

public final class AutoMining implements Runnable {
    private final int slot;

    AutoMining(final Game game, int slot) {
        this.slot = slot;
    }

    @Override
    public final void run() {
        Entity entity;
        if ((entity = Game.findEntity(13)) != null) {
            // move towards the entity when it is more than 22 units away on either axis
            if (Math.abs(entity.x - Player.get().x) > 22
                    || Math.abs(entity.y - Player.get().y) > 22) {
                Player.walkTo(entity.x, entity.y);
            }
            Ui.get().refresh();
            Screen.redraw();
            // Slot must index the menu's slots array, so a negative or too-large slot leaves the
            // selection unchanged.
            if (Selection.current != slot && slot >= 0
                    && slot < Game.getMenu().slots.length) {
                Ui.get().select(slot, -1);
                Selection.update();
                try {
                    Thread.sleep(100);
                }
                catch (final InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
