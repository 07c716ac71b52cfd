// Stand-in for androidx.compose.ui UiApplier: puts the layout nodes a composition emits into the layout-node tree.
package unnamed;

public final class UiApplier implements NodeApplier {
    public static final UiApplier INSTANCE = new UiApplier();

    @Override
    public void insert(Object parent, int index, Object child) {
        ((zg4) parent).insertAt(index, (zg4) child);
    }

    @Override
    public void remove(Object parent, int index, int count) {
        ((zg4) parent).removeAt(index, count);
    }
}
