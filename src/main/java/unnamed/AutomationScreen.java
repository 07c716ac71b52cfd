package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The skills page's installed list (PreferenceLambda draws it): the summary of the skills report, a filter field, and a
 * row a skill with its state and its enable toggle; a row's click opens its details (description, source, the
 * requirements it misses).
 */
public final class AutomationScreen {
    private AutomationScreen() {
    }

    /** A skill needs attention when it is enabled but the gateway cannot run it (not eligible, or requirements missing). */
    public static boolean needsAttention(AutomationModel model) {
        return !model.paused && (!model.active || model.issueCount > 0);
    }

    /** "N installed" and the ready / needs attention / blocked counts. */
    public static void summaryHeader(int total, int ready, int needsAttention, int blocked, Composer composer, int changed) {
        composer.startReplaceGroup(1954031410);
        MaterialText.text(LocalizedStringsKt.getAppString("$total installed", total), null, composer);
        MaterialText.text(LocalizedStringsKt.getAppString("$ready ready", ready) + " · " + LocalizedStringsKt.getAppString("$needsAttention need attention", needsAttention)
                + " · " + LocalizedStringsKt.getAppString("$blocked blocked", blocked), null, composer);
        composer.endReplaceGroup();
    }

    /**
     * The list: all installed skills, the ones matching the filter text (filter, changed through onFilterChange), the
     * row click (onRowClick, with the skill key), whether changes are refused (readOnly: the toggles are off), the keys
     * of the rows whose details are open, and onToggle(key, enabled).
     */
    public static void automationList(List all, List matching, String filter, ClickHandler onRowClick, boolean readOnly, Set openKeys,
            ValueCallback onFilterChange, ValueCallback onSecondChange, ValueCallback onThirdChange, SuspendFunction2 onToggle, Composer composer, int changed) {
        composer.startReplaceGroup(1954031411);
        if (readOnly) {
            new SkillListNotice((byte) 6).l(composer, Integer.valueOf(0));
        }
        if (all.isEmpty()) {
            new SkillListNotice((byte) 7).l(composer, Integer.valueOf(0));
            composer.endReplaceGroup();
            return;
        }
        final String filterLabel = LocalizedStringsKt.getAppString("Search installed skills");
        // The label is also the field's placeholder, as the installed-skills search gives it (ScreenContentLambda3 default case).
        ChannelComponents.showSelectField(filter, onFilterChange, filterLabel, SemanticsModifiers.semantics(s85.a, false, (Function1<Object, Object>) receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(filterLabel));
            return Unit.INSTANCE;
        }), 0, null, false, false, 0, (UiComposer) composer, 0, 496);
        if (matching.isEmpty()) {
            new SkillListNotice((byte) 8).l(composer, Integer.valueOf(0));
        }
        for (Object item : matching) {
            GatewaySkillStatus skill = (GatewaySkillStatus) item;
            composer.startReplaceGroup(skill.id.hashCode());
            skillRow(skill, onRowClick, readOnly, openKeys.contains(skill.id), onToggle, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    private static void skillRow(GatewaySkillStatus skill, ClickHandler onRowClick, boolean readOnly, boolean open, SuspendFunction2 onToggle, Composer composer) {
        MaterialButton.button((kotlin.jvm.functions.Function0<Object>) () -> onRowClick.invoke(skill.id), null, true, (Function2<Object, Object, Object>) (c, ch) -> {
            MaterialText.text(skill.name, null, (Composer) c);
            MaterialText.text(state(skill), null, (Composer) c);
            return Unit.INSTANCE;
        }, composer);
        MiuixSwitch.show(skill.enabled, readOnly ? null : (Function1<Object, Object>) enabled -> onToggle.invoke(skill.id, enabled), composer);
        if (open) {
            if (!skill.description.isEmpty()) {
                MaterialText.text(skill.description, null, composer);
            }
            if (!skill.source.isEmpty()) {
                MaterialText.text(LocalizedStringsKt.getAppString("Source: $source", skill.source), null, composer);
            }
            if (!skill.missing.isEmpty()) {
                MaterialText.text(LocalizedStringsKt.getAppString("Missing: $missing", String.join(", ", skill.missing)), null, composer);
            }
        }
    }

    /** The row's state: Blocked, Off, Needs Setup (enabled but not runnable), Hidden, else Ready. */
    private static String state(GatewaySkillStatus skill) {
        if (skill.blocked) return LocalizedStringsKt.getAppString("Blocked");
        if (skill.paused) return LocalizedStringsKt.getAppString("Off");
        if (needsAttention(skill)) return LocalizedStringsKt.getAppString("Needs Setup");
        if (skill.hidden) return LocalizedStringsKt.getAppString("Hidden");
        return LocalizedStringsKt.getAppString("Ready");
    }
}
