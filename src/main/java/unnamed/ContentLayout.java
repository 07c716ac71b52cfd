/*
 * Composable body that reads its state holders, builds two content slots and three remembered
 * click wrappers, and passes them all to ChatOptionsSheetKt.OptionsScreen. On each run it reads
 * the title, enabled, subtitle and subtitle-enabled values from their states. The leading slot
 * wraps items, icon and onIconClick, and the trailing slot wraps trailing, trailingText and
 * onTrailingClick; both carry the picker state. When the composer reports nothing changed, the
 * body is skipped.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

public final class ContentLayout implements ComposableFunction {
    public final ModelPickerState state;
    public final MutableState2 title;
    public final MutableState2 enabled;
    public final MutableState2 subtitle;
    public final MutableState2 subtitleEnabled;
    public final ActionCallback onClick;
    public final ActionCallback onLongClick;
    public final ActionCallback onFocus;
    public final List items;
    public final MutableState2 icon;
    public final Callback3 onIconClick;
    public final List trailing;
    public final MutableState2 trailingText;
    public final Callback3 onTrailingClick;

    /**
     * Only stores references; all the work happens in invoke.
     */
    public ContentLayout(ModelPickerState modelPickerState, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, ActionCallback actionCallback, ActionCallback actionCallback2, ActionCallback actionCallback3, List list, MutableState2 mutableState25, Callback3 callback3, List list2, MutableState2 mutableState26, Callback3 callback32) {
        this.state = modelPickerState;
        this.title = mutableState2;
        this.enabled = mutableState22;
        this.subtitle = mutableState23;
        this.subtitleEnabled = mutableState24;
        this.onClick = actionCallback;
        this.onLongClick = actionCallback2;
        this.onFocus = actionCallback3;
        this.items = list;
        this.icon = mutableState25;
        this.onIconClick = callback3;
        this.trailing = list2;
        this.trailingText = mutableState26;
        this.onTrailingClick = callback32;
    }

    /**
     * The first argument is unused. The second is the composer and the third is the changed mask,
     * boxed as an Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // The second argument is false only for masks whose bits under 0x11 equal 16; bit 0 is
        // passed on separately.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            String str = (String) this.title.getValue();
            boolean zBooleanValue = (Boolean) this.enabled.getValue();
            ModelPickerState state = this.state;
            // Distinct integer keys keep the two slot lambdas apart. ContentSlot gets tag 0 here
            // and tag 1 for the trailing slot.
            ComposableLambdaImpl leadingContent = ComposeUtils.rememberTransition(-330966975, new ContentSlot(this.items, this.icon, this.onIconClick, state, (byte) 0), composer);
            String str2 = (String) this.subtitle.getValue();
            boolean zBooleanValue2 = (Boolean) this.subtitleEnabled.getValue();
            ComposableLambdaImpl trailingContent = ComposeUtils.rememberTransition(1613980766, new ContentSlot(this.trailing, this.trailingText, this.onTrailingClick, state, (byte) 1), composer);
            // Each SequentialAction is reused across runs. It is rebuilt only if the state
            // changed, the callback is a different instance, or the slot is empty. The three
            // wrappers differ only in their callback and in byte tag 1, 2 or 3.
            boolean zChanged = composer.changed(state) | composer.changedInstance(this.onClick);
            Object objRememberedValue3 = composer.rememberedValue();
            Object objResolveEmpty = ComposerConstants.EMPTY;
            if (zChanged || objRememberedValue3 == objResolveEmpty) {
                objRememberedValue3 = new SequentialAction(state, this.onClick, (byte) 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            ActionCallback actionCallback = (ActionCallback) objRememberedValue3;
            boolean zChanged2 = composer.changed(state) | composer.changedInstance(this.onLongClick);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue4 == objResolveEmpty) {
                objRememberedValue4 = new SequentialAction(state, this.onLongClick, (byte) 2);
                composer.updateRememberedValue(objRememberedValue4);
            }
            ActionCallback actionCallback2 = (ActionCallback) objRememberedValue4;
            boolean zChanged3 = composer.changed(state) | composer.changedInstance(this.onFocus);
            Object objRememberedValue5 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue5 == objResolveEmpty) {
                objRememberedValue5 = new SequentialAction(state, this.onFocus, (byte) 3);
                composer.updateRememberedValue(objRememberedValue5);
            }
            // Arguments in order: state, title, enabled, leading slot, subtitle, subtitle flag,
            // trailing slot, then the three wrappers. The final integer is the changed mask handed
            // to OptionsScreen.
            ChatOptionsSheetKt.OptionsScreen(state, str, zBooleanValue, leadingContent, str2, zBooleanValue2, trailingContent, actionCallback, actionCallback2, (ActionCallback) objRememberedValue5, composer, 1575944);
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is the return value this function interface requires.
        return Unit.INSTANCE;
    }
}
