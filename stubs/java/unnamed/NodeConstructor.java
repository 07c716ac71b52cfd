// Stand-in for androidx.compose.ui LayoutNode.Constructor (renamed alias of NodeFactory).
package unnamed;

public interface NodeConstructor extends kotlin.jvm.functions.Function0<Object> {
}
