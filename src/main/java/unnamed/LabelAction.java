package unnamed;

import kotlin.Unit;

/** onTextLayout of the sources section's preview (kind 2): hands the text's layout to its selectable text and its link annotations. */
public final class LabelAction implements oa3 {
    public final ItemId item;
    public final LabelInfo label;

    public LabelAction(ItemId item, LabelInfo label, byte kind) {
        this.item = item;
        this.label = label;
    }

    @Override
    public Object invoke(Object layout) {
        item.layout = layout;
        if (label != null) {
            label.layout = layout;
        }
        return Unit.INSTANCE;
    }
}
