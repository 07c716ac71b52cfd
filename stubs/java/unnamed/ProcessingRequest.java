// Stand-in for the CameraX ProcessingRequest (renamed): one capture request, its id and its tracker; values
// produced for it are handed to onValue.
package unnamed;

public abstract class ProcessingRequest {
    public final int id;
    public final ProcessingPipeline pipeline;

    protected ProcessingRequest(int id, ProcessingPipeline pipeline) {
        this.id = id;
        this.pipeline = pipeline;
    }

    public abstract void onValue(Object value);
}
