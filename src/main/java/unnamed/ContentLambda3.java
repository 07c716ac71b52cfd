/*
 * Composable content with two bodies picked by the variant byte each constructor sets. Variant 0
 * emits a padded column node by hand. For each option of the prompt's question it renders an
 * optional detail and an option row with remembered callbacks, then the question's actions.
 * Variant 1 renders up to three buttons from a LocationPermissionInfo and three strings, the last
 * with a remembered click function. Both take the composer and an Integer change mask and may skip
 * their body.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * One function class with two bodies chosen by variant (the third, variant 2, is LocationModeSection now). The field names do not describe what
 * each constructor stores, and invoke casts the fields back according to variant.
 */
public final class ContentLambda3 implements TwoArgFunction {

    /**
     * Set to 0 or 1 by the constructor used; the casts in invoke match the stored types only when
     * they follow this value.
     */
    public final byte variant;
    /**
     * Variant 0 passes it to every detail and option row; variant 1 uses it as a key of the
     * remembered click function and in the third button's flag.
     */
    public final boolean onChange;
    public final Object nodeState;
    public final Object rowContent;
    public final Object scrollState;
    public final Object label;
    public final Object subtitle;
    public final Object onSelected;
    public final Object timeContent;

    /**
     * Variant 0: prompt, draft and question state go to nodeState, rowContent and scrollState;
     * label and onSelected reach questionActions, subtitle feeds the option callbacks, and
     * timeContent supplies the long value.
     */
    public ContentLambda3(ChatQuestionPrompt nodeState, ChatQuestionDraft rowContent, ChatQuestionState scrollState,
            TwoArgFunction label, OneArgFunction onSelected, boolean onChange, TwoArgFunction subtitle,
            MutableLongStateHolder timeContent) {
        this.variant = 0;
        this.nodeState = nodeState;
        this.rowContent = rowContent;
        this.scrollState = scrollState;
        this.label = label;
        this.onSelected = onSelected;
        this.onChange = onChange;
        this.subtitle = subtitle;
        this.timeContent = timeContent;
    }

    /**
     * Variant 1: rowContent and scrollState hold the first and second button actions and
     * onSelected the confirm action; label keys the click function, subtitle fills the second
     * button and timeContent the third.
     */
    public ContentLambda3(LocationPermissionInfo nodeState, NoArgFunction rowContent, NoArgFunction scrollState,
            OneArgFunction onSelected, boolean onChange, String label, String subtitle, String timeContent) {
        this.variant = 1;
        this.nodeState = nodeState;
        this.rowContent = rowContent;
        this.scrollState = scrollState;
        this.onSelected = onSelected;
        this.onChange = onChange;
        this.label = label;
        this.subtitle = subtitle;
        this.timeContent = timeContent;
    }

    /**
     * changedArg 2 passes false as shouldExecute's second argument, so the composer may skip; 0 or
     * 3 pass true and the body runs. The result is always the unit value.
     */
    @Override
    public final Object invoke(Object arg, Object changedArg) {
        byte variant = this.variant;
        NodeFactory nodeFactory = LayoutNodes.FACTORY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object empty = CompositionMarkers.EMPTY;
        Object timeContent = this.timeContent;
        Object onSelected = this.onSelected;
        Object subtitle = this.subtitle;
        Object label = this.label;
        Object scrollState = this.scrollState;
        Object rowContent = this.rowContent;
        Object nodeState = this.nodeState;
        // Any variant other than 0 takes the default branch; the constructors set only 0 or 1.
        switch (variant) {
            case 0: {
                ChatQuestionPrompt prompt = (ChatQuestionPrompt) nodeState;
                ChatQuestionDraft draft = (ChatQuestionDraft) rowContent;
                ChatQuestionState questionState = (ChatQuestionState) scrollState;
                TwoArgFunction labelFn = (TwoArgFunction) label;
                OneArgFunction selectFn = (OneArgFunction) onSelected;
                TwoArgFunction subtitleFn = (TwoArgFunction) subtitle;
                MutableLongStateHolder timeHolder = (MutableLongStateHolder) timeContent;
                UiComposer composer = (UiComposer) arg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The column has 16 padding on every side and 14 spacing between its children.
                    UiModifier padded = Paddings.padding(emptyModifier, 16.0F);
                    MeasureRule measureRule = ColumnPolicies.column(new SpacedArrangement(14.0F, true, new ArrangementLambda((byte) 12)),
                            UiConstants.START, composer, 6);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    UiNode.COMPANION.getClass();
                    // startReusableNode is matched by the endGroup(true) after questionActions;
                    // while inserting, a new node comes from nodeFactory, otherwise the existing
                    // one is reused.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SharedUtils.setNodeProperty(NodeSetters.SET_MEASURE_POLICY, composer, measureRule);
                    SharedUtils.setNodeProperty(NodeSetters.SET_LOCAL_MAP, composer, localMap);
                    Integer integer = hashCode;
                    SharedUtils.setNodeProperty(NodeSetters.SET_KEY_HASH, composer, integer);
                    SharedUtils.applyKeyHash(composer);
                    SharedUtils.setNodeProperty(NodeSetters.SET_MODIFIER, composer, materialized);
                    // This replace group wraps the whole option loop and is closed by the
                    // endGroup(false) after it.
                    composer.startReplaceGroup(626943697);
                    for (ContentItem item : (List<ContentItem>) prompt.question.options) {
                        ContentDetail detail = item.detail;
                        boolean changeEnabled = this.onChange;
                        // Both branches open a replace group, so an option without a detail keeps
                        // the slot layout stable and the option callback below still reads its own
                        // slot.
                        if (detail != null) {
                            composer.startReplaceGroup(1737498485);
                            // The detail callback (byte 0) and the option callback (byte 1) live
                            // in separate slots, each rebuilt only when subtitleFn or the prompt
                            // changes, never for a different item.
                            boolean callbackChanged = composer.changedObject(subtitleFn) | composer.changedInstance(prompt);
                            Object cached = composer.rememberedValue();
                            if (callbackChanged || cached == empty) {
                                cached = new QuestionCallback(subtitleFn, prompt, (byte) 0);
                                composer.updateRememberedValue(cached);
                            }
                            OneArgFunction callback = (OneArgFunction) cached;
                            ContentItemCompanion companion = ContentItem.Companion;
                            ListRenderer.questionDetail(prompt, item, changeEnabled, callback, composer, 8);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(1737710866);
                            composer.endGroup(false);
                        }
                        boolean callbackChanged = composer.changedObject(subtitleFn) | composer.changedInstance(prompt);
                        Object cached = composer.rememberedValue();
                        if (callbackChanged || cached == empty) {
                            cached = new QuestionCallback(subtitleFn, prompt, (byte) 1);
                            composer.updateRememberedValue(cached);
                        }
                        OneArgFunction callback = (OneArgFunction) cached;
                        ContentItemCompanion companion = ContentItem.Companion;
                        ListRenderer.questionOption(item, draft, changeEnabled, callback, composer, 0);
                    }
                    composer.endGroup(false);
                    // questionActions gets the holder's long value as read during this pass.
                    ListRenderer.questionActions(prompt, draft, questionState, timeHolder.getLongValue(), labelFn, selectFn, composer, 8);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: { // variant 1
                LocationPermissionInfo info = (LocationPermissionInfo) nodeState;
                NoArgFunction firstAction = (NoArgFunction) rowContent;
                NoArgFunction secondAction = (NoArgFunction) scrollState;
                OneArgFunction confirmAction = (OneArgFunction) onSelected;
                String labelText = (String) label;
                String subtitleText = (String) subtitle;
                String confirmText = (String) timeContent;
                UiComposer composer = (UiComposer) arg;
                int intValue = (Integer) changedArg;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The leading button exists only when showLeading is set; the empty group in
                    // the other branch keeps the group structure aligned.
                    if (info.showLeading) {
                        composer.startReplaceGroup(1545506724);
                        ButtonHelper.button(firstAction, null, false, null, null, null, ButtonContents.LEADING, composer, 805306368, 510);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1545619161);
                        composer.endGroup(false);
                    }
                    ButtonHelper.button(secondAction, null, false, null, null, null,
                            ComposeUtils.composableLambda(985964806, new ComposeSlotLambda(subtitleText, (byte) 5), composer), composer,
                            805306368, 510);
                    // The confirm click function is rebuilt when confirmAction, the onChange flag
                    // or labelText changes.
                    boolean confirmChanged = composer.changedObject(confirmAction);
                    boolean changeEnabled = this.onChange;
                    boolean anyChanged = confirmChanged | composer.changedBoolean(changeEnabled) | composer.changedObject(labelText);
                    Object cached = composer.rememberedValue();
                    if (anyChanged || cached == empty) {
                        cached = new HostDispatchContinuation(confirmAction, changeEnabled, labelText, (byte) 2);
                        composer.updateRememberedValue(cached);
                    }
                    // The third argument, false for the other buttons, is true unless onChange is
                    // set and labelText is null; onChange true with labelText null gives false.
                    ButtonHelper.button((NoArgFunction) cached, null, !changeEnabled || labelText != null, null, null, null,
                            ComposeUtils.composableLambda(12324605, new ComposeSlotLambda(confirmText, (byte) 6), composer), composer,
                            805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
