// Stand-in for kotlinx.coroutines launch and async with default arguments (renamed, R8 $default forms): a null context or start takes the default.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

public abstract class CoroutineBuilders {
    public static Job launch(Object scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return BuildersKt.launch((CoroutineScope) scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, (Function2) block);
    }

    public static Deferred createDeferredWithDefaults(Object scope, CoroutineContext context, CoroutineStart start, Object block, int defaults) {
        return BuildersKt.async((CoroutineScope) scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, (Function2) block);
    }
}
