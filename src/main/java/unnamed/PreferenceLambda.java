/*
 * Composable body that summarizes a group of automation models and then shows their list with
 * editable filter fields and per-item toggles. It counts ready, attention-needing and blocked
 * models for summaryHeader, reads the name and sets states, and builds four change callbacks kept
 * in the composer's remembered slots so they survive recomposition. The callbacks, the two
 * captured lists, the click handler and the enabled flag are all passed on to automationList.
 */
package unnamed;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The skills page's installed list (the content SkillsScreenLambda hands to AboutContent.loadedContent): the summary
 * of the skills report, then the list with its filter and enable toggles. Its kind 1, the files browser's 'Load more'
 * row, is LoadMoreRowLambda.
 */
public final class PreferenceLambda implements ComposableFunction {
    /**
     * Always 0 from the only constructor, and the switch has just a default branch, so every call
     * runs the list body.
     */
    public final byte kind;
    /**
     * The first and second captures arrive as lists and the third as a ClickHandler; they are
     * stored as Object and cast back in invoke.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;
    /**
     * Passed unchanged to automationList.
     */
    public final boolean enabled;
    public final InputState nameState;
    public final InputState descriptionState;
    public final NodeViewModel toggleCallback;
    /**
     * Its value is read as a Set of selections and passed to the list.
     */
    public final AnimatedState setsState;
    public final InputState countState;

    public PreferenceLambda(List firstCapture, List secondCapture, ClickHandler thirdCapture, boolean enabled, InputState nameState, InputState descriptionState, NodeViewModel toggleCallback, AnimatedState setsState, InputState countState) {
        this.kind = 0;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.enabled = enabled;
        this.nameState = nameState;
        this.descriptionState = descriptionState;
        this.toggleCallback = toggleCallback;
        this.setsState = setsState;
        this.countState = countState;
    }

    // Kind 0 renders the installed skills list.
    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerKeys.EMPTY;
        AnimatedState setsState = this.setsState;
        Object thirdCapture = this.thirdCapture;
        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (kind) {
            default: {
                List firstList = (List) firstCapture;
                List secondList = (List) secondCapture;
                ClickHandler clickHandler = (ClickHandler) thirdCapture;
                AutomationGroup group = (AutomationGroup) firstArg;
                UiComposer composer = (UiComposer) secondArg;
                int flags = (Integer) thirdArg;
                group.getClass();
                List automations = group.automations;
                // When bits 2 and 4 are clear, the group's change state is computed and adds 4 if
                // changed or 2 if not; bit 8 picks changedInstance over changed.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(group) : composer.changedInstance(group)) ? 4 : 2;
                }
                // 0x13 is 19: flags 18 passes false to shouldExecute, while flags 4 or 2 pass
                // true.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The total is taken from the whole list before any counting condition.
                    int size = automations.size();
                    int readyCount;
                    if (automations.isEmpty()) {
                        readyCount = 0;
                    } else {
                        Iterator iterator = automations.iterator();
                        readyCount = 0;
                        while (iterator.hasNext()) {
                            AutomationModel model = (AutomationModel) iterator.next();
                            // A model is ready only when not blocked, active, not paused, not
                            // hidden and with zero issues. Example: one ready model, one blocked
                            // and one active but paused give readyCount 1. The count goes below
                            // zero only after wrapping past Integer.MAX_VALUE, which calls
                            // throwCountOverflow.
                            if (!model.blocked && model.active && !model.paused && !model.hidden && model.issueCount == 0 && ++readyCount < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    int flaggedCount;
                    if (automations.isEmpty()) {
                        flaggedCount = 0;
                    } else {
                        Iterator iterator = automations.iterator();
                        flaggedCount = 0;
                        while (iterator.hasNext()) {
                            // Attention is decided by AutomationScreen.needsAttention, so one
                            // model may count here and also as blocked.
                            if (AutomationScreen.needsAttention((AutomationModel) iterator.next()) && ++flaggedCount < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    int blockedCount = 0;
                    if (!automations.isEmpty()) {
                        Iterator iterator = automations.iterator();
                        while (iterator.hasNext()) {
                            // Blocked looks at no other field, so a blocked model is never ready
                            // yet is counted here.
                            if (((AutomationModel) iterator.next()).blocked && ++blockedCount < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    AutomationScreen.summaryHeader(size, readyCount, flaggedCount, blockedCount, composer, 0);
                    InputState nameState = this.nameState;
                    String name = (String) nameState.getValue();
                    Set sets = (Set) setsState.getValue();
                    // The name and description setters are rebuilt when their state object changes
                    // or their slot is empty.
                    boolean nameChanged = composer.changed(nameState);
                    Object nameUpdater = composer.rememberedValue();
                    if (nameChanged || nameUpdater == empty) {
                        nameUpdater = new StateSetterLambda(nameState, (byte) 25);
                        composer.updateRememberedValue(nameUpdater);
                    }
                    ValueCallback onNameChange = (ValueCallback) nameUpdater;
                    InputState descriptionState = this.descriptionState;
                    boolean descriptionChanged = composer.changed(descriptionState);
                    Object descriptionUpdater = composer.rememberedValue();
                    if (descriptionChanged || descriptionUpdater == empty) {
                        descriptionUpdater = new StateSetterLambda(descriptionState, (byte) 26);
                        composer.updateRememberedValue(descriptionUpdater);
                    }
                    ValueCallback onDescriptionChange = (ValueCallback) descriptionUpdater;
                    // Unlike the other setters, the count setter is not rebuilt for a new
                    // countState; it is made once, when the slot is empty.
                    Object countUpdater = composer.rememberedValue();
                    if (countUpdater == empty) {
                        countUpdater = new StateSetterLambda(this.countState, (byte) 27);
                        composer.updateRememberedValue(countUpdater);
                    }
                    ValueCallback onCountChange = (ValueCallback) countUpdater;
                    NodeViewModel viewModel = this.toggleCallback;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object toggleReference = composer.rememberedValue();
                    // The toggle is a reference to setSkillEnabled(String, boolean) on the view
                    // model, replaced only when a different view model instance arrives.
                    if (viewModelChanged || toggleReference == empty) {
                        toggleReference = new MethodReference(2, viewModel, NodeViewModel.class, "setSkillEnabled",
                                "setSkillEnabled(Ljava/lang/String;Z)V", 0, (byte) 6);
                        composer.updateRememberedValue(toggleReference);
                    }
                    SuspendFunction2 onToggle = (SuspendFunction2) (MethodReference) toggleReference;
                    // The name read from nameState is passed as the current text next to its
                    // change callback.
                    AutomationScreen.automationList(firstList, secondList, name, clickHandler, this.enabled, sets,
                            onNameChange, onDescriptionChange, onCountChange, onToggle, composer, 100663296);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
