/*
 * A modal message box drawn over the current screen, with up to three soft-key commands.
 * MainCanvas calls updateKey each frame only while no menu shows, and paints it after the screen
 * and before the menu. A key or a tap on a soft key performs the matching command once.
 */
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
		// Key indices come from MainCanvas.keyIndex: 12 is the left soft key, 5 is fire and 13 is
		// the right soft key. Fire falls back to the left command when no centre command is set.
		if (MainCanvas.keyPressed[12] || GameScreen.isCommandPressed(leftCommand))
			command = leftCommand;
		else if (MainCanvas.keyPressed[5] || GameScreen.isCommandPressed(centerCommand))
			command = centerCommand != null ? centerCommand : leftCommand;
		else if (MainCanvas.keyPressed[13] || GameScreen.isCommandPressed(rightCommand))
			command = rightCommand;
		// Key and pointer state is cleared before the action runs, so the same press cannot act
		// again on whatever the command opens next.
		if (command != null) {
			MainCanvas.clearKeyPressed();
			MainCanvas.isPointerJustReleased = false;
			GameScreen.pressedCommandIndex = -1;
			command.performAction();
		}
	}

	public void paint(GameGraphics g) {
		// For example, on a 240 px wide screen the frame is 220 px wide and text wraps at 210 px.
		// The height is lines × lineHeight + 16, and the box is centred vertically.
		int w = MainCanvas.width - 20;
		int lineHeight = GameFont.normalFont.getHeight();
		String[] lines = GameFont.normalFont.splitToLines(text, w - 10);
		int h = lines.length * lineHeight + 16;
		int y = (MainCanvas.height - h) / 2;
		Palette.drawFrame(10, y, w, h, g);
		for (int i = 0; i < lines.length; i++)
			GameFont.normalFont.drawString(g, lines[i], MainCanvas.halfWidth, y + 8 + i * lineHeight, 2);
		Palette.drawBarBackground(g);
		Palette.drawSlots(g, leftCommand, centerCommand, rightCommand);
	}
}
