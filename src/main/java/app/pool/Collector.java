package app.pool;

import app.net.GameFont;

public final class Collector {
  public String account;
  
  GameFont itemTekkan;
  
  public int count;
  
  public Collector(String name, GameFont kind, int value) {
    this.itemTekkan = kind;
    this.account = name;
    this.count = value;
  }
  
  public Collector() {}

  /** The same name serves the skill effects (worker2) as a list of cells. */
  private final java.util.Vector elements = new java.util.Vector();

  void addElement(Object element) {
    elements.addElement(element);
  }

  Object elementAt(int index) {
    return elements.elementAt(index);
  }

  void removeAllElements() {
    elements.removeAllElements();
  }

  int size() {
    return elements.size();
  }
  
  /**
   * Defaults to GameFont.normalFont with a count of 20.
   */
  public Collector(String name) {
    this.itemTekkan = GameFont.normalFont;
    this.account = name;
    this.count = 20;
  }
}
