/*
 * Replays one of three composables from values captured by one of three constructors, taking the
 * composer from invoke's first argument. Each constructor stores its parameters into shared slot
 * fields in the order its target receives them and fixes variant to 0, 2 or 3. invoke then casts
 * the slots back to that target's types and calls it: variant 0 goes to ShareCard, 2 to
 * ItemWithSwitch and any other value, in practice 3, to UpdateRow.
 */
package unnamed;

/**
 * The restart lambdas of three components (ShareCard, ItemWithSwitch, UpdateRow), chosen by
 * variant. Moved unchanged out of AutomationEditorContent, where they were the R8-merged variants
 * 0, 2 and 3.
 */
public final class ComponentRestarts implements SuspendFunction2 {
    // Selects which composable content this instance renders.
    public final byte variant;
    /**
     * A slot rather than one meaning: the first ActionCallback for variants 0 and 3, the String
     * first argument for variant 2.
     */
    public final Object subject;
    /**
     * Typed as Request but holding an ActionCallback for variants 0 and 3 and a Callback3 for
     * variant 2, so the constructors need both of those to be assignable to Request.
     */
    public final Request onChange;
    public final boolean enabled;
    public final Object source;
    /**
     * Holds an ActionCallback for variant 0, a String for variant 2 and the Update for variant 3.
     */
    public final Object details;
    /**
     * Holds a StateHolder for variant 0, a SwitchPalette for variant 2 and a Callback3 for variant
     * 3.
     */
    public final Object secondary;
    public final boolean working;
    public final boolean secondaryEnabled;

    /**
     * Variant 0 forwards to ShareCard. The trailing int is not stored.
     */
    public ComponentRestarts(boolean enabled, boolean working, boolean secondaryEnabled, ActionCallback subject, ActionCallback onChange, ActionCallback details, Modifier3 source, StateHolder secondary, int i) {
        this.variant = 0;
        this.enabled = enabled;
        this.working = working;
        this.secondaryEnabled = secondaryEnabled;
        this.subject = subject;
        this.onChange = onChange;
        this.details = details;
        this.source = source;
        this.secondary = secondary;
    }

    /**
     * Variant 2 forwards to ItemWithSwitch. The trailing int is not stored.
     */
    public ComponentRestarts(String subject, boolean enabled, Callback3 onChange, Modifier3 source, String details, SwitchPalette secondary, boolean working, boolean secondaryEnabled, int i) {
        this.variant = 2;
        this.subject = subject;
        this.enabled = enabled;
        this.onChange = onChange;
        this.source = source;
        this.details = details;
        this.secondary = secondary;
        this.working = working;
        this.secondaryEnabled = secondaryEnabled;
    }

    /**
     * Variant 3 forwards to UpdateRow. The trailing int is not stored.
     */
    public ComponentRestarts(Update details, boolean enabled, boolean working, boolean secondaryEnabled, ActionCallback subject, Callback3 secondary, ActionCallback onChange, Modifier3 source, int i) {
        this.variant = 3;
        this.details = details;
        this.enabled = enabled;
        this.working = working;
        this.secondaryEnabled = secondaryEnabled;
        this.subject = subject;
        this.secondary = secondary;
        this.onChange = onChange;
        this.source = source;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fields are read into locals once, then each branch casts only those its target needs;
        // the casts hold only for values stored by the matching constructor.
        byte variant = this.variant;
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object source = this.source;
        Request onChange = this.onChange;
        Object secondary = this.secondary;
        Object subject = this.subject;
        Object details = this.details;
        // Only the constructors set variant, to 0, 2 or 3, so the default branch is reached by
        // variant 3 alone.
        switch (variant) {
            case 0:
                {
                    ActionCallback firstAction = (ActionCallback) subject;
                    ActionCallback secondAction = (ActionCallback) onChange;
                    ActionCallback thirdAction = (ActionCallback) details;
                    Modifier3 modifier = (Modifier3) source;
                    StateHolder stateHolder = (StateHolder) secondary;
                    UiComposer composer = (UiComposer) composerArg;
                    // The change flags come from a constant, so the caller's changedArg has no
                    // effect on this branch.
                    int changed = BitHelpers.setBits(1);
                    ChatShareComponentsKt.ShareCard(this.enabled, this.working, secondaryEnabled, firstAction, secondAction, thirdAction, modifier, stateHolder, composer, changed);
                    return unit;
                }
            case 2:
                {
                    String str2 = (String) subject;
                    Callback3 callback33 = (Callback3) onChange;
                    Modifier3 modifier = (Modifier3) source;
                    String str3 = (String) details;
                    SwitchPalette switchColors = (SwitchPalette) secondary;
                    UiComposer composer = (UiComposer) composerArg;
                    // Fixed change flags again; changedArg is not consulted.
                    int changed = BitHelpers.setBits(12607495);
                    SwitchItems.ItemWithSwitch(str2, this.enabled, callback33, modifier, str3, switchColors, this.working, secondaryEnabled, composer, changed);
                    return unit;
                }
            default:
                {
                    Update update = (Update) details;
                    ActionCallback firstAction = (ActionCallback) subject;
                    Callback3 callback34 = (Callback3) secondary;
                    ActionCallback secondAction = (ActionCallback) onChange;
                    Modifier3 modifier = (Modifier3) source;
                    UiComposer composer = (UiComposer) composerArg;
                    // As in the other branches the flags come from a constant, so changedArg has
                    // no effect on the UpdateRow call either.
                    int changed = BitHelpers.setBits(1);
                    UpdateWidgets.UpdateRow(update, this.enabled, this.working, secondaryEnabled, firstAction, callback34, secondAction, modifier, composer, changed);
                    return unit;
                }
        }
    }
}
