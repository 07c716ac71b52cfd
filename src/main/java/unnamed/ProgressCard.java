/*
 * Three unrelated composable bodies share one class, and the constructor that is called fixes
 * stateId. Each constructor stores its arguments in the same generic slots (primary to quaternary,
 * flag, number), and invoke casts those slots back according to stateId. Body 0 draws a
 * progress-card row. When expanded, the row shows a header and the title. When collapsed, it shows
 * a status icon, the step title and a position counter. The row always ends with an
 * expand/collapse icon. Bodies 1 and 2 only unpack their slots and forward them to
 * SetupFormRow.render and SelectableList.render.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class ProgressCard implements SuspendFunction2{
    // Picks which body invoke runs: 0 is the progress card header, 1 and 2 forward to other composables.
    public final byte stateId;
    /**
     * The meaning of these slots depends on stateId. For 0 they hold title, planStep, steps and
     * expanded. For 1 they hold label, callback, stateHolder and action. For 2 they hold selected,
     * onChange, entries and content.
     */
    public final Object primary, secondary, tertiary;
    /**
     * For stateId 0 this is the completed flag; for 1 and 2 it is passed straight through to the
     * forwarded call.
     */
    public final boolean flag;
    /**
     * This is currentPosition for stateId 0, the forwarded number for 1, and the changed flags for
     * 2, where invoke ORs them with 1.
     */
    public final int number;
    public final Object quaternary;

    /**
     * Sets up body 0, the progress card, whose invoke receives a Composer and an Integer of
     * changed bits.
     */
    public ProgressCard(String title, boolean completed, PlanStep planStep, List steps, int currentPosition, MutableState expanded) {
        stateId = 0;
        this.primary = title;
        this.flag = completed;
        this.secondary = planStep;
        this.tertiary = steps;
        this.number = currentPosition;
        this.quaternary = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte stateId = this.stateId;
        int number = this.number;
        Unit unit = Unit.INSTANCE;
        Object quaternary = this.quaternary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Object tertiary = this.tertiary;
        switch (stateId) {
            case 0:
                String title = (String)primary;
                PlanStep planStep = (PlanStep)secondary;
                List steps = (List)tertiary;
                MutableState expanded = (MutableState)quaternary;
                Composer composer = (Composer) obj;
                int intValue = (Integer)obj2;
                // The row is emitted only when composer.X accepts bit 1 of the changed value
                // together with whether the two low bits differ from 2. Otherwise the else branch
                // calls a0 and nothing is drawn.
                if (composer.X((intValue & 1) , (intValue & 3) != 2)) {
                    s85 baseModifier = s85.a;
                    // The base modifier is stretched to full width and then padded before it is
                    // materialized for this composer.
                    Modifier3 fullWidth = SizeModifiers.fillWidth(baseModifier, 1.0f);
                    Modifier3 padded = PaddingKt.l(fullWidth, 12.0f, 8.0f, 15.0f, 8.0f);
                    VerticalBias alignment = ColorToken.center;
                    RememberedPair rowPolicy = RememberedPairs.rememberPair(new PaddingSpec(12.0f, true, new Logger3((byte) 12)), alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.T);
                    ScrollState3 scrollState = composer.l();
                    Modifier3 modifier = ShapeFactory.materialize(composer, padded);
                    Node2.companion.getClass();
                    composer.j0();
                    // Which of k (given ActiveNode.factory) or s0 is called depends on composer.S,
                    // and either call comes before the row's layout keys are written.
                    if (composer.S) {
                        composer.k(ActiveNode.factory);
                    } else {
                        composer.s0();
                    }
                    // The row policy, scroll state, key hash and modifier are written through
                    // LayoutKeys, with commit called between the key hash and the modifier.
                    Layout2.set(LayoutKeys.policy, composer, rowPolicy);
                    Layout2.set(LayoutKeys.locals, composer, scrollState);
                    Integer boxedKeyHash = keyHash;
                    Layout2.set(LayoutKeys.keyHash, composer, boxedKeyHash);
                    Layout2.commit(composer);
                    Layout2.set(LayoutKeys.modifier, composer, modifier);
                    // Expanded state decides the content. When true, the row shows a localized
                    // header and the card title. When false, it shows a status icon, the step
                    // title and an optional counter.
                    if (((Boolean)expanded.getValue()).booleanValue()) {
                        // Each branch starts with g0 and its own constant and ends with q(false);
                        // keep these calls paired when adding or removing branches.
                        composer.g0(-54826575);
                        String header = LocalizedStringsKt.getAppString("Task progress");
                        // The header style copies the theme body typography with FontWeight.w.
                        Color2 headerStyle = Color2.copy(AppTheme.typography(composer).body, 0L, 0L, FontWeight.w, null, 0L, 0L, null, 0, 16777211);
                        long headerColor = AppTheme.colors(composer).primaryText;
                        // A weight of 1.0 always passes this check and is below Float.MAX_VALUE,
                        // so ScaleFlagNode receives 1.0 unchanged.
                        if (!(1.0f > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        Text.render(header, new ScaleFlagNode(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), headerColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, headerStyle, composer, 0, 24960, 110584);
                        // The title line uses the body style at 12 sp with FontWeight.s, in the
                        // secondary text colour.
                        Color2 detailStyle = Color2.copy(AppTheme.typography(composer).body, 0L, TextUnits.sp(12), FontWeight.s, null, 0L, 0L, null, 0, 16777209);
                        Text.render(title, null, AppTheme.colors(composer).secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, detailStyle, composer, 0, 24576, 114682);
                        composer.q(false);
                    } else {
                        composer.g0(-54232708);
                        // The icon is chosen in this order: a check mark in the scheme's success
                        // colour when completed, then the plan step's own status icon, then a
                        // 14-size indicator when there is no plan step.
                        if (this.flag) {
                            composer.g0(-54218169);
                            IconView.render(CheckIcon.icon(), LocalizedStringsKt.getAppString("Completed"), SizeModifiers.size(baseModifier, 14.0f), ((TypographyScheme) composer.j(LocalColors.scheme)).success, composer, 384, 0);
                            composer.q(false);
                        } else if (planStep != null) {
                            composer.g0(-53925498);
                            StepStatusIconKt.StepStatusIcon(planStep.status, composer, 0);
                            composer.q(false);
                        } else {
                            composer.g0(-53831444);
                            ContentRenderer.indicator(SizeModifiers.fixedSize(baseModifier, 14.0f), composer, 6);
                            composer.q(false);
                        }
                        // When there is no plan step, a localized placeholder label is shown
                        // instead of a step title.
                        String stepTitle = planStep != null ? planStep.title : LocalizedStringsKt.getAppString("Progress note");
                        Color2 stepStyle = Color2.copy(AppTheme.typography(composer).body, 0L, 0L, FontWeight.s, null, 0L, 0L, null, 0, 16777211);
                        long stepColor = AppTheme.colors(composer).primaryText;
                        if (!(1.0f > 0.0)) {
                            ArgumentChecks.fail("invalid weight; must be greater than zero");
                        }
                        Text.render(stepTitle, new ScaleFlagNode(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), stepColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, stepStyle, composer, 0, 24960, 110584);
                        // The counter appears only for a non-empty step list. The template
                        // receives the current position and the list size, for example position 2
                        // with 5 steps.
                        if (!steps.isEmpty()) {
                            composer.g0(-53362724);
                            String position = LocalizedStringsKt.getAppString("$currentPosition/${steps.size}", number, steps.size());
                            Color2 positionStyle = AppTheme.typography(composer).body;
                            Text.render(position, null, AppTheme.colors(composer).secondaryText, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, positionStyle, composer, 0, 24576, 114682);
                            composer.q(false);
                        } else {
                            // An empty list still produces a g0/q pair under its own key, matching
                            // the structure of the other branch.
                            composer.g0(-53117297);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                    // Expanded state is read again here, so both the icon and its accessibility
                    // label follow the current value: ThreadChecks.icon with the collapse label,
                    // or ExpandIcon.icon with the expand label.
                    boolean isExpanded = ((Boolean)expanded.getValue()).booleanValue();
                    VectorGraphics4 toggleIcon = isExpanded ? ThreadChecks.icon() : ExpandIcon.icon();
                    String toggleLabel = ((Boolean)expanded.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Collapse progress card") : LocalizedStringsKt.getAppString("Expand progress card");
                    IconView.render(toggleIcon, toggleLabel, SizeModifiers.size(baseModifier, 18.0f), AppTheme.colors(composer).secondaryText, composer, 384, 0);
                    composer.q(true);
                } else {
                    composer.a0();
                }
                return unit;
            // The Integer argument is cast and dereferenced, but its value is not used; the
            // forwarded flags are always Bits.changedFlags(1).
            case 1:
                String label = (String)primary;
                Callback3 callback = (Callback3)secondary;
                StateHolder stateHolder = (StateHolder)tertiary;
                ActionCallback action = (ActionCallback)quaternary;
                Composer rowComposer = (Composer)obj;
                ((Integer)obj2).getClass();
                SetupFormRow.render(this.flag, label, callback, this.number, stateHolder, action, rowComposer, Bits.changedFlags(1));
                return unit;
            // Any stateId other than 0 or 1 lands here, and only the list constructor sets 2. The
            // stored flags are ORed with 1 before conversion, so 6 becomes 7.
            default:
                List entries = (List)tertiary;
                Set selected = (Set)primary;
                Callback3 onChange = (Callback3)secondary;
                SuspendFunction2 content = (SuspendFunction2)quaternary;
                Composer listComposer = (Composer)obj;
                ((Integer)obj2).intValue();
                SelectableList.render(entries, this.flag, selected, onChange, content, listComposer, Bits.changedFlags(number | 1));
                return unit;
        }
    }

    /**
     * Sets up body 2, which forwards a selectable list along with its selection set, change
     * callback and item content.
     */
    public ProgressCard(List entries, boolean flag, Set selected, Callback3 onChange, SuspendFunction2 content, int changedFlags) {
        stateId = 2;
        this.tertiary = entries;
        this.flag = flag;
        this.primary = selected;
        this.secondary = onChange;
        this.quaternary = content;
        this.number = changedFlags;
    }

    /**
     * Sets up body 1, which forwards a setup form row along with its flag, label, callback,
     * number, state holder and action.
     */
    public ProgressCard(boolean flag, String label, Callback3 callback, int number, StateHolder stateHolder, ActionCallback action, int changed) {
        stateId = 1;
        this.flag = flag;
        this.primary = label;
        this.secondary = callback;
        this.number = number;
        this.tertiary = stateHolder;
        this.quaternary = action;
    }
}
