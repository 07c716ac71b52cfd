// Stand-in for a renamed clock holder that AudioTrackPositionTracker keeps and VGroup reads a session from: a plain class with no behaviour.
package unnamed;

public class Clock2 {
    public Clock2() {}
}
