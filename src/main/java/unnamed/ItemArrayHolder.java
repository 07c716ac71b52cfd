/*
 * Supplies a fixed Item array chosen at construction.
 */
package unnamed;

public final class ItemArrayHolder implements ItemsProvider {

    public final byte kind;
    public final Item[] items;

    public ItemArrayHolder(Item[] items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Item[] getItems() {
        byte kind = this.kind;
        Item[] items = this.items;
        switch (kind) {
            case 0:
                {
                    Item[] defaults = ItemDefaults.DEFAULTS;
                    return items;
                }
            default:
                {
                    Item[] defaults = ItemDefaults.DEFAULTS;
                    return items;
                }
        }
    }
}
