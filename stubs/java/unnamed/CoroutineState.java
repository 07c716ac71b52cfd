// Stand-in for kotlin.coroutines.intrinsics (renamed): COROUTINE_SUSPENDED is the real kotlin marker.
package unnamed;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
