// Stand-in for androidx.compose.ui Modifier (renamed alias).
package unnamed;

public interface Modifier3 extends UiModifier {
}
