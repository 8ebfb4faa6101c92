/*
 * Provides the base screen that subclasses extend. It handles three soft-key commands (left,
 * center and right) from key presses or pointer taps, and it draws the bottom command bar plus
 * optional play statistics. switchToMe makes an instance the current screen. Each frame, updateKey
 * runs the matching command's action, using isCommandPressed to test bottom-bar taps. paint draws
 * the bar for whichever of a popup, input box or the screen owns the soft keys. Layout sizes and
 * the pressed-slot marker are static and shared by every screen.
 */
package app.net;

import app.config2.Tracer;
import app.net3.Palette;

public class GameScreen {

	public Command leftCommand;

	public Command centerCommand;

	public Command rightCommand;

	/**
	 * Set to the menu font height plus 8 pixels of padding.
	 */
	public static int commandBarHeight;

	/**
	 * Scales with zoom, so zoom 2 gives 140 pixels.
	 */
	public static int commandWidth;

	/**
	 * Starts at 22 and is replaced by 24 or 26 once updateCommandHeight runs.
	 */
	public static int commandHeight;

	/**
	 * Holds -1 when no slot is held, otherwise 0, 1 or 2 for the left, center or right slot.
	 */
	public static int pressedCommandIndex;
	
	static {
	    Static.regClass(31);
	    initClass();
	}

	public static void initStatics() {
		commandBarHeight = GameFont.menuFont.getHeight() + 8;
		commandWidth = 70 * GameGraphics.zoomLevel;
		commandHeight = 22;
		pressedCommandIndex = -1;
	}

	/**
	 * Clears pending key state so input meant for the old screen is not replayed here, and unloads
	 * the old screen before this one replaces it.
	 */
	public void switchToMe() {
		MainCanvas.clearKeyPressed();
		MainCanvas.clearKeyHold();
		if (MainCanvas.currentScreen != null)
			MainCanvas.currentScreen.unload();
		MainCanvas.currentScreen = this;
		GameMidlet.canvas.setFullScreenMode(true);
	}

	public void unload() {
	}

	public static void updateCommandHeight() {
		if (MainCanvas.isTouch)
			commandHeight = 26;
		else
			commandHeight = 24;
	}

	public void keyPress(int keyCode) {
	}

	public void update() {
	}

	/**
	 * Each command fires at most once per frame: its key flag, the held slot and the release flag
	 * are cleared before the action runs.
	 */
	public void updateKey() {
		if (MainCanvas.keyPressed[5]
				|| isCommandPressed(MainCanvas.currentScreen.centerCommand)) {
			MainCanvas.keyPressed[5] = false;
			pressedCommandIndex = -1;
			MainCanvas.isPointerJustReleased = false;
			// The tap test checks the current screen's commands, but the action run is this
			// instance's own command.
			if (centerCommand != null)
				centerCommand.performAction();
		}
		if (MainCanvas.keyPressed[12]
				|| isCommandPressed(MainCanvas.currentScreen.leftCommand)) {
			MainCanvas.keyPressed[12] = false;
			pressedCommandIndex = -1;
			MainCanvas.isPointerJustReleased = false;
			// an open input box takes the soft keys over from the screen
			if (InputBox.getInstance().isShowing) {
				if (InputBox.getInstance().leftCommand != null)
					InputBox.getInstance().leftCommand.performAction();
			} else if (leftCommand != null)
				leftCommand.performAction();
		}
		if (MainCanvas.keyPressed[13]
				|| isCommandPressed(MainCanvas.currentScreen.rightCommand)) {
			MainCanvas.keyPressed[13] = false;
			pressedCommandIndex = -1;
			MainCanvas.isPointerJustReleased = false;
			// When the input box is showing, the screen's own right command is not run.
			if (InputBox.getInstance().isShowing) {
				if (InputBox.getInstance().rightCommand != null) {
					InputBox.getInstance().rightCommand.performAction();
					return;
				}
			} else if (rightCommand != null)
				rightCommand.performAction();
		}
	}

	// Tracks which soft-key area the pointer is held in and reports a completed tap on the given command.
	public static boolean isCommandPressed(Command command) {
		// A null command is never pressed, which covers unset slots.
		if (command == null)
			return false;
		// A command with its own nonzero position is hit-tested against its own bounds instead of
		// the fixed bar slots.
		if (command.x != 0 && command.y != 0)
			return command.isPointerPressInside();
		if (MainCanvas.currentDialog != null) {
			// The slot x uses (width - commandWidth) >> 1, since shift binds looser than minus;
			// width 240 and commandWidth 70 put the center slot at 85 and the right slot at 170.
			// Each touch band starts 5 pixels above the bar and is commandHeight + 10 tall.
			if (MainCanvas.currentDialog.centerCommand != null
					&& MainCanvas.isPointerHoldIn(MainCanvas.width - commandWidth >> 1,
							MainCanvas.height - commandHeight - 5, commandWidth, commandHeight + 10)) {
				// The slot is marked while the pointer is merely held in it, but true is returned
				// only on a click that was just released.
				pressedCommandIndex = 1;
				if (command == MainCanvas.currentDialog.centerCommand && MainCanvas.isPointerClick
						&& MainCanvas.isPointerJustReleased)
					return true;
			}
			if (MainCanvas.currentDialog.leftCommand != null
					&& MainCanvas.isPointerHoldIn(0, MainCanvas.height - commandHeight - 5, commandWidth,
							commandHeight + 10)) {
				pressedCommandIndex = 0;
				if (command == MainCanvas.currentDialog.leftCommand && MainCanvas.isPointerClick
						&& MainCanvas.isPointerJustReleased)
					return true;
			}
			if (MainCanvas.currentDialog.rightCommand != null
					&& MainCanvas.isPointerHoldIn(MainCanvas.width - commandWidth,
							MainCanvas.height - commandHeight - 5, commandWidth, commandHeight + 10)) {
				pressedCommandIndex = 2;
				// The right slot also accepts the input box's right command while a dialog is up.
				if ((command == MainCanvas.currentDialog.rightCommand
						|| command == InputBox.getInstance().rightCommand) && MainCanvas.isPointerClick
						&& MainCanvas.isPointerJustReleased)
					return true;
			}
		} else {
			if (command == MainCanvas.currentScreen.leftCommand
					&& MainCanvas.isPointerHoldIn(0, MainCanvas.height - commandHeight - 5, commandWidth,
							commandHeight + 10)) {
				pressedCommandIndex = 0;
				if (MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased)
					return true;
			}
			if (command == MainCanvas.currentScreen.rightCommand
					&& MainCanvas.isPointerHoldIn(MainCanvas.width - commandWidth,
							MainCanvas.height - commandHeight - 5, commandWidth, commandHeight + 10)) {
				pressedCommandIndex = 2;
				if (MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased)
					return true;
			}
			// With a popup open, any command passed here counts for the center slot.
			if ((command == MainCanvas.currentScreen.centerCommand || Popup.current != null)
					&& MainCanvas.isPointerHoldIn(MainCanvas.width - commandWidth >> 1,
							MainCanvas.height - commandHeight - 5, commandWidth, commandHeight + 10)) {
				pressedCommandIndex = 1;
				if (MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased)
					return true;
			}
		}
		return false;
	}

	public void paint(GameGraphics g) {
		// Undoes any translation left by earlier drawing so the bar is drawn in screen
		// coordinates.
		g.translate(-g.getTranslateX(), -g.getTranslateY());
		g.setClip(0, 0, MainCanvas.width, MainCanvas.height + 1);
		Palette.drawBarBackground(g);
		if (Config.showStats) {
			if (MainCanvas.currentScreen instanceof PlayScreen && Tracker.session != null) {
				int gainedGold = Char.myChar().gold - Tracker.session.startGold;
				int elapsedSeconds = (int) ((System.currentTimeMillis() - Tracker.session.startTime) / 1000L);
				// The hourly rate is gained * 3600 / elapsed; 1200 gold over 600 seconds gives
				// 7200. A zero elapsed time prints 0 instead of dividing by zero.
				GameFont.infoFont.drawString(g, "up " + gainedGold + " y\u00ean trong "
						+ TimeUtil.formatDuration(elapsedSeconds) + " 1h \u0111\u01b0\u1ee3c "
						+ (elapsedSeconds > 0 ? gainedGold * 3600 / elapsedSeconds : 0) + " y\u00ean", 5, 170, 0,
						GameFont.infoBorder);
			}
			if (MainCanvas.currentScreen instanceof PlayScreen && Tracker.session != null) {
				long gainedPower;
				// Gained power * 10000 / level requirement, in integer math, then / 100.0 gives a
				// percent with two decimals. For example, 500 gained against 20000 gives 250,
				// which prints 2.5.
				float percent = (gainedPower = Char.myChar().power - Tracker.session.startPower) * 10000L
						/ PlayScreen.levelExp[Char.myChar().level] / 100.0F;
				int elapsedSeconds = (int) ((System.currentTimeMillis() - Tracker.session.startTime) / 1000L);
				GameFont.infoFont.drawString(g, "up " + percent + "% trong "
						+ TimeUtil.formatDuration(elapsedSeconds) + " 1h \u0111\u01b0\u1ee3c "
						+ (elapsedSeconds > 0
								? gainedPower * 3600L / elapsedSeconds * 10000L
										/ PlayScreen.levelExp[Char.myChar().level] / 100.0F
								: 0.0F)
						+ "%", 5, 185, 0, GameFont.infoBorder);
			}
			if (MainCanvas.currentScreen instanceof PlayScreen) {
				GameFont.infoFont.drawString(g, "x : " + Char.myChar().x + " y : " + Char.myChar().y
						+ " id map : " + TileMap.mapId, 5, 200, 0, GameFont.infoBorder);
			}
			if (MainCanvas.currentScreen instanceof PlayScreen) {
				GameFont.infoFont.drawString(g, "map : " + TileMap.mapNames[TileMap.mapId] + " khu : "
						+ TileMap.zoneId + " pk : " + Tracker.formatState(Tracker.pkState), 5, 215, 0,
						GameFont.infoBorder);
			}
		}
		// Only one owner draws soft keys, in priority order: popup (its OK command in the center
		// slot only), then input box, then this screen. The screen draws them only when no dialog
		// or menu is showing.
		if (Popup.current != null)
			Palette.drawSlots(g, null, Popup.current.okCommand, null);
		else if (InputBox.getInstance().isShowing)
			Palette.drawSlots(g, InputBox.getInstance().leftCommand, InputBox.getInstance().centerCommand,
					InputBox.getInstance().rightCommand);
		else if (MainCanvas.currentDialog == null && !MainCanvas.menu.showing)
			Palette.drawSlots(g, leftCommand, centerCommand, rightCommand);
	}

	/**
	 * Leaves pressedCommandIndex at 0, the left-slot value rather than -1, until initStatics runs
	 * again.
	 */
	public static void resetStatics() {
		commandBarHeight = 0;
		commandWidth = 0;
		commandHeight = 0;
		pressedCommandIndex = 0;
	}
	
	public static void initClass() {
	    Tracer.trace(8);
		initStatics();
	}
	
	public static void clears() {
	    commandBarHeight = 0;
	    commandWidth = 0;
	    commandHeight = 0;
	    pressedCommandIndex = 0;
	}
}
