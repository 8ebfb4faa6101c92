/*
 * Lists Texts.languages in 30 px rows starting at y=40. Key 2 or 8 cycles the choice, a tap on a
 * row picks it and accepts at once, and the centre command accepts the current choice. Accepting
 * saves the index, reloads texts and opens the login screen.
 */
package app.net;

import app.net3.Palette;

/** The language choice: the chosen language is saved under "indLanguage", then the login screen opens. */
public class LanguageScreen extends GameScreen implements Callback {

	private int selected;

	public LanguageScreen() {
		centerCommand = new Command(Texts.select, this, 0, null);
	}

	public void update() {
		if (MainCanvas.keyPressed[2] || MainCanvas.keyPressed[8]) {
			MainCanvas.keyPressed[2] = MainCanvas.keyPressed[8] = false;
			// Both up and down step forward, wrapping to the first entry after the last. The flags
			// are cleared so one press moves once.
			selected = (selected + 1) % Texts.languages.length;
		}
		if (MainCanvas.isPointerJustReleased && MainCanvas.isPointerHoldIn(10, 40, MainCanvas.width - 20, 30 * Texts.languages.length)) {
			// For example, pointer y=100 gives (100−40)/30 = row 2. The min clamps the bottom edge
			// y = 40 + 30n, which would otherwise yield row n.
			selected = Math.min((MainCanvas.pointerY - 40) / 30, Texts.languages.length - 1);
			MainCanvas.isPointerJustReleased = false;
			accept(0, null);
		}
	}

	public void accept(int id, Object param) {
		Settings.putInt("indLanguage", selected);
		// Texts are reloaded before the login screen is shown, so it is built or painted in the
		// chosen language.
		Texts.loadLanguage();
		MainCanvas.loginScreen().switchToMe();
	}

	public void paint(GameGraphics g) {
		g.setColor(0);
		g.fillRect(0, 0, MainCanvas.width, MainCanvas.height);
		GameFont.commandFont.drawString(g, Texts.language, MainCanvas.halfWidth, 10, 2);
		for (int i = 0; i < Texts.languages.length; i++) {
			if (i == selected)
				Palette.drawSelectedCell(10, 40 + i * 30, MainCanvas.width - 20, 26, g);
			else
				Palette.drawFrame(10, 40 + i * 30, MainCanvas.width - 20, 26, g);
			GameFont.normalFont.drawString(g, Texts.languages[i], MainCanvas.halfWidth, 46 + i * 30, 2);
		}
		super.paint(g);
	}
}
