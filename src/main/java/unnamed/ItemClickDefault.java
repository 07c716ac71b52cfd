package unnamed;

import kotlin.Unit;

/** renderMessage's default onItemClick: a click on an item of the message does nothing. */
public final class ItemClickDefault implements oa3 {
    @Override
    public Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
