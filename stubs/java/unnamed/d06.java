// Stand-in for androidx.compose.ui Owner (R8 name): what hosts a layout-node tree.
package unnamed;

public interface d06 {
    /** The tree under node changed (children, modifier or policy). */
    void onTreeChanged(zg4 node);

    zg4 getRoot();
}
