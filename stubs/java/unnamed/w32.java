// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (renamed): the real COROUTINE_SUSPENDED marker.
package unnamed;

public final class w32 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private w32() {
    }
}
