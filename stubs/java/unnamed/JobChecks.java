// Stand-in for kotlinx.coroutines JobKt (renamed): ensureActive hands on to the real one.
package unnamed;

public class JobChecks {
    public JobChecks() {}

    /** Throws the job's CancellationException once the job of [context] is no longer active. */
    public static void ensureActive(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }
}
