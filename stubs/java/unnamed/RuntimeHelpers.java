// Stand-in for androidx.compose.runtime Updater steps (renamed holder), and kotlinx.coroutines' parallelism check.
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Updater.set: see Updater. */
    public static void update(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    /** Closes a run of setters (nothing is pending in this stand-in). */
    public static void applyKeyHash(Composer composer) {
        Updater.commitCompositeKeyHash(composer);
    }

    /** limitedParallelism's argument check. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
