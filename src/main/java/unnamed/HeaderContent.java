package unnamed;

import kotlin.jvm.functions.Function2;

/** The chat screen's header: while voice input takes the bottom of the screen, the composer's top bar shows here instead. */
public final class HeaderContent implements Function2 {
    public final ComposableBlock topBar;
    public final BooleanState voiceInput;

    public HeaderContent(ComposableBlock topBar, BooleanState voiceInput) {
        this.topBar = topBar;
        this.voiceInput = voiceInput;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(-864853103);
        if (Boolean.TRUE.equals(voiceInput.getValue())) {
            topBar.invoke(composer, 0);
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
