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

	private int top() {
		return Math.max(4, (MainCanvas.height - GameScreen.commandBarHeight - items.size() * rowHeight()) / 2);
	}

	public void updateKey() {
		int size = items.size();
		if (MainCanvas.keyPressed[2] || MainCanvas.keyPressed[4])
			selectedIndex = selectedIndex <= 0 ? size - 1 : selectedIndex - 1;
		else if (MainCanvas.keyPressed[8] || MainCanvas.keyPressed[6])
			selectedIndex = selectedIndex >= size - 1 ? 0 : selectedIndex + 1;
		boolean tapped = MainCanvas.isPointerJustReleased && MainCanvas.isPointerClick
				&& MainCanvas.isPointerHoldIn(10, top(), MainCanvas.width - 20, size * rowHeight() - 1);
		if (tapped)
			selectedIndex = (MainCanvas.pointerY - top()) / rowHeight();
		boolean choose = tapped || MainCanvas.keyPressed[5] || MainCanvas.keyPressed[12]
				|| GameScreen.isCommandPressed(select);
		boolean cancel = MainCanvas.keyPressed[13] || GameScreen.isCommandPressed(close);
		MainCanvas.clearKeyPressed();
		if (choose && selectedIndex >= 0 && selectedIndex < size) {
			MainCanvas.isPointerJustReleased = false;
			((Command) items.elementAt(selectedIndex)).performAction();
		} else if (cancel)
			showing = false;
	}

	public void paint(GameGraphics g) {
		int y = top();
		int rowHeight = rowHeight();
		Palette.drawFrame(10, y, MainCanvas.width - 20, items.size() * rowHeight, g);
		for (int i = 0; i < items.size(); i++) {
			if (i == selectedIndex)
				Palette.drawSelectedCell(12, y + i * rowHeight, MainCanvas.width - 24, rowHeight, g);
			GameFont.normalFont.drawString(g, ((Command) items.elementAt(i)).caption, MainCanvas.halfWidth,
					y + i * rowHeight + 3, 2);
		}
		select.caption = Texts.select;
		close.caption = Texts.cancel;
		Palette.drawBarBackground(g);
		Palette.drawSlots(g, select, null, close);
	}
}
