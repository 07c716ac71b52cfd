// Stand-in for the empty stack trace that compose.foundation's cancellation exceptions install (renamed holder).
package unnamed;

public final class Delay2 {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private Delay2() {
    }
}
