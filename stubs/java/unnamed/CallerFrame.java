// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame (renamed): the real interface.
package unnamed;

public interface CallerFrame extends kotlin.coroutines.jvm.internal.CoroutineStackFrame {
    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
