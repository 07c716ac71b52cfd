// Stand-in for a renamed library value class (passed to CaptureStreamSink).
package unnamed;

public final class Flag {
}
