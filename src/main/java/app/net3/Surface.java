package app.net3;

public final class Surface {

	public int count;
	public String label;
	SurfaceKind itemTekkan;

	/**
	 * Defaults to SurfaceKind.DEFAULT with count 20.
	 */
	public Surface(final String label) {
		this.itemTekkan = SurfaceKind.DEFAULT;
		this.label = label;
		this.count = 20;
	}

	public Surface(final String label, final SurfaceKind squeezeAction, final int offInfoCache) {
		this.itemTekkan = squeezeAction;
		this.label = label;
		this.count = offInfoCache;
	}

	/**
	 * Leaves itemTekkan and label null and count zero.
	 */
	public Surface() {
	}
}
