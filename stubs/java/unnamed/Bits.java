// Stand-in for androidx.compose.runtime RecomposeScopeImplKt.updateChangedFlags (renamed, R8-merged): the changed flags a restart passes on.
package unnamed;

/**
 * The composer of this stand-in runs every body on every pass and never reads the flags for
 * skipping, so the flags are passed on as they are.
 */
public abstract class Bits {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    public static int mask(int flags) {
        return flags;
    }

    public static int updateFlags(int flags) {
        return flags;
    }

    public static int normalize(int flags) {
        return flags;
    }

    public static int flags(int flags) {
        return flags;
    }
}
