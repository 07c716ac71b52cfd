package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The language section of the appearance page: the "system language" row showing the chosen language; its click opens
 * the language sheet (secondaryState). SortSettingsRenderer's case 0 (excluded bag), moved unchanged.
 */
public final class LanguageLambda implements Function2 {
    public final MutableState2 primaryState;
    public final MutableState2 secondaryState;

    public LanguageLambda(MutableState2 primaryState, MutableState2 secondaryState, byte kind) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Object empty = ComposerDefaults.EMPTY;
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        MutableState2 secondaryState = this.secondaryState;
        MutableState2 primaryState = this.primaryState;
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The low two bits of changed decide whether the body runs. A value of 2
                    // there, for example changed = 6 (6 & 3 = 2), passes false. Otherwise the
                    // group is skipped and its earlier output is kept.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        LanguageOption value = (LanguageOption) primaryState.getValue();
                        // The System option shows a fixed label instead of its displayName.
                        String label = value == LanguageOption.System ? "\u8ddf\u968f\u7cfb\u7edf" : value.displayName;
                        // The callback is created only the first time this slot holds the empty
                        // sentinel, so later passes reuse the same instance.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new LanguageStateAction(secondaryState);
                            composer.updateRememberedValue(remembered);
                        }
                        MiuixComponentsKt.ItemWithSwitchFull("\u7cfb\u7edf\u8bed\u8a00", label, null, null, null, null, false, false,
                                (ActionBlock) remembered, false, null, null, composer, 905969670, 0, 7420);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}
