package unnamed;

/** The text-size slider's change: keeps the dragged value on the page until the drag ends (TextScaleStore stores it). */
public final class SessionProgressAction implements Callback3 {
    public final FloatHolder progress;

    public SessionProgressAction(FloatHolder progress) {
        this.progress = progress;
    }

    @Override
    public Object invoke(Object value) {
        progress.setValue(((Number) value).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}
