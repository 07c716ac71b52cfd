/*
 * Adapts a RequestProcessor to a Listener. The mode byte decides how each accepted object is cast
 * and handled.
 */
package unnamed;

public final class RequestConsumer implements Listener {
    public final byte mode;
    public final RequestProcessor processor;

    public RequestConsumer(RequestProcessor processor, byte mode) {
        this.mode = mode;
        this.processor = processor;
    }

    @Override
    public final void accept(Object obj) {
        // Mode 0 only processes the request. Mode 1 processes it and then records it as the
        // session's pending request. Any other mode treats the object as a ProcessingEvent.
        switch (this.mode) {
            case 0:
                ProcessingRequest request = (ProcessingRequest) obj;
                this.processor.process(request);
                return;
            case 1:
                ProcessingRequest processingRequest = (ProcessingRequest) obj;
                RequestProcessor processor = this.processor;
                processor.process(processingRequest);
                PathBuilder2 pathBuilder2 = (PathBuilder2) processor.session;
                // This check runs after process returns. The session's PathBuilder2 must hold no
                // pending request before this one is stored.
                Checks.checkState("Pending request should be null", ((ProcessingRequest) pathBuilder2.pendingRequest) == null);
                pathBuilder2.pendingRequest = processingRequest;
                return;
            default:
                ProcessingEvent event = (ProcessingEvent) obj;
                this.processor.handleEvent(event);
                return;
        }
    }
}
