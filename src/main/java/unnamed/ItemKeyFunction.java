package unnamed;

import java.util.List;

/** The key of a workspace folder's row (ContentComposable, kind 0): the path of the entry at the index. */
public final class ItemKeyFunction implements Callback3 {
    public final MutableState2 entries;

    public ItemKeyFunction(MutableState2 entries, byte kind) {
        this.entries = entries;
    }

    @Override
    public Object invoke(Object index) {
        return ((FileMetadata) ((List) entries.getValue()).get((Integer) index)).path;
    }
}
