// Stand-in for Guava ListenableFuture (renamed): a Future that runs listeners on completion.
package unnamed;

import java.util.concurrent.Future;

public interface FutureHolder extends Future {
}
