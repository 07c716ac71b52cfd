// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Chronology {
    public Chronology() {}
    public <R> R getBoundsFor(Chronology p0, boolean p1) { return null; }
    public boolean isAttached() { return false; }
    public <R> R localBoundingBoxOf(Chronology p0, boolean p1) { return null; }
    public <R> R localPositionOf(Chronology p0, long p1) { return null; }
    public <R> R offsetOf(Chronology p0, long p1) { return null; }
    public <R> R packedSize() { return null; }
    public <R> R parentCoordinates() { return null; }
    public long toLocal(long p0) { return 0L; }
}
