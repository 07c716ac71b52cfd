// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt (renamed): the same as IntrinsicsKt.
package unnamed;

public class Continuations extends IntrinsicsKt {
}
