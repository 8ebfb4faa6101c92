/*
 * Mutable record of index, counter and range fields tied to an Item looked up in TemplateRegistry;
 * mode stays 0 after the six-argument constructor, is 1 after the four-argument one and becomes 2
 * after setRange.
 */
package app.config3;

public final class MapItem {
  public int startIndex;
  public int currentIndex;
  public int endIndex;
  public byte mode;
  public int offset;
  public int count;
  public int limit2;
  public Item record;
  public int attempts;
  public boolean enabled = false;
  public long timestamp = 0;
  public ImageCache state;

  public MapItem(short value, short value2, int num, int index2, int num2, int num3) {
    currentIndex = value;
    record = TemplateRegistry.find(value2);
    // Subtraction binds tighter than the shift, so num2=20, num=4 gives 16>>2=4.
    offset = num2 - num >> 2;
    count = num2;
    limit2 = index2;
    startIndex = num2;
    attempts = num3;
    endIndex = 5;
  }

  public MapItem(short value, short value2, int num, int num2) {
    currentIndex = value;
    record = TemplateRegistry.find(value2);
    startIndex = num;
    count = num;
    attempts = num2;
    limit2 = num2;
    mode = 1;
  }

  public final void setRange(int num, int num2) {
    // offsets are a quarter of the distance from the starting values
    offset = num - startIndex >> 2;
    // The arithmetic shift floors negatives: startIndex 8, num 3 gives -5>>2=-2.
    endIndex = num2 - limit2 >> 2;
    count = num;
    attempts = num2;
    mode = 2;
  }
}
