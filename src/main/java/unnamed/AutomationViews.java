package unnamed;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The automations list's parts (AutomationsScreen): the status card, the wake time, the rows. */
public final class AutomationViews {
    private AutomationViews() {
    }

    /** The next wake of the scheduler as a short date and time; a dash when none is planned. */
    public static String formatWake(Long nextWakeAtMs) {
        if (nextWakeAtMs == null) {
            return "\u2014";
        }
        return DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date(nextWakeAtMs));
    }

    /** A card of label / value rows. */
    public static void infoCard(final List rows, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1420881231);
        Cards.card(null, null, ComposableLambdas.create(-1420881234, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object item : rows) {
                InfoRow row = (InfoRow) item;
                MaterialText.text(row.a, null, (Composer) c);
                MaterialText.text(row.b, null, (Composer) c);
            }
            return UnitValue.INSTANCE;
        }, composer), composer, 384, 3);
        composer.endReplaceGroup();
    }

    /** One card per automation: its name, its schedule, its status; a tap hands the automation to [onSelect]. */
    public static void automationList(List jobs, final Callback3 onSelect, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1420881232);
        for (Object item : jobs) {
            final GatewayCronJobDetail job = (GatewayCronJobDetail) item;
            composer.startMovableGroup(-1420881233, job.id);
            // The row badge (ComposeLambda case 23): Off, else the last run's status, Ready before any.
            String status = job.lastRunStatus != null ? job.lastRunStatus.toLowerCase(Locale.ROOT) : "";
            String badge = job.enabled ? runStatusLabel(status, LocalizedStringsKt.getAppString("Ready")) : LocalizedStringsKt.getAppString("Off");
            StatusParserEnum tone = !job.enabled ? StatusParserEnum.Neutral : status.equals("error") ? StatusParserEnum.Error
                    : status.equals("skipped") ? StatusParserEnum.Warning : StatusParserEnum.Success;
            ActionCallback open = new ActionCallback() {
                @Override
                public Object invoke() {
                    onSelect.invoke(job);
                    return UnitValue.INSTANCE;
                }
            };
            ChannelComponents.showCard(job.name, null, scheduleText(job), null, null, new StatusBadge(badge, tone), open, composer, 0,
                    2 | 8 | 16);
            composer.endMovableGroup();
        }
        composer.endReplaceGroup();
    }

    /** A run's status as the badges name it (UiLambda kind 28, ComposeLambda case 23); [otherwise] for any other. */
    static String runStatusLabel(String status, String otherwise) {
        String lower = status != null ? status.toLowerCase(Locale.ROOT) : "";
        return lower.equals("error") ? LocalizedStringsKt.getAppString("Issue") : lower.equals("ok") ? "OK"
                : lower.equals("skipped") ? LocalizedStringsKt.getAppString("Skipped") : otherwise;
    }

    /** The schedule as the gateway gave it: the cron expression (and time zone), the interval, or the one-shot time. */
    public static String scheduleText(GatewayCronJobDetail job) {
        if (job.scheduleCronExpr != null) {
            return job.scheduleTimezone != null ? job.scheduleCronExpr + " (" + job.scheduleTimezone + ")" : job.scheduleCronExpr;
        }
        if (job.scheduleEveryMs != null) {
            return LocalizedStringsKt.getAppString("Every") + " " + (job.scheduleEveryMs / 1000L) + " s";
        }
        if (job.scheduleAt != null) {
            return job.scheduleAt;
        }
        return job.scheduleKind != null ? job.scheduleKind : "";
    }

    /** An automation row's trailing badge in its tone. */
    static final class StatusBadge implements SuspendFunction2 {
        private final String text;
        private final StatusParserEnum tone;

        StatusBadge(String text, StatusParserEnum tone) {
            this.text = text;
            this.tone = tone;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            ChannelComponents.showStatusBadge(text, tone, null, (UiComposer) composer, 0);
            return UnitValue.INSTANCE;
        }
    }
}
