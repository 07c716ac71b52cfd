/*
 * Wraps a Throwable together with a handled flag stored as a volatile int, 1 or 0. The field's
 * offset is looked up once through Unsafe so the flag can be reached by raw offset.
 */
package unnamed;

public class Failure {
	public static final long HANDLED_OFFSET;
	private volatile int _handled$volatile;
	public final Throwable exception;
	static {
		try {
			// A failed lookup is rethrown unchecked, so class initialization fails instead of
			// completing without an offset.
			HANDLED_OFFSET = UnsafeAccess.unsafe.objectFieldOffset(Failure.class.getDeclaredField("_handled$volatile"));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	public Failure(Throwable exception, boolean handled) {
		this.exception = exception;
		this._handled$volatile = handled ? 1 : 0;
	}

	@Override
	public final String toString() {
		// Prints the runtime class's simple name followed by the exception in brackets, for
		// example Failure[java.io.IOException].
		return new StringBuilder(getClass().getSimpleName()).append('[').append(exception).append(']').toString();
	}

	// rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
