/*
 * Holds an entry's data: two texts pre-wrapped into lines by different fonts, plus entries,
 * weights and two counters.
 */
package app.queue;

import app.net.GameFont;

/** Entry data: two texts split into lines, variants, weights and a count. */
public final class ItemRegistry
{
    public String[] items;
    public String[] labels;
    public String[] entries;
    public short[] weights;
    public short retryCount;
    public int attempts;

    public ItemRegistry(byte attempts, String group, String name, String[] entries2, short[] weights, short retryCount)
    {
        this.attempts = attempts;
        // Both texts wrap at width 155 with different fonts, so their line counts can differ.
        this.items = GameFont.commandFont.splitToLines(group, 155);
        this.labels = GameFont.normalFont.splitToLines(name, 155);
        this.entries = entries2;
        this.weights = weights;
        this.retryCount = retryCount;
    }
}
