// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RequestProcessor {
    public Object session;
    public RequestProcessor() {}
    public <R> R handleEvent(ProcessingEvent p0) { return null; }
    public <R> R process(ProcessingRequest p0) { return null; }
}
