// Stand-in for androidx.compose.ui LayoutNode.Constructor (renamed): a function of no arguments that makes a node.
package unnamed;

public interface NodeFactory extends kotlin.jvm.functions.Function0<Object> {
}
