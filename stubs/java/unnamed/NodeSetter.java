// Stand-in for androidx.compose.ui ComposeUiNode setter type (renamed): a function (node, value).
package unnamed;

public interface NodeSetter extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
