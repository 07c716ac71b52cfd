// Stand-in for androidx.compose.foundation.layout RowScope (renamed alias; a button's or text field's content scope):
// see RowScope and LayoutScopeInstance.
package unnamed;

public interface ActionScope extends RowScope {
}
