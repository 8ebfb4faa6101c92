package app.net;

import javax.microedition.lcdui.Image;

/**
 * A soft-key or menu command: its caption, the listener that performs it, its id and parameter.
 * A command with its own place (x, y, width, height) is drawn and tapped there.
 */
public class Command {

	public String caption;

	public Callback listener;

	public int id;

	public Object param;

	public Image image;

	public int x;

	public int y;

	public int width;

	public int height;

	public Command(String caption, Callback listener, int id, Object param) {
		this.caption = caption;
		this.listener = listener;
		this.id = id;
		this.param = param;
	}

	public void performAction() {
		if (listener != null)
			listener.accept(id, param);
	}

	public boolean isPointerPressInside() {
		return MainCanvas.isPointerHoldIn(x, y, width, height) && MainCanvas.isPointerClick
				&& MainCanvas.isPointerJustReleased;
	}

	public void drawOutline(GameGraphics g) {
		g.setColor(0x000000);
		g.fillRect(x, y, width, height);
		g.setColor(0xd4d4d4);
		g.drawRect(x, y, width - 1, height - 1);
		GameFont.normalFont.drawString(g, caption, x + width / 2, y + (height - GameFont.normalFont.getHeight()) / 2, 2);
	}
}
