/*
 * Holds tile coordinates z, x, y, a non-null text and a TileHandler.
 */
package app.worker;

public final class TileInfo {


    public int z;
    public int x;
    public int y;
    public String text;
    public TileHandler listener;

    public TileInfo()
    {
        this.text = "";
    }
}
