package unnamed;

public interface Coordinates {
    long mapToRoot(long j);

    Coordinates getParent();

    long positionOf(Coordinates coordinates, long j);

    long mapToWindow(long j);

    long relativePositionOf(Coordinates coordinates, long j);

    Bounds boundsOf(Coordinates coordinates, boolean z);

    long mapFromWindow(long j);

    long mapToScreen(long j);

    void transformToScreen(float[] fArr);

    void transformFrom(Coordinates coordinates, float[] fArr);

    long getSize();

    boolean isAttached();

    long mapFromScreen(long j);
}
