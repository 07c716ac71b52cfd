// Stand-in for androidx.compose.ui Modifier (renamed): instance is the empty Modifier companion.
package unnamed;

public abstract class ModifierBase {
    public static final s85 instance = s85.a;
}
