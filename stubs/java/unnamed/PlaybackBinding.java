// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class PlaybackBinding {
    public PlaybackBinding() {}
    public PlaybackBinding(Object p0, Object p1, Object p2, byte p3) {}
}
