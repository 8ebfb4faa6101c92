package app.net;

import java.util.Vector;

import app.net3.Palette;

/** A list of commands over the current screen; the chosen one is performed. */
public class Menu {

	public boolean showing;

	public int selectedIndex;

	public Vector items = new Vector();

	private final Command select = new Command(null, null, 0, null);

	private final Command close = new Command(null, null, 0, null);

	public void setItems(Vector commands) {
		items = commands;
		selectedIndex = 0;
		showing = true;
	}

	private int rowHeight() {
		return GameFont.normalFont.getHeight() + 6;
	}

	private int rows() {
		return Math.min(items.size(), (MainCanvas.height - GameScreen.commandBarHeight - 8) / rowHeight());
	}

	/** The first row shown: a list longer than the screen scrolls to keep the selection in view. */
	private int first() {
		return Math.max(0, selectedIndex - rows() + 1);
	}

	private int top() {
		return Math.max(4, (MainCanvas.height - GameScreen.commandBarHeight - rows() * rowHeight()) / 2);
	}

	public void updateKey() {
		int size = items.size();
		if (MainCanvas.keyPressed[2] || MainCanvas.keyPressed[4])
			selectedIndex = selectedIndex <= 0 ? size - 1 : selectedIndex - 1;
		else if (MainCanvas.keyPressed[8] || MainCanvas.keyPressed[6])
			selectedIndex = selectedIndex >= size - 1 ? 0 : selectedIndex + 1;
		boolean tapped = MainCanvas.isPointerJustReleased && MainCanvas.isPointerClick
				&& MainCanvas.isPointerHoldIn(10, top(), MainCanvas.width - 20, rows() * rowHeight() - 1);
		if (tapped)
			selectedIndex = first() + (MainCanvas.pointerY - top()) / rowHeight();
		boolean choose = tapped || MainCanvas.keyPressed[5] || MainCanvas.keyPressed[12]
				|| GameScreen.isCommandPressed(select);
		boolean cancel = MainCanvas.keyPressed[13] || GameScreen.isCommandPressed(close);
		MainCanvas.clearKeyPressed();
		if (choose) {
			MainCanvas.isPointerJustReleased = false;
			new ClampedRunner(selectedIndex).run();
		} else if (cancel)
			showing = false;
	}

	/** Performs the command at the index (ClampedRunner clamps it into the list first). */
	public void select(int index) {
		((Command) items.elementAt(index)).performAction();
	}

	/** Drops the list after a pick; the menu shows again with the next setItems. */
	public void reset() {
		items = new Vector();
		selectedIndex = 0;
	}

	public void paint(GameGraphics g) {
		int y = top();
		int rowHeight = rowHeight();
		int first = first();
		Palette.drawFrame(10, y, MainCanvas.width - 20, rows() * rowHeight, g);
		for (int i = first; i < first + rows(); i++) {
			if (i == selectedIndex)
				Palette.drawSelectedCell(12, y + (i - first) * rowHeight, MainCanvas.width - 24, rowHeight, g);
			GameFont.normalFont.drawString(g, ((Command) items.elementAt(i)).caption, MainCanvas.halfWidth,
					y + (i - first) * rowHeight + 3, 2);
		}
		select.caption = Texts.select;
		close.caption = Texts.cancel;
		Palette.drawBarBackground(g);
		Palette.drawSlots(g, select, null, close);
	}
}
