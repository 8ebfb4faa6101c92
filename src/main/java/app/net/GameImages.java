package app.net;

import javax.microedition.lcdui.Image;

/** The image store. The art does not ship: each image is a blank placeholder of its size. */
public class GameImages {

	public static Image commandNormal = load("/cmd.png", 70, 22);

	public static Image commandFocused = load("/cmdf.png", 70, 22);

	public static Image buttonTiles = load("/btn.png", 29, 162);

	public static Image logo = load("/logo.png", 120, 40);

	public static Image keyBackground = commandNormal, keyHighlight = commandFocused, windowStrip = buttonTiles,
			softKeyNormal = commandNormal, softKeyFocused = commandFocused, tabFrame = buttonTiles;

	/** The image at the resource path, or a blank (transparent) one of the given size. */
	public static Image load(String path, int width, int height) {
		try {
			return Image.createImage(path);
		} catch (Exception e) {
			return Image.createRGBImage(new int[width * height], width, height, true);
		}
	}
}
