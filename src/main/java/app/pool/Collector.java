package app.pool;

public final class Collector {
  public String account;
  
  Kind itemTekkan;
  
  public int count;
  
  public Collector(String name, Kind kind, int value) {
    this.itemTekkan = kind;
    this.account = name;
    this.count = value;
  }
  
  public Collector() {}
  
  /**
   * Defaults to Kind.DEFAULT with a count of 20.
   */
  public Collector(String name) {
    this.itemTekkan = Kind.DEFAULT;
    this.account = name;
    this.count = 20;
  }
}
