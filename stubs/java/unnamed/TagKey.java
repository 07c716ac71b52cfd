// Stand-in for kotlinx.coroutines context keys (renamed holder): TAG_5 and job are Job.Key, TAG_3 is
// CoroutineExceptionHandler.Key, the real kotlinx keys.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

public final class TagKey {
    public static final CoroutineContext.Key<CoroutineExceptionHandler> TAG_3 = CoroutineExceptionHandler.Key;

    private TagKey() {
    }
}
