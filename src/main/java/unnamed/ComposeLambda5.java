/*
 * One lambda class whose $case byte picks one of several small behaviours around a shared
 * MutableState2: most cases are composable bodies that draw an icon button, label or clear control
 * wired to that state, cases 1 and 3 write a new value into it, and case 4 delegates to a fresh
 * ThreadSearchNotice. The composable cases share one shape: check the changed flags, build or
 * reuse a remembered action, then emit the control, or else skip to the group end. Any $case
 * without its own branch runs the default, which calls the composable held in the state.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda5 implements Function2 {
    /**
     * Set at construction and read on each call to pick the branch.
     */
    public final byte $case;
    /**
     * Its value type depends on $case: a Function2 for the default and case 0, a String for case
     * 10, a Boolean for case 2, and the written target for cases 1 and 3.
     */
    public final MutableState2 state;

    public ComposeLambda5(final MutableState2 mutableState, final byte $case) {
        this.$case = $case;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Sentinel the composer returns when nothing has been remembered yet at this slot.
        final Object empty = ComposerCompanion.empty;
        switch ($case) {
            default: {
                final UiComposer composer = (UiComposer)o;
                final int intValue = (int)o2;
                // The stored composable is read on each run, so replacing the state value changes
                // what is drawn.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    ((Function2)this.state.getValue()).invoke(composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final UiComposer composer12 = (UiComposer)o;
                final int intValue12 = (int)o2;
                if (composer12.shouldExecute(intValue12 & 0x1, (intValue12 & 0x3) != 0x2)) {
                    // Created once and never rebuilt, even if a different state object is passed
                    // later, unlike cases 10 to 5, which check changed.
                    Object remembered = composer12.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateAction(this.state, (byte)29);
                        composer12.updateRememberedValue(remembered);
                    }
                    IconButtons.iconButton((ActionCallback)remembered, null, false, null, null, null, IconLambdas.buttonIcon, composer12, 805306374, 510);
                }
                else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final UiComposer composer2 = (UiComposer)o;
                final int intValue2 = (int)o2;
                if (composer2.shouldExecute(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    Object remembered = composer2.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateAction(this.state, (byte)19);
                        composer2.updateRememberedValue(remembered);
                    }
                    // Same pattern as case 12, with another action code and icon.
                    IconButtons.iconButton((ActionCallback)remembered, null, false, null, null, null, TurnRecapSupport.buttonIcon, composer2, 805306374, 510);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final UiComposer composer3 = (UiComposer)o;
                final int intValue3 = (int)o2;
                if (composer3.shouldExecute(intValue3 & 0x1, (intValue3 & 0x3) != 0x2)) {
                    // The clear button appears only while the text is non-empty; an empty string
                    // still opens and closes its own group.
                    if (((String)this.state.getValue()).length() > 0) {
                        composer3.startReplaceGroup(81553138);
                        final boolean changed = composer3.changed(this.state);
                        Object remembered = composer3.rememberedValue();
                        // Rebuilt when the state instance changes or nothing has been remembered.
                        if (changed || remembered == empty) {
                            remembered = new StateAction(this.state, (byte)4);
                            composer3.updateRememberedValue(remembered);
                        }
                        BaseHolder.iconButton((ActionCallback)remembered, null, false, null, null, ToolUiHelpers.clearIcon, composer3, 1572864, 62);
                        composer3.end(false);
                    }
                    else {
                        composer3.startReplaceGroup(81748221);
                        composer3.end(false);
                    }
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final UiComposer composer4 = (UiComposer)o;
                final int intValue4 = (int)o2;
                if (composer4.shouldExecute(intValue4 & 0x1, (intValue4 & 0x3) != 0x2)) {
                    // Localized label for a clear-search text button; its action is remembered the
                    // same way as in case 10.
                    final String label = LocalizedStringsKt.localize("Clear Search");
                    final boolean changed = composer4.changed(this.state);
                    Object remembered = composer4.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new StateAction(this.state, (byte)5);
                        composer4.updateRememberedValue(remembered);
                    }
                    ChannelComponents.labeledButton(0, 28, (ActionCallback)remembered, composer4, null, null, label, false);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final UiComposer composer5 = (UiComposer)o;
                final int intValue5 = (int)o2;
                if (composer5.shouldExecute(intValue5 & 0x1, (intValue5 & 0x3) != 0x2)) {
                    final boolean changed = composer5.changed(this.state);
                    Object remembered = composer5.rememberedValue();
                    if (changed || remembered == empty) {
                        // Cases 8 to 5 differ only in the ScopedAction code and the icon, and each
                        // rebuilds its action when the state object changes.
                        remembered = new ScopedAction(this.state, (byte)25);
                        composer5.updateRememberedValue(remembered);
                    }
                    IconButtons.iconButton((ActionCallback)remembered, null, false, null, null, null, ToolUiHelpers.extraButtonIcon, composer5, 805306368, 510);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final UiComposer composer6 = (UiComposer)o;
                final int intValue6 = (int)o2;
                if (composer6.shouldExecute(intValue6 & 0x1, (intValue6 & 0x3) != 0x2)) {
                    final boolean changed = composer6.changed(this.state);
                    Object remembered = composer6.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ScopedAction(this.state, (byte)24);
                        composer6.updateRememberedValue(remembered);
                    }
                    IconButtons.iconButton((ActionCallback)remembered, null, false, null, null, null, ToolUiHelpers.buttonIcon, composer6, 805306368, 510);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                final UiComposer composer7 = (UiComposer)o;
                final int intValue7 = (int)o2;
                if (composer7.shouldExecute(intValue7 & 0x1, (intValue7 & 0x3) != 0x2)) {
                    final boolean changed = composer7.changed(this.state);
                    Object remembered = composer7.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ScopedAction(this.state, (byte)9);
                        composer7.updateRememberedValue(remembered);
                    }
                    IconButtons.iconButton((ActionCallback)remembered, null, false, null, null, null, ThinkingBlock.buttonIcon, composer7, 805306368, 510);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final UiComposer composer8 = (UiComposer)o;
                final int intValue8 = (int)o2;
                if (composer8.shouldExecute(intValue8 & 0x1, (intValue8 & 0x3) != 0x2)) {
                    final boolean changed = composer8.changed(this.state);
                    Object remembered = composer8.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new ScopedAction(this.state, (byte)0);
                        composer8.updateRememberedValue(remembered);
                    }
                    IconButtons.iconButton((ActionCallback)remembered, null, false, null, null, null, ConnectionIcons.buttonIcon, composer8, 805306368, 510);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // A new ThreadSearchNotice is created on every call and receives both arguments
                // unchanged.
                return new ThreadSearchNotice(this.state).invoke(o, o2);
            }
            case 3: {
                final AttachmentItem item = (AttachmentItem)o;
                final Bounds bounds = (Bounds)o2;
                // getClass on each argument throws NullPointerException for null, so a null item
                // or bounds never reaches the state.
                item.getClass();
                bounds.getClass();
                // Replaces the state value with a new entry that pairs the item with its bounds.
                this.state.setValue(new ContentEntry(item, bounds));
                return Unit.INSTANCE;
            }
            case 2: {
                final UiComposer composer10 = (UiComposer)o;
                final int intValue10 = (int)o2;
                if (composer10.shouldExecute(intValue10 & 0x1, (intValue10 & 0x3) != 0x2)) {
                    String s9;
                    // The label follows the boolean state: true shows View diagram, false View
                    // source.
                    if (((Boolean)this.state.getValue()).booleanValue()) {
                        s9 = LocalizedStringsKt.localize("View diagram");
                    }
                    else {
                        s9 = LocalizedStringsKt.localize("View source");
                    }
                    TextLabel.render(s9, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                }
                else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // o is the first bounds and o2 the second; the pivot is measured relative to the
                // second.
                final Timeline3 timeline3 = (Timeline3)o;
                final Timeline3 timeline4 = (Timeline3)o2;
                final int left = timeline4.left;
                final int bottom = timeline4.bottom;
                final int right = timeline4.right;
                final int top = timeline4.top;
                final int outerRight = timeline3.right;
                final int outerTop = timeline3.top;
                final int outerBottom = timeline3.bottom;
                // The outer names hold the first bounds' edges, the plain names the second's.
                final int outerLeft = timeline3.left;
                // Pivot at the centre of the overlap, as a fraction of the second bounds
                float pivotY = 1.0f;
                float pivotX;
                // Horizontal pivot: 0 when the second bounds start at or past the first's right
                // edge, 1 when they end at or before its left edge, otherwise the overlap centre,
                // with /2 as integer division before the cast. Example: first 0..100, second
                // 50..150 gives (100+50)/2-50 = 25, over width 100 = 0.25.
                if (left < outerRight) {
                    if (right <= outerLeft) {
                        pivotX = 1.0f;
                    }
                    else if (timeline4.width() != 0) {
                        pivotX = (float)((Math.min(timeline3.right, right) + Math.max(outerLeft, left)) / 2 - left) / timeline4.width();
                    }
                    else {
                        pivotX = 0.0f;
                    }
                }
                else {
                    pivotX = 0.0f;
                }
                // Vertical pivot: 0 when the second bounds start at or below the first's bottom,
                // still 1 when they end at or above its top, otherwise the overlap centre; e.g.
                // both spanning 0..100 gives 50/100 = 0.5.
                if (top < outerBottom) {
                    if (bottom > outerTop) {
                        if (timeline4.height() != 0) {
                            pivotY = (float)((Math.min(outerBottom, bottom) + Math.max(outerTop, top)) / 2 - top) / timeline4.height();
                        }
                        else {
                            pivotY = 0.0f;
                        }
                    }
                }
                else {
                    pivotY = 0.0f;
                }
                // Both fractions are packed into one long and stored as the new transform origin.
                final long packed = Interpolation.pack(pivotX, pivotY);
                this.state.setValue(new TransformOrigin(packed));
                return Unit.INSTANCE;
            }
            case 0: {
                final UiComposer composer11 = (UiComposer)o;
                final int intValue11 = (int)o2;
                if (composer11.shouldExecute(intValue11 & 0x1, (intValue11 & 0x3) != 0x2)) {
                    // The config block is remembered once and does not depend on the state.
                    Object remembered = composer11.rememberedValue();
                    if (remembered == empty) {
                        remembered = new JsonConfigBlock((byte)16);
                        composer11.updateRememberedValue(remembered);
                    }
                    final Callback3 config = (Callback3)remembered;
                    // The toolbar gets a semantics modifier built with false and that config, and
                    // uses the composable currently held in the state as its content.
                    ToolbarStyler.render(BorderStyles.semantics(ModifierBase.instance, false, config), (Function2)this.state.getValue(), composer11, 0);
                }
                else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
