package unnamed;

import kotlin.Unit;

/** The bubble's semantics: its content description is the sender label. */
public final class BubbleLabelSemantics implements oa3 {
    public final String label;

    public BubbleLabelSemantics(String label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object receiver) {
        ContentProperties.setDescription(receiver, label);
        return Unit.INSTANCE;
    }
}
