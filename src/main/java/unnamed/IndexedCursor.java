/*
 * Walks a JSON array for the tree decoder, using each element's position as its tag: nameOf turns
 * an index into a string and elementAt parses it back.
 */
package unnamed;

public final class IndexedCursor extends AbstractTreeDecoder {
    public final JsonArray items;
    public final int size;
    public int currentIndex;

    public IndexedCursor(JsonRpcClient client, JsonArray array) {
        super(client, null);
        this.items = array;
        this.size = array.elements.size();
        // Starts before the first element so the first nextIndex returns 0.
        this.currentIndex = -1;
    }

    @Override
    public final JsonElement elementAt(String tag) {
        tag.getClass();
        // A non-numeric tag throws NumberFormatException.
        int index = Integer.parseInt(tag);
        return (JsonElement) this.items.elements.get(index);
    }

    @Override
    public final String nameOf(ValueSchema descriptor, int index) {
        descriptor.getClass();
        return String.valueOf(index);
    }

    @Override
    public final JsonElement root() {
        return this.items;
    }

    @Override
    public final int nextIndex(ValueSchema descriptor) {
        descriptor.getClass();
        int index = this.currentIndex;
        // With size 3, calls return 0, 1, 2, then -1; an empty array returns -1 at once.
        if (index >= this.size - 1) {
            return -1;
        }
        this.currentIndex = index + 1;
        return index + 1;
    }
}
