package unnamed;

/** The semantics of MiuixComponentsKt.CheckWithLabel: its content description, when one is given. */
public final class CheckLabelBlock implements Callback3 {
    public final String contentDescription;

    public CheckLabelBlock(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public Object invoke(Object receiver) {
        if (contentDescription != null) {
            ContentProperties.setDescription(receiver, contentDescription);
        }
        return kotlin.Unit.INSTANCE;
    }
}
