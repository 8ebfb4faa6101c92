package app.net;

/** An item dropped on the map: where it lies, and where it moves to when it is thrown (state 2). */
public final class MapItem {

   public int id;

   public int x;

   public int targetX;

   public int y;

   public int stepX;

   public int stepY;

   public int targetY;

   public byte state;

   public boolean closed = false;

   public long timeCode = 0L;

   public Entry template;

   public ItemInfo item;

   public MapItem(short id, short templateId, int x, int y, int targetX, int targetY) {
      this.id = id;
      this.template = DefinitionRegistry.find(templateId);
      this.x = targetX;
      this.targetX = targetX;
      this.y = y;
      this.stepY = 5;
      this.targetY = targetY;
      // Subtraction binds tighter than the shift, so this is (targetX - x) >> 2. For example,
      // targetX 10 and x 2 give 2. The shift rounds toward negative infinity, so -5 gives -2.
      this.stepX = targetX - x >> 2;
   }

   /**
    * This constructor leaves both step fields at zero and sets state to 1. The other
    * constructor leaves state at 0.
    */
   public MapItem(short id, short templateId, int x, int y) {
      this.id = id;
      this.template = DefinitionRegistry.find(templateId);
      this.targetX = x;
      this.x = x;
      this.targetY = y;
      this.y = y;
      this.state = 1;
   }

    // Steps are a quarter of the distance from the starting values.
    public final void setTarget(int targetX, int targetY) {
      this.targetX = targetX;
      this.targetY = targetY;
      // Each step is measured from where the item stands. For example, a target of 20 from x 4
      // gives a step of 4.
      this.stepX = targetX - this.x >> 2;
      this.stepY = targetY - this.y >> 2;
      // Value 2 marks an item that is moving.
      this.state = 2;
   }

}
