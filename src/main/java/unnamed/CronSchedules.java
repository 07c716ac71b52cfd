package unnamed;

/** The editor's form of an automation (TaskRunner 15's revert, the page's editor). */
public final class CronSchedules {
    private CronSchedules() {
    }

    /** [job] as the editor holds it: "at" a one-shot, "every" an interval, else its cron expression. */
    public static CronSchedule toSchedule(GatewayCronJobDetail job) {
        Schedule schedule;
        if ("at".equals(job.scheduleKind) || (job.scheduleKind == null && job.scheduleAt != null)) {
            schedule = new OneShotSchedule(job.scheduleAt);
        } else if ("every".equals(job.scheduleKind) || (job.scheduleKind == null && job.scheduleEveryMs != null)) {
            schedule = new EverySchedule(job.scheduleEveryMs);
        } else {
            schedule = new CronConfig(orEmpty(job.scheduleCronExpr), orEmpty(job.scheduleTimezone),
                    job.scheduleStaggerMs != null ? String.valueOf(job.scheduleStaggerMs) : "");
        }
        String target = orEmpty(job.sessionTarget);
        return new CronSchedule(job.enabled, schedule, job.deleteAfterRun, job.name, orEmpty(job.description), target, target,
                new CronPayload(job.payloadKind, orEmpty(job.payloadText)));
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }
}
