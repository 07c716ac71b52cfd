/*
 * Immutable pair of double coordinates that defaults to the origin, with equality on both
 * coordinates.
 */
package unnamed;

public final class MascotGazePoint {
  public final double x;
  public final double y;

  public MascotGazePoint(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public MascotGazePoint() {
    this(0.0, 0.0);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MascotGazePoint)) return false;
    MascotGazePoint that = (MascotGazePoint) other;
    // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
    // consistent with Double.hashCode.
    if (Double.compare(x, that.x) != 0) return false;
    return Double.compare(y, that.y) == 0;
  }

  @Override
  public final int hashCode() {
    return Double.hashCode(x) * 31 + Double.hashCode(y);
  }

  @Override
  public final String toString() {
    return "MascotGaze(x=" + x + ", y=" + y + ")";
  }
}
