/*
 * Holds the locals of a suspended ChatRepository.process call and resumes that call with a result.
 */
package unnamed;

public final class ChatRepositoryContinuation3 extends ContinuationBase
{
    public int flags;
    public String label;
    public SessionRef entry;
    public String name;
    public GatewayDataScope sink;
    public Object value;
    public final ChatRepository repository;
    
    public ChatRepositoryContinuation3(final ChatRepository repository, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.repository = repository;
    }
    
    @Override
    public final Object continueWith(final Object value) {
        this.value = value;
        // Setting the sign bit marks the continuation as resumed before process is re-entered with
        // this same object, which stores value as the result.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.process(null, null, this);
    }
}
