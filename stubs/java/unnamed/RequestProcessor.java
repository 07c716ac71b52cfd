// Stand-in for the CameraX capture-request processing node (renamed): the processing is its subclass's.
package unnamed;

public abstract class RequestProcessor {
    public Object session;
    public RequestProcessor() {}
    public abstract void handleEvent(ProcessingEvent p0);
    public abstract void process(ProcessingRequest p0);
}
