package unnamed;

import java.util.Arrays;
import java.util.List;

/** The automation editor's fields (AutomationEditorContent): switch rows, the schedule, the session targets, the payload. */
public final class AutomationWidgets {
    private AutomationWidgets() {
    }

    /** A row with a title, a subtitle and the switch's state; a tap (while enabled) hands the flipped value to [onChange]. */
    public static void showSwitchRow(String title, String subtitle, final boolean checked, final Callback3 onChange, boolean enabled,
            UiComposer composer, int changed) {
        composer.startReplaceGroup(1302117731);
        final String state = checked ? LocalizedStringsKt.getAppString("On") : LocalizedStringsKt.getAppString("Off");
        MaterialButton.button(new ActionCallback() {
            @Override
            public Object invoke() {
                onChange.invoke(!checked);
                return UnitValue.INSTANCE;
            }
        }, null, enabled, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            MaterialText.text(title, null, (Composer) c);
            MaterialText.text(subtitle, null, (Composer) c);
            MaterialText.text(state, null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The schedule: a cron expression is edited as text; an interval or a one-shot time is shown as it is, when the gateway gives one. */
    public static void showScheduleKind(Schedule schedule, boolean enabled, final Callback3 onChange, UiComposer composer, int changed) {
        composer.startReplaceGroup(1302117732);
        if (schedule instanceof CronConfig) {
            final CronConfig cron = (CronConfig) schedule;
            ChannelComponents.showSelectField(cron.expression, new Callback3() {
                @Override
                public Object invoke(Object value) {
                    onChange.invoke(CronConfig.copy(cron, (String) value, null, null, 6));
                    return UnitValue.INSTANCE;
                }
            }, LocalizedStringsKt.getAppString("Cron expression"), null, 0, LocalizedStringsKt.getAppString("Schedule"), enabled, false, 0,
                    composer, 0, 408);
        } else if (schedule instanceof EverySchedule && ((EverySchedule) schedule).everyMs != null) {
            Long everyMs = ((EverySchedule) schedule).everyMs;
            MaterialText.text(LocalizedStringsKt.getAppString("Every") + " " + (everyMs / 1000L) + " s", null, composer);
        } else if (schedule instanceof OneShotSchedule && ((OneShotSchedule) schedule).at != null) {
            MaterialText.text(((OneShotSchedule) schedule).at, null, composer);
        }
        composer.endReplaceGroup();
    }

    /** The session targets offered as options (the session target field names them: main, isolated, current). */
    public static List sessionOptions() {
        return Arrays.asList(new SessionOption("main"), new SessionOption("isolated"), new SessionOption("current"));
    }

    /** The option id shown picked for a session target. */
    public static String formatLabel(String target) {
        return target != null ? target.trim() : "";
    }

    /** The payload: its text, edited as a multi-line field. */
    public static void showDeliveryStatus(Event payload, String cwd, boolean enabled, final Callback3 onChange, UiComposer composer,
            int changed) {
        composer.startReplaceGroup(1302117733);
        final CronPayload current = payload instanceof CronPayload ? (CronPayload) payload : new CronPayload(null, "");
        ChannelComponents.showSelectField(current.text, new Callback3() {
            @Override
            public Object invoke(Object value) {
                onChange.invoke(new CronPayload(current.kind, (String) value));
                return UnitValue.INSTANCE;
            }
        }, LocalizedStringsKt.getAppString("What the agent receives"), null, 2, LocalizedStringsKt.getAppString("Message"), enabled, false, 0,
                composer, 24576, 392);
        composer.endReplaceGroup();
    }
}
