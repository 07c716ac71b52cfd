// Stand-in for an R8-merged kotlinx.coroutines interface (renamed) over Job and CancellableContinuation: g = cancel, Y = resume.
package unnamed;

public interface db4 {
    /** cancel(cause). */
    boolean g(Throwable cause);
}
