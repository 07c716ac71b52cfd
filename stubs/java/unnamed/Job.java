// Stand-in for kotlinx.coroutines Job (renamed): a real kotlinx Job, with its R8-named cancel.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job extends kotlinx.coroutines.Job {
    default void g(CancellationException cause) {
        cancel(cause);
    }
}
