// Stand-in for androidx.compose.ui.semantics SemanticsConfiguration (renamed alias of SemanticsConfig).
package unnamed;

public class SemanticsConfiguration extends SemanticsConfig {
}
