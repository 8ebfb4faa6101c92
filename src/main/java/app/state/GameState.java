package app.state;

import app.config2.Tracer;
import app.net.Char;
import app.net.Command;
import app.net.Config;
import app.net.GameFont;
import app.net.GameGraphics;
import app.net.GameMidlet;
import app.net.GameScreen;
import app.net.InputBox;
import app.net.MainCanvas;
import app.net.PlayScreen;
import app.net.Popup;
import app.net.Static;
import app.net.TileMap;
import app.net.TimeUtil;
import app.net.Tracker;
import app.net3.Palette;

public class GameState extends GameScreen {
	public Command leftRequest;

	public Command centerRequest;

	public Command rightRequest;

	public static int frameCount;

	public static int stateTimer;

	public static int itemTekkan;

	public static int menuIndex;

	static {
		Static.regClass(31);
		initClass();
	}

	public static void init() {
		// Called from the static initialiser through initClass; frameCount scales the slot width
		// by the graphics scale.
		stateTimer = GameFont.menuFont.getHeight() + 8;
		frameCount = 70 * GameGraphics.zoomLevel;
		menuIndex = 22;
		itemTekkan = -1;
	}

	public void start() {
		MainCanvas.clearKeyPressed();
		MainCanvas.clearKeyHold();

		if (MainCanvas.currentScreen != null) {
			MainCanvas.currentScreen.unload();
		}

		// The previous screen is closed before this one replaces it.
		MainCanvas.currentScreen = this;
		GameMidlet.canvas.setFullScreenMode(true);
	}

	public void close() {
	}

	public void onUpdate() {
	}

	public void drawHud(GameGraphics it) {
		// Translation is undone first so the HUD draws in screen coordinates whatever the world
		// view shifted.
		it.translate(-it.getTranslateX(), -it.getTranslateY());
		it.setClip(0, 0, MainCanvas.width, MainCanvas.height + 1);

		Palette.drawBarBackground(it);

		if (Config.showStats) {
			if (MainCanvas.currentScreen instanceof PlayScreen && Tracker.session != null) {
				int goldGained = Char.myChar().gold - Tracker.session.startGold;
				int elapsedSeconds = (int) ((System.currentTimeMillis() - Tracker.session.startTime) / 1000L);

				GameFont.infoFont.drawString(it, "up " + goldGained + " yên trong "
						+ TimeUtil.formatDuration(elapsedSeconds) + " 1h được "
						+ (elapsedSeconds > 0 ? goldGained * 3600 / elapsedSeconds : 0) + " yên",
						5, 170, 0, GameFont.infoBorder);
			}

			if (MainCanvas.currentScreen instanceof PlayScreen && Tracker.session != null) {
				long expGained = Char.myChar().power - Tracker.session.startPower;
				// Percent keeps two decimals: gain * 10000 / needed / 100, so 150 of 1000 exp
				// gives 1500 / 100 = 15.0.
				float percent = expGained * 10000L / PlayScreen.levelExp[Char.myChar().level] / 100.0F;
				int seconds = (int) ((System.currentTimeMillis() - Tracker.session.startTime) / 1000L);

				GameFont.infoFont.drawString(it, "up " + percent + "% trong "
						+ TimeUtil.formatDuration(seconds) + " 1h được "
						+ (seconds > 0
								? expGained * 3600L / seconds * 10000L / PlayScreen.levelExp[Char.myChar().level] / 100.0F
								: 0.0F)
						+ "%",
						5, 185, 0, GameFont.infoBorder);
			}

			if (MainCanvas.currentScreen instanceof PlayScreen) {
				GameFont.infoFont.drawString(it, "x : " + Char.myChar().x
						+ " y : " + Char.myChar().y
						+ " id map : " + TileMap.mapId,
						5, 200, 0, GameFont.infoBorder);
			}

			if (MainCanvas.currentScreen instanceof PlayScreen) {
				GameFont.infoFont.drawString(it, "map : " + TileMap.mapNames[TileMap.mapId]
						+ " khu : " + TileMap.zoneId
						+ " pk : " + Tracker.formatState(Tracker.pkState),
						5, 215, 0, GameFont.infoBorder);
			}
		}

		if (Popup.current != null) {
			Palette.drawSlots(it, (Command) null, Popup.current.okCommand, (Command) null);
		} else if (InputBox.getInstance().isShowing) {
			Palette.drawSlots(it, InputBox.getInstance().leftCommand,
					InputBox.getInstance().centerCommand, InputBox.getInstance().rightCommand);
		} else if (MainCanvas.currentDialog == null && !MainCanvas.menu.showing) {
			Palette.drawSlots(it, leftRequest, centerRequest, rightRequest);
		}
	}

	public void updateSelection() {
		// Each soft key fires from its key buffer entry or a touch on its slot. The entry is
		// cleared first so one press performs once, and itemTekkan and MainCanvas.isPointerJustReleased are reset
		// so the same touch cannot trigger again.
		if (MainCanvas.keyPressed[5] || isHit(MainCanvas.currentScreen.centerCommand)) {
			MainCanvas.keyPressed[5] = false;
			itemTekkan = -1;
			MainCanvas.isPointerJustReleased = false;

			if (centerRequest != null) {
				centerRequest.performAction();
			}
		}

		if (MainCanvas.keyPressed[12] || isHit(MainCanvas.currentScreen.leftCommand)) {
			MainCanvas.keyPressed[12] = false;
			itemTekkan = -1;
			MainCanvas.isPointerJustReleased = false;

			// While chat input is visible, the left and right keys go to the chat's own requests
			// instead of this screen's.
			if (InputBox.getInstance().isShowing) {
				if (InputBox.getInstance().leftCommand != null) {
					InputBox.getInstance().leftCommand.performAction();
				}
			} else if (leftRequest != null) {
				leftRequest.performAction();
			}
		}

		if (MainCanvas.keyPressed[13] || isHit(MainCanvas.currentScreen.rightCommand)) {
			MainCanvas.keyPressed[13] = false;
			itemTekkan = -1;
			MainCanvas.isPointerJustReleased = false;

			if (InputBox.getInstance().isShowing) {
				if (InputBox.getInstance().rightCommand != null) {
					InputBox.getInstance().rightCommand.performAction();
					// Returning here skips nothing further today, since the right key is the last
					// one checked.
					return;
				}
			} else if (rightRequest != null) {
				rightRequest.performAction();
			}
		}
	}

	public static void updateMenuState() {
		if (MainCanvas.isTouch) {
			menuIndex = 26;
		} else {
			menuIndex = 24;
		}
	}

	// Touch hit-test: a positioned request checks itself, otherwise the left,
	// centre and right slots of the soft-key bar are tested.
	public static boolean isHit(Command request) {
		if (request == null) {
			return false;
		}
		// A request with both x and y non-zero is placed on screen and tests its own bounds; a
		// zero in either coordinate falls through to the soft-key bar slots below.
		if (request.x != 0 && request.y != 0) {
			return request.isPointerPressInside();
		}
		if (MainCanvas.currentDialog != null) {
			// Slot geometry: each slot is frameCount wide and menuIndex + 10 tall, starting
			// menuIndex + 5 above the bottom edge. The centre slot starts at (width - frameCount)
			// / 2, since >> binds looser than minus.
			if (MainCanvas.currentDialog.centerCommand != null
					&& MainCanvas.isPointerHoldIn(MainCanvas.width - frameCount >> 1,
							MainCanvas.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				// itemTekkan records which slot the pointer is over (0 left, 1 centre, 2 right)
				// even when no click counts, so it changes on hover as well as on press.
				itemTekkan = 1;
				if (request == MainCanvas.currentDialog.centerCommand && MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased) {
					return true;
				}
			}
			if (MainCanvas.currentDialog.leftCommand != null
					&& MainCanvas.isPointerHoldIn(0, MainCanvas.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 0;
				if (request == MainCanvas.currentDialog.leftCommand && MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased) {
					return true;
				}
			}
			if (MainCanvas.currentDialog.rightCommand != null
					&& MainCanvas.isPointerHoldIn(MainCanvas.width - frameCount,
							MainCanvas.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 2;
				// While a dialog is open, the right slot also accepts the chat input's right
				// request.
				if ((request == MainCanvas.currentDialog.rightCommand || request == InputBox.getInstance().rightCommand)
						&& MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased) {
					return true;
				}
			}
		} else {
			if (request == MainCanvas.currentScreen.leftCommand
					&& MainCanvas.isPointerHoldIn(0, MainCanvas.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 0;
				if (MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased) {
					return true;
				}
			}
			if (request == MainCanvas.currentScreen.rightCommand
					&& MainCanvas.isPointerHoldIn(MainCanvas.width - frameCount,
							MainCanvas.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 2;
				if (MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased) {
					return true;
				}
			}
			// With a popup open, any request passed here is hit-tested against the centre slot.
			if ((request == MainCanvas.currentScreen.centerCommand || Popup.current != null)
					&& MainCanvas.isPointerHoldIn(MainCanvas.width - frameCount >> 1,
							MainCanvas.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 1;
				if (MainCanvas.isPointerClick && MainCanvas.isPointerJustReleased) {
					return true;
				}
			}
		}
		return false;
	}

	public void onKey(int flags) {
	}

	public static void reset() {
		stateTimer = 0;
		frameCount = 0;
		menuIndex = 0;
		itemTekkan = 0;
	}

	public static void initClass() {
		Tracer.trace(8);
		init();
	}

	public static void clears() {
		stateTimer = 0;
		frameCount = 0;
		menuIndex = 0;
		itemTekkan = 0;
	}
}
