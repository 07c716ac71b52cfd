// Stand-in for androidx.compose.foundation.layout ColumnScope (R8 name): see ColumnScope and LayoutScopeInstance.
package unnamed;

public interface xh4 extends ColumnScope {
}
