/*
 * Exposes lockWithoutOwner as a two-argument suspend function reference; invoke casts its
 * arguments to a Mutex and a Continuation and calls lock. It passes on the coroutine-suspended
 * marker when the call suspends and returns Unit otherwise, so callers can tell the two cases
 * apart.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class LockWithoutOwnerRef
        extends FunctionReference implements SuspendFunction2 {

  public static final LockWithoutOwnerRef INSTANCE = new LockWithoutOwnerRef(2, MutexKt.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

  public LockWithoutOwnerRef(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    Object r;

    r = ((Mutex) p1).lock((Continuation) p2);
    if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return r;
    }
    return Unit.INSTANCE;
  }
}
