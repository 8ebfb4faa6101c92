package app.worker4;

import app.net.ItemInfo;

public final class MapItem {
  public TableEntry kind;
  public ItemInfo control;
  public byte mode;
  public int currentIndex;
  public boolean enabled = false;
  public long buffer = 0L;
  public int startX, startY, currentX, currentY, stepX, stepY;

  public MapItem(short index, short kindId, int fromX, int fromY, int x, int y) {
    currentIndex = index;
    kind = TypeRegistry.get(kindId);
    startX = x;
    startY = fromY;
    currentX = x;
    currentY = y;
    // Subtraction binds tighter than the shift, so this is (x - fromX) divided by four, rounded
    // down: x=20 and fromX=4 give 4. Mode stays 0 in this constructor.
    stepX = x - fromX >> 2;
    stepY = 5;
  }

  public MapItem(short index, short kindId, int x, int y) {
    currentIndex = index;
    kind = TypeRegistry.get(kindId);
    currentX = startX = x;
    currentY = startY = y;
    // Mode is 1 here, 0 from the other constructor and 2 after setRange.
    mode = 1;
  }

  public final void setRange(int x, int y) {
    currentX = x;
    currentY = y;
    // steps are a quarter of the distance from the start point
    stepX = x - startX >> 2;
    // The arithmetic shift rounds negative distances down, so y - startY = -5 gives -2, not -1.
    stepY = y - startY >> 2;
    mode = 2;
  }
}
