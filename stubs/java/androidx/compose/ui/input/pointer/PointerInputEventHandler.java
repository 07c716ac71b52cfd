// Stand-in for androidx.compose.ui.input.pointer PointerInputEventHandler: the suspending handler of pointerInput,
// run with the node's pointer scope.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    Object invoke(unnamed.PointerScope scope, kotlin.coroutines.Continuation continuation);
}
