// Stand-in for androidx.compose.ui ModifierNodeElement (renamed alias of a95).
package unnamed;

public abstract class NodeElementBase extends a95 {
}
