package app.state2;

public final class Descriptor2 {
   Category registry;
   public String text;
   public int level;

   /**
    * Uses Category.DEFAULT as owner and a default level of 20.
    */
   public Descriptor2(String text) {
      this.registry = Category.DEFAULT;
      this.text = text;
      this.level = 20;
   }

   public Descriptor2(String text, Category owner, int level) {
      this.registry = owner;
      this.text = text;
      this.level = level;
   }

   /**
    * Leaves registry, text and level unset, so registry and text are null and level is 0.
    */
   public Descriptor2() {
   }
}
