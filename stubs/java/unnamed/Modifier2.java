// Stand-in for androidx.compose.ui Modifier.Companion (renamed holder): INSTANCE is the empty modifier.
package unnamed;

public final class Modifier2 {
    public static final s85 INSTANCE = s85.a;

    private Modifier2() {
    }
}
