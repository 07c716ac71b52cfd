/*
 * A CoroutineExceptionHandler keyed by TagKey.TAG_3 whose handleException does nothing with any
 * exception it receives.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends BaseHolder2 implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;
    public CoroutineErrorHandler() {
        super(TagKey.TAG_3);
    }
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
