// Stand-in for androidx.compose.ui Modifier.Node / DelegatableNode (renamed alias of u85).
package unnamed;

public abstract class DelegatableNode extends u85 {
    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    public boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public boolean M0() {
        return shouldAutoInvalidate();
    }

    @Override
    public void N0() {
        onAttach();
    }

    @Override
    public void P0() {
        onDetach();
    }

    @Override
    public void Q0() {
        onReset();
    }
}
