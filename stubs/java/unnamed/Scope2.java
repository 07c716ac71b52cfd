// Stand-in for androidx.compose.ui.unit Density as a scope (renamed alias).
package unnamed;

public interface Scope2 extends Density {
}
