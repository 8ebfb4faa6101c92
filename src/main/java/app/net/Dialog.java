package app.net;

import app.net3.Palette;

/** A dialog over the current screen: a text and its soft-key commands. */
public class Dialog {

	public String text;

	public Command leftCommand;

	public Command centerCommand;

	public Command rightCommand;

	public Dialog(String text, Command left, Command right) {
		this.text = text;
		leftCommand = left;
		rightCommand = right;
	}

	public void updateKey() {
		Command command = null;
		if (MainCanvas.keyPressed[12] || GameScreen.isCommandPressed(leftCommand))
			command = leftCommand;
		else if (MainCanvas.keyPressed[5] || GameScreen.isCommandPressed(centerCommand))
			command = centerCommand != null ? centerCommand : leftCommand;
		else if (MainCanvas.keyPressed[13] || GameScreen.isCommandPressed(rightCommand))
			command = rightCommand;
		if (command != null) {
			MainCanvas.clearKeyPressed();
			MainCanvas.isPointerJustReleased = false;
			GameScreen.pressedCommandIndex = -1;
			command.performAction();
		}
	}

	public void paint(GameGraphics g) {
		int w = MainCanvas.width - 20;
		int lineHeight = GameFont.normalFont.getHeight();
		String[] lines = wrap(text, w - 10);
		int h = lines.length * lineHeight + 16;
		int y = (MainCanvas.height - h) / 2;
		Palette.drawFrame(10, y, w, h, g);
		for (int i = 0; i < lines.length; i++)
			GameFont.normalFont.drawString(g, lines[i], MainCanvas.halfWidth, y + 8 + i * lineHeight, 2);
		Palette.drawBarBackground(g);
		Palette.drawSlots(g, leftCommand, centerCommand, rightCommand);
	}

	/** The text cut into lines no wider than the width, at spaces. */
	public static String[] wrap(String text, int width) {
		java.util.Vector lines = new java.util.Vector();
		String line = "";
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf(' ', start);
			if (end < 0)
				end = text.length();
			String word = text.substring(start, end);
			String next = line.length() == 0 ? word : line + " " + word;
			if (line.length() > 0 && GameFont.normalFont.getWidth(next) > width) {
				lines.addElement(line);
				line = word;
			} else
				line = next;
			start = end + 1;
		}
		lines.addElement(line);
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
