// Stand-in for androidx.compose.foundation.layout WindowInsets.Companion (R8 name): the companion instance w.
package unnamed;

public final class y59 {
    public static final y59 w = new y59();

    private y59() {
    }
}
