/*
 * Mutable holder for a list of key items plus a version counter that bumpVersion raises in steps
 * of 1000.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyList {
    public ArrayList items;
    public int version;

    public KeyList() {
        this.items = null;
        this.version = 0;
    }

    public final void bumpVersion() {
        this.version += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // items starts null and must be assigned before toString, which iterates it directly.
        for (Object item : this.items) {
            builder.append((KeyItem) item);
            builder.append(' ');
        }
        return StringBuilders.appendWithSuffix(builder.append('['), this.version, ']');
    }
}
