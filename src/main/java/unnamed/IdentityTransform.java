/*
 * Singleton whose static block checks constant scale values of 1 and pivot values of 0 for
 * finiteness before publishing INSTANCE. equals and hashCode use the same constants, so all
 * instances compare equal and share one hash.
 */
package unnamed;

public final class IdentityTransform {
    public static final IdentityTransform INSTANCE;

    static {
        IdentityTransform inst = new IdentityTransform();
        IdentityTransform checked = null;
        // Each check compares an absolute value with Float.MAX_VALUE. The constants 1 and 0 pass,
        // so INSTANCE is set and no error branch runs.
        if (Math.abs(1f) <= Float.MAX_VALUE) {
            if (Math.abs(1f) <= Float.MAX_VALUE) {
                if (Math.abs(Float.intBitsToFloat(0)) <= Float.MAX_VALUE
                        && Math.abs(Float.intBitsToFloat(0)) <= Float.MAX_VALUE) {
                    checked = inst;
                } else {
                    Logger3.argumentError("pivot must be finite");
                }
            } else {
                Logger3.argumentError("scaleY must be finite and greater than zero");
            }

        } else {
            Logger3.argumentError("scaleX must be finite and greater than zero");
        }
        INSTANCE = checked;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Every IdentityTransform equals every other, since the compared values are constants.
        return obj instanceof IdentityTransform && OptionalValue.same(0L, 0L);
    }

    @Override // java.lang.Object
    public int hashCode() {
        long j = 0;
        return Long.hashCode(j) + HashUtil.mix(1f, Float.hashCode(1f) * 31, 31);
    }
}
