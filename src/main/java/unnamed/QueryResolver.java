/*
 * Offers asynchronous resolution plus a blocking resolve built on it that runs on the common
 * fork-join pool, waits up to a timeout and turns every failure into an IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public interface QueryResolver {

    CompletionStage resolveAsync(ResolveRequest request, Executor executor);

    /**
     * The implementation must be a TimedResolver, since both the call and the timeout go through
     * that cast; any other implementation throws ClassCastException here.
     */
    default ResolveRequest resolve(ResolveRequest request) throws IOException {
        try {
            return (ResolveRequest) ((TimedResolver) this).resolveAsync(request, ForkJoinPool.commonPool())
                    .toCompletableFuture()
                    .get(((TimedResolver) this).timeout.toMillis(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers still see the interruption after it becomes
            // an IOException.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (ExecutionException e) {
            // An IOException cause is rethrown as is, any other cause is wrapped, and only a
            // failure without a cause wraps the ExecutionException itself.
            if (e.getCause() instanceof IOException) throw (IOException) e.getCause();
            else if (e.getCause() != null) throw new IOException(e.getCause());
            throw new IOException(e);
        } catch (TimeoutException e) {
            // The message names the query, its record type as described by RecordTypes and the
            // context id, identifying which lookup stalled.
            throw new IOException(
                    "Timed out while trying to resolve "
                            + request.query().name
                            + "/"
                            + RecordTypes.INSTANCE.describe(request.query().type)
                            + ", id="
                            + request.context.id,
                    e);
        }
    }
}
