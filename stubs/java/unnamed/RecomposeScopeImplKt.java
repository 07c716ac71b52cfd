// Stand-in for androidx.compose.runtime RecomposeScopeImplKt: see Bits.
package unnamed;

public abstract class RecomposeScopeImplKt {
    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }
}
