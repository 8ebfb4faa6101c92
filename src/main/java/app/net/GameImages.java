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

	/** The small animations' sheets: frames of 3x3, 20x20, 14x15, 8x8, 8x8 and 14x14, one under the other. */
	public static final int ANIMATION_FRAMES = 6;

	public static Image sparkFrames = load("/anim0.png", 3, 3 * ANIMATION_FRAMES),
			explosionFrames = load("/anim1.png", 20, 20 * ANIMATION_FRAMES),
			smokeFrames = load("/anim2.png", 14, 15 * ANIMATION_FRAMES),
			shardFrames = load("/anim3.png", 8, 8 * ANIMATION_FRAMES),
			emberFrames = load("/anim4.png", 8, 8 * ANIMATION_FRAMES),
			puffFrames = load("/anim5.png", 14, 14 * ANIMATION_FRAMES);

	/** The image at the resource path, or a blank (white) one of the given size. */
	public static Image load(String path, int width, int height) {
		try {
			return Image.createImage(path);
		} catch (Exception e) {
			return Image.createImage(width, height);
		}
	}
}
