// Stand-in for androidx.compose.runtime RecomposeScopeImplKt.updateChangedFlags (renamed, R8 name b): see Bits.
package unnamed;

public abstract class b2a {
    public static int b(int flags) {
        return Bits.updateChangedFlags(flags);
    }
}
