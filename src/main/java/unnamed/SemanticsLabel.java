package unnamed;

import java.util.Collections;
import kotlin.Unit;

/** The select field's semantics block (ChannelComponents.showSelectField with a label): the label as the field's content description. */
public final class SemanticsLabel implements ValueCallback {
    public final String label;

    public SemanticsLabel(String label, byte kind) {
        this.label = label;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(label));
        return Unit.INSTANCE;
    }
}
