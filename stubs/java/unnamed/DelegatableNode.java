// Stand-in for androidx.compose.ui Modifier.Node / DelegatableNode (renamed alias of u85).
package unnamed;

public abstract class DelegatableNode extends u85 {
    public void onAttach() {
    }

    public void onDetach() {
    }

    @Override
    public void N0() {
        onAttach();
    }

    @Override
    public void P0() {
        onDetach();
    }
}
