package app.net;

import javax.microedition.lcdui.Image;

/** The image sheet of a skill effect. */
public class Sheet {

	public Image image;

	public Sheet(Image image) {
		this.image = image;
	}
}
