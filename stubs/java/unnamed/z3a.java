// Stand-in for kotlin ResultKt (renamed, R8 names; merged with a shared lock object): e(result) is throwOnFailure, a is the lock.
package unnamed;

public final class z3a {
    /** The lock under which the snapshot records copy their fields. */
    public static final Object a = new Object();

    private z3a() {
    }

    /** throwOnFailure: rethrows the exception a failed result holds. */
    public static void e(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
