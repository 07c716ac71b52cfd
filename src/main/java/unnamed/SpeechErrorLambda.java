package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts DictationUiKt.SpeechErrorText (either kind) with the arguments it was called with: the restart lambda of its scope. */
public final class SpeechErrorLambda implements Function2 {
    private final Object error;
    private final int changed;

    public SpeechErrorLambda(Object error, int changed, byte kind) {
        this.error = error;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        DictationUiKt.SpeechErrorText((SpeechError) error, (Composer) composer, Bits.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
