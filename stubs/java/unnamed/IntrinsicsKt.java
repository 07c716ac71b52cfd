// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (renamed): hands on to the real coroutine intrinsics.
package unnamed;

import kotlin.coroutines.Continuation;

public class IntrinsicsKt {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    protected IntrinsicsKt() {
    }

    public static Continuation intercepted(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, kotlin.jvm.functions.Function2 block) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    public static Continuation create(Object receiver, Continuation completion, kotlin.jvm.functions.Function2 block) {
        return createCoroutineUnintercepted(receiver, completion, block);
    }
}
