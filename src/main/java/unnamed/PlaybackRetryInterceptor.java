/*
 * An HTTP interceptor that re-sends a request while the server replies 202, sleeping between
 * attempts. Time comes from the clock callback as milliseconds and pauses go through the sleeper.
 * The no-arg constructor fixes both to the elapsed-realtime supplier and the sleep function. Any
 * exception from the chain, the sleeper or the timeout report leaves intercept unchanged and
 * undeclared, through sneakyThrow.
 */
package unnamed;

import java.io.IOException;

public final class PlaybackRetryInterceptor implements RequestInterceptor {
    public final ActionCallback clock;
    public final Callback3 sleeper;

    public PlaybackRetryInterceptor() {
        ElapsedRealtimeSupplier elapsedRealtime = ElapsedRealtimeSupplier.ELAPSED_REALTIME;
        SleepFunction sleep = SleepFunction.INSTANCE;
        this.clock = elapsedRealtime;
        this.sleeper = sleep;
    }

    // Repeats the request while the server answers 202, backing off from 500 ms up to 5 s, for at most two minutes.
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        try {
            ActionCallback actionCallback = this.clock;
            long startMs = ((Number) actionCallback.invoke()).longValue();
            int attempt = 0;
            while (true) {
                // The budget is checked before each send, so a request is never started after
                // 120000 ms have passed since the first call.
                long elapsedMs = ((Number) actionCallback.invoke()).longValue() - startMs;
                Long delayMs = null;
                if (elapsedMs >= 120000L) {
                    break;
                }
                HttpResponse response = chain.proceed(chain.request);
                if (response.code != 202) {
                    return response;
                }
                long spentMs = ((Number) actionCallback.invoke()).longValue() - startMs;
                // Time spent is clamped at zero, so a clock that steps backwards cannot raise the
                // remaining budget above 120000 ms.
                long remainingMs = 120000L - (spentMs < 0L ? 0L : spentMs);
                if (remainingMs > 0L) {
                    // attempt 0 gives 500 ms, 1 gives 1000, 2 gives 2000, 3 gives 4000, and 4 and
                    // later give 5000. Capping the shift at 30 keeps the long from overflowing.
                    long backoffMs = Math.min(500L * (1L << Math.min(attempt, 30)), 5000L);
                    attempt++;
                    // The last pause is cut to what remains: with 300 ms left and a 5000 ms
                    // backoff the sleep is 300 ms.
                    delayMs = Long.valueOf(Math.min(backoffMs, remainingMs));
                }
                if (delayMs == null) {
                    // With no budget left, the last 202 response goes back to the caller open.
                    return response;
                }
                // Each 202 response that is dropped is closed before the pause, since only the
                // final response is handed on.
                response.close();
                try {
                    // Lets the checked InterruptedException from the sleeper be caught here.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    this.sleeper.invoke(delayMs);
                } catch (InterruptedException e) {
                    // Sets the thread's interrupt flag again before the interruption becomes an
                    // IOException.
                    Thread.currentThread().interrupt();
                    throw new IOException("playback preparation interrupted", e);
                }
            }
            // Reached only when the check at the top of the loop finds the budget spent. If fail
            // returns, the caller gets null.
            ErrorReporter.fail("playback preparation timed out");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without a checked-exception declaration by casting it to the inferred
     * type parameter. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
