/*
 * Function object that sleeps the current thread for the given number of milliseconds and returns
 * Unit; one shared instance is exposed.
 */
package unnamed;

import kotlin.Unit;

public final class SleepFunction extends FunctionReference implements Callback3 {
    public static final SleepFunction INSTANCE = new SleepFunction(1, Thread.class, "sleep", "sleep(J)V", 0);

    public SleepFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        try {
            long longValue = ((Number) obj).longValue();
            Thread.sleep(longValue);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, such as InterruptedException or the IllegalArgumentException
            // Thread.sleep raises for a negative delay, propagates unchanged; the throw keyword
            // here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original object is thrown whatever its
        // type.
        throw (T) thrown;
    }
}
