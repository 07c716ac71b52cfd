package unnamed;

import kotlin.Unit;

/**
 * The threads list's notice for a search without hits: ComposeLambda5's case 4 (out of the build), moved unchanged; the
 * bag hands it on here.
 */
public final class ThreadSearchNotice implements Function2 {
    public final MutableState2 state;

    public ThreadSearchNotice(final MutableState2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
                final UiComposer composer9 = (UiComposer)o;
                final int intValue9 = (int)o2;
                if (composer9.shouldExecute(intValue9 & 0x1, (intValue9 & 0x3) != 0x2)) {
                    String s8;
                    // State holds a Boolean here. true means a search ran with no hits, and false
                    // means there is no connection to search through.
                    if (((Boolean)this.state.getValue()).booleanValue()) {
                        s8 = LocalizedStringsKt.localize("No matching threads yet.");
                    }
                    else {
                        s8 = LocalizedStringsKt.localize("Connect the Gateway to search threads.");
                    }
                    final Callback5 style = ((ThemeTokens)composer9.consume(LocalProvider.themeTokens)).secondaryStyle;
                    TextLabel.render(s8, null, ((SizeInfo)composer9.consume(LocalProvider.sizeInfo)).mutedText, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer9, 0, 0, 131066);
                }
                else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
    }
}
