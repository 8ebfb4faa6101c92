package app.state2;

public final class Entry {
    public int account;

    public int limit2;

    public int count;

    public int total;

    public AutoHang autoHang;

    /**
     * Starts as an empty string rather than null, so reading the label needs no null check.
     */
    public String label = "";

    /** The same name serves the skill effects (SkillEffectData) as a module of the image sheet. */
    public int x;
    public int y;
    public int width;
    public int height;

    public Entry() {
    }

    Entry(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
