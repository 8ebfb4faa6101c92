package app.state;

import app.config2.Tracer;
import app.net.Static;

public class GameState {
	public Request leftRequest;

	public Request centerRequest;

	public Request rightRequest;

	public static int frameCount;

	public static int stateTimer;

	public static int itemTekkan;

	public static int menuIndex;

	static {
		Static.regClass(31);
		cinitclone();
	}

	public static void init() {
		// Called from the static initialiser through cinitclone; frameCount scales the slot width
		// by the graphics scale.
		stateTimer = Fonts.main.getWidth() + 8;
		frameCount = 70 * GraphicsContext.scale;
		menuIndex = 22;
		itemTekkan = -1;
	}

	public void start() {
		Engine.clearKeys();
		Engine.clearPointer();

		if (Engine.screen != null) {
			Engine.screen.close();
		}

		// The previous screen is closed before this one replaces it.
		Engine.screen = this;
		Main.canvas.setFullScreenMode(true);
	}

	public void close() {
	}

	public void onUpdate() {
	}

	public void drawHud(GraphicsContext it) {
		// Translation is undone first so the HUD draws in screen coordinates whatever the world
		// view shifted.
		it.translate(-it.getTranslateX(), -it.getTranslateY());
		it.setClip(0, 0, Engine.width, Engine.height + 1);

		CommandBar.paint(it);

		if (Settings.showDebug) {
			if (Engine.screen instanceof WorldScreen && GameData.trainingLog != null) {
				int goldGained = Player.self().gold - GameData.trainingLog.startGold;
				int elapsedSeconds = (int) ((System.currentTimeMillis() - GameData.trainingLog.startTime) / 1000L);

				Fonts.label.draw(it, "up " + goldGained + " yên trong "
						+ Format.duration(elapsedSeconds) + " 1h được "
						+ (elapsedSeconds > 0 ? goldGained * 3600 / elapsedSeconds : 0) + " yên",
						5, 170, 0, Fonts.text16);
			}

			if (Engine.screen instanceof WorldScreen && GameData.trainingLog != null) {
				long expGained = Player.self().exp - GameData.trainingLog.startExp;
				// Percent keeps two decimals: gain * 10000 / needed / 100, so 150 of 1000 exp
				// gives 1500 / 100 = 15.0.
				float percent = expGained * 10000L / WorldScreen.expTable[Player.self().level] / 100.0F;
				int seconds = (int) ((System.currentTimeMillis() - GameData.trainingLog.startTime) / 1000L);

				Fonts.label.draw(it, "up " + percent + "% trong "
						+ Format.duration(seconds) + " 1h được "
						+ (seconds > 0
								? expGained * 3600L / seconds * 10000L / WorldScreen.expTable[Player.self().level] / 100.0F
								: 0.0F)
						+ "%",
						5, 185, 0, Fonts.text16);
			}

			if (Engine.screen instanceof WorldScreen) {
				Fonts.label.draw(it, "x : " + Player.self().x
						+ " y : " + Player.self().y
						+ " id map : " + MapInfo.mapId,
						5, 200, 0, Fonts.text16);
			}

			if (Engine.screen instanceof WorldScreen) {
				Fonts.label.draw(it, "map : " + MapInfo.mapNames[MapInfo.mapId]
						+ " khu : " + MapInfo.zoneId
						+ " pk : " + GameData.pkName(GameData.pkType),
						5, 215, 0, Fonts.text16);
			}
		}

		if (Popup.current != null) {
			CommandBar.paintCommands(it, (Request) null, Popup.current.command, (Request) null);
		} else if (ChatInput.getInstance().visible) {
			CommandBar.paintCommands(it, ChatInput.getInstance().left,
					ChatInput.getInstance().center, ChatInput.getInstance().right);
		} else if (Engine.dialog == null && !Engine.menu.showing) {
			CommandBar.paintCommands(it, leftRequest, centerRequest, rightRequest);
		}
	}

	public void updateSelection() {
		// Each soft key fires from its key buffer entry or a touch on its slot. The entry is
		// cleared first so one press performs once, and itemTekkan and Engine.connected are reset
		// so the same touch cannot trigger again.
		if (Engine.buffer[5] || isHit(Engine.screen.centerRequest)) {
			Engine.buffer[5] = false;
			itemTekkan = -1;
			Engine.connected = false;

			if (centerRequest != null) {
				centerRequest.perform();
			}
		}

		if (Engine.buffer[12] || isHit(Engine.screen.leftRequest)) {
			Engine.buffer[12] = false;
			itemTekkan = -1;
			Engine.connected = false;

			// While chat input is visible, the left and right keys go to the chat's own requests
			// instead of this screen's.
			if (ChatInput.getInstance().visible) {
				if (ChatInput.getInstance().left != null) {
					ChatInput.getInstance().left.perform();
				}
			} else if (leftRequest != null) {
				leftRequest.perform();
			}
		}

		if (Engine.buffer[13] || isHit(Engine.screen.rightRequest)) {
			Engine.buffer[13] = false;
			itemTekkan = -1;
			Engine.connected = false;

			if (ChatInput.getInstance().visible) {
				if (ChatInput.getInstance().right != null) {
					ChatInput.getInstance().right.perform();
					// Returning here skips nothing further today, since the right key is the last
					// one checked.
					return;
				}
			} else if (rightRequest != null) {
				rightRequest.perform();
			}
		}
	}

	public static void updateMenuState() {
		if (Engine.enabled) {
			menuIndex = 26;
		} else {
			menuIndex = 24;
		}
	}

	// Touch hit-test: a positioned request checks itself, otherwise the left,
	// centre and right slots of the soft-key bar are tested.
	public static boolean isHit(Request request) {
		if (request == null) {
			return false;
		}
		// A request with both x and y non-zero is placed on screen and tests its own bounds; a
		// zero in either coordinate falls through to the soft-key bar slots below.
		if (request.x != 0 && request.y != 0) {
			return request.isPressed();
		}
		if (Engine.dialog != null) {
			// Slot geometry: each slot is frameCount wide and menuIndex + 10 tall, starting
			// menuIndex + 5 above the bottom edge. The centre slot starts at (width - frameCount)
			// / 2, since >> binds looser than minus.
			if (Engine.dialog.center != null
					&& Engine.isPointerIn(Engine.width - frameCount >> 1,
							Engine.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				// itemTekkan records which slot the pointer is over (0 left, 1 centre, 2 right)
				// even when no click counts, so it changes on hover as well as on press.
				itemTekkan = 1;
				if (request == Engine.dialog.center && Engine.pointerClicked && Engine.connected) {
					return true;
				}
			}
			if (Engine.dialog.left != null
					&& Engine.isPointerIn(0, Engine.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 0;
				if (request == Engine.dialog.left && Engine.pointerClicked && Engine.connected) {
					return true;
				}
			}
			if (Engine.dialog.right != null
					&& Engine.isPointerIn(Engine.width - frameCount,
							Engine.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 2;
				// While a dialog is open, the right slot also accepts the chat input's right
				// request.
				if ((request == Engine.dialog.right || request == ChatInput.getInstance().right)
						&& Engine.pointerClicked && Engine.connected) {
					return true;
				}
			}
		} else {
			if (request == Engine.screen.leftRequest
					&& Engine.isPointerIn(0, Engine.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 0;
				if (Engine.pointerClicked && Engine.connected) {
					return true;
				}
			}
			if (request == Engine.screen.rightRequest
					&& Engine.isPointerIn(Engine.width - frameCount,
							Engine.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 2;
				if (Engine.pointerClicked && Engine.connected) {
					return true;
				}
			}
			// With a popup open, any request passed here is hit-tested against the centre slot.
			if ((request == Engine.screen.centerRequest || Popup.current != null)
					&& Engine.isPointerIn(Engine.width - frameCount >> 1,
							Engine.height - menuIndex - 5, frameCount, menuIndex + 10)) {
				itemTekkan = 1;
				if (Engine.pointerClicked && Engine.connected) {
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

	public static void cinitclone() {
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
