/*
 * Renders one list entry inside a column by index. invoke receives a column scope, an index, a
 * composer and change flags, works out which of the first two changed, and then either skips or
 * draws the item at that index. The item type picks the output: a full-width divider for the idle
 * marker, a localized status text in the theme text style and size color for the working marker,
 * an image section, or a question section wired to the answer and action handlers. Any other item
 * type ends in a thrown invalid-state result. Each branch sits in its own replace group, so a
 * change of item type replaces the earlier content instead of reusing it.
 */
package unnamed;

import java.util.List;

public final class ActivityItemRenderer implements Lambda4 {
    public final List items;
    public final ModeSetting modeSetting;
    public final SuspendFunction2 answerHandler;
    public final Callback3 actionHandler;

    public ActivityItemRenderer(List list, ModeSetting modeSetting, SuspendFunction2 suspendFunction2, Callback3 callback3) {
        this.items = list;
        this.modeSetting = modeSetting;
        this.answerHandler = suspendFunction2;
        this.actionHandler = callback3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        int scopeBits;
        int indexBits;
        ColumnScope columnScope = (ColumnScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bit flags recording which parameters changed since the last composition.
        if ((intValue2 & 6) == 0) {
            if (composer.changed(columnScope)) {
                scopeBits = 4;
            } else {
                scopeBits = 2;
            }
            dirty = intValue2 | scopeBits;
        } else {
            dirty = intValue2;
        }
        // The index gets the same treatment under mask 48: 32 means it changed and 16 means it did
        // not.
        if ((intValue2 & 48) == 0) {
            if (composer.changedInt(intValue)) {
                indexBits = 32;
            } else {
                indexBits = 16;
            }
            dirty |= indexBits;
        }
        // When shouldExecute declines, the else branch calls skipToGroupEnd, which keeps the
        // output drawn last time.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The index is used directly, so it must be within the bounds of items.
            ListItem listItem = (ListItem) this.items.get(intValue);
            composer.startReplaceGroup(-857561569);
            if (Objects2.areEqual(listItem, IdleStatus.INSTANCE)) {
                composer.startReplaceGroup(-857522696);
                Divider.render(composer, SizeModifiers.fillWidth(Colors.DEFAULT, 1.0f));
                composer.endGroup(false);
            } else if (Objects2.areEqual(listItem, WorkingStatus.INSTANCE)) {
                composer.startReplaceGroup(-857204977);
                String d = LocalizedStringsKt.localized("OpenClaw is working…");
                TextStyle textStyle = ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).textStyle;
                Emitter2.text(d, null, ((SizeInfo) composer.consume(LocalProvider.size)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else if (listItem instanceof ImageItem) {
                composer.startReplaceGroup(-857032710);
                SectionViews.imageSection(((ImageItem) listItem).image, composer, 8);
                composer.endGroup(false);
            } else if (listItem instanceof QuestionMessage) {
                composer.startReplaceGroup(-856905517);
                QuestionMessage questionMessage = (QuestionMessage) listItem;
                QuestionBody questionBody = questionMessage.question;
                boolean z = false;
                // Answering is enabled only when the mode setting is neither busy nor holding a
                // pending request.
                if (!this.modeSetting.busy && this.modeSetting.pendingRequest == null) {
                    z = true;
                }
                SuspendFunction2 suspendFunction2 = this.answerHandler;
                // The answer callback is rebuilt only when the handler or the item instance
                // changed, or nothing is remembered yet. Otherwise the remembered one is reused,
                // so the question section receives a stable callback.
                boolean changed = composer.changed(suspendFunction2) | composer.changedInstance(listItem);
                Object remembered = composer.rememberedValue();
                EmptyValue empty = EmptyMarker2.EMPTY;
                if (changed || remembered == empty) {
                    remembered = new PairedCallback(suspendFunction2, questionMessage, (byte) 14);
                    composer.updateRememberedValue(remembered);
                }
                Callback3 callback3 = this.actionHandler;
                boolean f2 = composer.changed(callback3);
                boolean changed2 = composer.changedInstance(listItem) | f2;
                // Each rememberedValue call reads the composer's next remembered slot, so these
                // two remember blocks must keep their order.
                Object rememberedAction = composer.rememberedValue();
                if (changed2 || rememberedAction == empty) {
                    rememberedAction = new PairedAction(callback3, questionMessage, (byte) 6);
                    composer.updateRememberedValue(rememberedAction);
                }
                SectionViews.questionSection(questionBody, z, (Callback3) remembered, (ActionCallback) rememberedAction, composer, 8);
                composer.endGroup(false);
            } else {
                // No branch exists for other item types, so the invalid-state result is thrown.
                throw ResultFactory.invalidState(526526052, composer, false);
            }
            // Closes the outer group opened before the item-type branch.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
