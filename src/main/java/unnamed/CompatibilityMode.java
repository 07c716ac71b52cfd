package unnamed;

public enum CompatibilityMode {
  PERFORMANCE(0),
  COMPATIBLE(1);

  public final boolean compatible;

   CompatibilityMode(int compatible) {
      this.compatible = compatible != 0;
  }
}
