// Stand-in for kotlinx.coroutines CompletableDeferred's complete as a renamed interface: completes with a value, true when this call completed it.
package unnamed;

public interface CompletionSink {
    boolean complete(Object value);
}
