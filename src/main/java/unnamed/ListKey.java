package unnamed;

import java.util.ArrayList;

public final class ListKey {
    public final ArrayList items;

    public ListKey(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        ArrayList otherList;
        return (other instanceof ListKey) && (otherList = ((ListKey) other).items) != null && this.items.equals(otherList);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }
}
