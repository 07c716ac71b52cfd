// Stand-in for androidx.compose.ui Modifier (renamed); Companion is the empty modifier.
package unnamed;

public interface Modifier extends v85 {
}
