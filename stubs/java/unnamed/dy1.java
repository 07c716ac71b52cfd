// Stand-in for androidx.compose.ui CompositionLocalConsumerModifierNode (R8 name): a node that reads composition locals.
package unnamed;

public interface dy1 {
}
