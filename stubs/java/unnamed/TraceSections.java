// Stand-in for ML Kit's trace section holder (renamed): the section used when tracing is off.
package unnamed;

public final class TraceSections {
    public static final TraceSection noop = new TraceSection("") {
        @Override
        public void begin() {}

        @Override
        public void close() {}
    };

    private TraceSections() {}
}
