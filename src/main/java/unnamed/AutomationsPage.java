package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The automations (cron) page, the entry the navigation host mounts for the Alarms route: it reads
 * the gateway connection and the cron jobs and status from the view model, loads them once
 * connected, and shows the list body (AutomationsScreen) filtered by the search text and filter;
 * an automation opened from the list shows its detail, controls and run history instead.
 */
public final class AutomationsPage {
    private AutomationsPage() {
    }

    public static void content(final NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1207151207);
        final boolean connected = Boolean.TRUE.equals(StateUtils.collectAsState(viewModel.isGatewayConnected(), composer).getValue());
        SnapshotMutableState jobsState = StateUtils.collectAsState(viewModel.getCronJobs(), composer);
        SnapshotMutableState errorState = StateUtils.collectAsState(viewModel.getCronError(), composer);
        SnapshotMutableState statusState = StateUtils.collectAsState(viewModel.getCronStatus(), composer);
        // The search and the filter (by its name, as the list stores it) are saved with the activity's state, as the
        // string states ("", "All": DefaultValueProvider inits, rememberSaveable's) are: the activity built again lists the same.
        SnapshotMutableState query = OnboardingFlowKt.rememberSaved(composer, "");
        SnapshotMutableState filterName = OnboardingFlowKt.rememberSaved(composer, AutomationFilter.All.name());
        // The opened automation (by its id) is saved too, as the empty selection init beside those two is.
        SnapshotMutableState selection = OnboardingFlowKt.rememberSaved(composer, null);
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect(new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                if (connected) {
                    viewModel.refreshCron();
                }
                return UnitValue.INSTANCE;
            }
        }, composer, java.util.Arrays.asList(connected, generation));

        List jobs = parseJobs((List) jobsState.getValue());
        AutomationError notice = (AutomationError) StateUtils.collectAsState(viewModel.getCronNotice(), composer).getValue();
        String message = notice != null ? LocalizedStringsKt.resolveNativeText(notice.message) : null;
        final String selectedId = (String) selection.getValue();
        final GatewayCronJobDetail selected = find(jobs, selectedId);
        // The opened automation's detail and run history load when it is opened (or, opened before the list came, once it is listed),
        // again after each of its runs and on each connect (the connect generation moves with each connect's hello).
        final Long lastRun = selected != null ? selected.lastRunAtMs : null;
        Effects.launchedEffect(selected != null ? selectedId : null, lastRun, generation, new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                if (selected != null) {
                    viewModel.openCronJob(selected.id);
                }
                return UnitValue.INSTANCE;
            }
        }, composer);
        if (selected != null) {
            composer.startReplaceGroup(-1207151208);
            // The system Back on an opened automation goes back to the list, as All Automations does.
            BackHandlers.backHandler(true, (kotlin.jvm.functions.Function0) () -> {
                selection.setValue(null);
                return UnitValue.INSTANCE;
            }, composer, 0, 0);
            Loadable runs = (Loadable) StateUtils.collectAsState(viewModel.getCronRunsState(), composer).getValue();
            detail(viewModel, selected, selection, connected, runs, notice != null && notice.jobId.equals(selected.id) ? message : null,
                    (UiComposer) composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1207151209);
            AutomationFilter filter = AutomationFilter.valueOf((String) filterName.getValue());
            ArrayList filtered = filter(jobs, filter, (String) query.getValue());
            GatewayCronStatus status = (GatewayCronStatus) statusState.getValue();
            // Fresh holders each pass, never written here: what the list body reads as states.
            SnapshotMutableState shownStatus = pca.b(status != null ? status : new GatewayCronStatus(false, jobs.size(), null));
            SnapshotMutableState connectedState = pca.b(connected);
            SnapshotMutableState messageState = pca.b(errorState.getValue() != null ? errorState.getValue() : message);
            // The cron refresh control (kind 2): Refresh (refreshCron), "Refreshing" while the list loads.
            new RefreshActionsLambda(viewModel, StateUtils.collectAsState(viewModel.isCronLoading(), composer), connectedState).invoke(composer, 0);
            new AutomationsScreen(query, filter, filterName, filtered, selection, shownStatus, connectedState, messageState, jobsState)
                    .invoke(composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /**
     * An opened automation: back to the list, its name and description, its schedule and last run,
     * the controls (run now, enable/disable, delete, which asks first; while connected and no action of it is on its way), the notice of its last
     * action, and its run history (cron.runs).
     */
    static void detail(NodeViewModel viewModel, GatewayCronJobDetail job, final SnapshotMutableState selection, boolean connected,
            Loadable runs, String notice, UiComposer composer) {
        MaterialButton.button(new ActionCallback() {
            @Override
            public Object invoke() {
                selection.setValue(null);
                return UnitValue.INSTANCE;
            }
        }, null, true, new MessageContent(LocalizedStringsKt.getAppString("All Automations"), (byte) 13), composer);
        MaterialText.text(job.name, null, composer);
        if (job.description != null) {
            MaterialText.text(job.description, null, composer);
        }
        ArrayList rows = new ArrayList<>();
        rows.add(new InfoRow(LocalizedStringsKt.getAppString("Schedule"), AutomationViews.scheduleText(job), false));
        rows.add(new InfoRow(LocalizedStringsKt.getAppString("Status"),
                job.enabled ? LocalizedStringsKt.getAppString("Enabled") : LocalizedStringsKt.getAppString("Off"), false));
        rows.add(new InfoRow(LocalizedStringsKt.getAppString("Next Run"), AutomationViews.formatWake(job.nextRunAtMs), false));
        rows.add(new InfoRow(LocalizedStringsKt.getAppString("Last Run"), job.lastRunStatus == null ? "\u2014"
                : AutomationViews.runStatusLabel(job.lastRunStatus, LocalizedStringsKt.getAppString("Unknown")) + " \u00b7 "
                + AutomationViews.formatWake(job.lastRunAtMs), false));
        if (job.lastError != null) {
            rows.add(new InfoRow(LocalizedStringsKt.getAppString("Last Error"), job.lastError, false));
        }
        AutomationViews.infoCard(rows, composer, 0);
        boolean working = ((java.util.Set) StateUtils.collectAsState(viewModel.currentSession().views.cronActionJobs, composer).getValue()).contains(job.id);
        boolean pending = ((java.util.Set) StateUtils.collectAsState(viewModel.currentSession().queuedRuns.jobIds, composer).getValue()).contains(job.id);
        // Delete asks first (the delete dialog: "Delete automation?", Delete sends cron.remove, Cancel nothing), for this automation.
        final SnapshotMutableState deleteTarget = OnboardingFlowKt.remember(composer, null);
        ActionCallback askDelete = new ActionCallback() {
            @Override
            public Object invoke() {
                deleteTarget.setValue(job.id);
                return UnitValue.INSTANCE;
            }
        };
        new AutomationControls(askDelete, connected && !working, working, pending,
                new AutomationActionRunner(viewModel, job, (byte) 0), job, new AutomationActionRunner(viewModel, job, (byte) 1))
                .invoke(composer, 0);
        if (job.id.equals(deleteTarget.getValue())) {
            composer.startReplaceGroup(-1207151213);
            final AutomationActionRunner delete = new AutomationActionRunner(viewModel, job, (byte) 3);
            kotlin.jvm.functions.Function0<kotlin.Unit> dismiss = () -> {
                deleteTarget.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            nca.a(dismiss, ThreadListBodiesKt.dialogButton(LocalizedStringsKt.getAppString("Delete"), () -> {
                deleteTarget.setValue(null);
                delete.invoke();
                return kotlin.Unit.INSTANCE;
            }), null, ThreadListBodiesKt.dialogButton(LocalizedStringsKt.getAppString("Cancel"), dismiss), new AutomationDeleteDialogText((byte) 25),
                    new AutomationDeleteDialogText((byte) 26), null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            // An empty group in the dialog's place, so that the editor after it keeps its state while the dialog shows and closes.
            composer.startReplaceGroup(-1207151214);
            composer.endReplaceGroup();
        }
        editor(viewModel, job, connected, working, composer);
        if (notice != null) {
            composer.startReplaceGroup(-1207151210);
            Cards.card(null, null, ComposableLambdas.create(-937403126, new MessageContent(notice, (byte) 13), composer), composer, 384, 3);
            composer.endReplaceGroup();
        }
        MaterialText.text(LocalizedStringsKt.getAppString("Run History"), null, composer);
        if (runs instanceof LoadedResult && ((LoadedResult) runs).loadId.equals(job.id)) {
            List entries = ((LoadedResult) runs).runs;
            if (entries.isEmpty()) {
                MaterialText.text(LocalizedStringsKt.getAppString("No recent runs yet."), null, composer);
            }
            for (Object item : entries) {
                kotlinx.serialization.json.JsonObject entry = (kotlinx.serialization.json.JsonObject) item;
                MaterialText.text(runText(entry), null, composer);
            }
        } else if (runs instanceof CronRunsFailed && ((CronRunsFailed) runs).jobId.equals(job.id)) {
            MaterialText.text(((CronRunsFailed) runs).message, null, composer);
        } else {
            MaterialText.text(LocalizedStringsKt.getAppString("Loading recent runs…"), null, composer);
        }
    }

    /**
     * The opened automation's editor (AutomationEditorContent): its state starts from the automation
     * as loaded and starts again when the gateway's version changes; Save sends the draft
     * (CronEditCoroutine through ChatRepository.runAction), and saving ends once that action has.
     */
    static void editor(NodeViewModel viewModel, final GatewayCronJobDetail job, boolean connected, boolean working, UiComposer composer) {
        composer.startReplaceGroup(-1207151211);
        CronSchedule loaded = CronSchedules.toSchedule(job);
        final SnapshotMutableState loadedState = OnboardingFlowKt.remember(composer, null);
        final SnapshotMutableState editState = OnboardingFlowKt.remember(composer, null);
        if (!loaded.equals(loadedState.getValue()) || editState.getValue() == null) {
            loadedState.setValue(loaded);
            editState.setValue(new CronEditState(loaded, loaded, false, false, false));
        }
        CronEditState edit = (CronEditState) editState.getValue();
        // The action's state as it is now: the frame right after Save may still hold the collected state from before it.
        if (edit.saving && !working && !viewModel.currentSession().views.cronActionJobs.getValue().contains(job.id)) {
            edit = CronEditState.copyWithDefaults(edit, null, false, false, false, 19);
            editState.setValue(edit);
        }
        final ChatRepository repo = viewModel.currentSession();
        Callback3 onChange = new Callback3() {
            @Override
            public Object invoke(Object value) {
                editState.setValue(value);
                return UnitValue.INSTANCE;
            }
        };
        Callback3 onSave = new Callback3() {
            @Override
            public Object invoke(Object draft) {
                repo.runAction(job.id, CronAction.Update, new CronEditCoroutine(repo, job, (CronSchedule) draft));
                return UnitValue.INSTANCE;
            }
        };
        boolean enabled = connected && !working;
        CronEditState shown = new CronEditState(edit.original, edit.draft, edit.saving, working, false);
        // One group per loaded version, holding the first detail of that version: the editor compares its detail between
        // passes, and a reload that leaves the version as it was (a run's new state) hands it the same instance.
        composer.startMovableGroup(-1207151212, loaded);
        GatewayCronJobDetail versionJob = (GatewayCronJobDetail) OnboardingFlowKt.remember(composer, job).getValue();
        new AutomationEditorContent(edit.draft, onChange, shown, enabled, versionJob, edit.saving, onSave, enabled).invoke(composer, 0);
        composer.endMovableGroup();
        composer.endReplaceGroup();
    }

    /** A run of the history: its status, time, and its error or summary when it has one. */
    static String runText(kotlinx.serialization.json.JsonObject entry) {
        String status = RepositoryViewsKt.jsonText(entry, "status");
        kotlinx.serialization.json.JsonElement ts = entry.get("ts");
        Long at = ts instanceof kotlinx.serialization.json.JsonPrimitive
                ? kotlinx.serialization.json.JsonElementKt.getLongOrNull((kotlinx.serialization.json.JsonPrimitive) ts) : null;
        StringBuilder text = new StringBuilder(AutomationViews.runStatusLabel(status, LocalizedStringsKt.getAppString("Unknown"))).append(" \u00b7 ").append(AutomationViews.formatWake(at));
        String detail = RepositoryViewsKt.jsonText(entry, "error");
        if (detail == null) {
            detail = RepositoryViewsKt.jsonText(entry, "summary");
        }
        if (detail != null) {
            text.append(" \u00b7 ").append(detail);
        }
        return text.toString();
    }

    /** The job of [id] among [jobs]; null when there is none (or no id). */
    static GatewayCronJobDetail find(List jobs, String id) {
        if (id == null) {
            return null;
        }
        for (Object item : jobs) {
            if (((GatewayCronJobDetail) item).id.equals(id)) {
                return (GatewayCronJobDetail) item;
            }
        }
        return null;
    }

    /** The details parsed so far, by the job's JSON: an unchanged job keeps its detail instance across passes. */
    private static final java.util.Map<Object, GatewayCronJobDetail> PARSED = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The jobs of the last cron.list answer, as details; a job without an id is left out. */
    static List parseJobs(List json) {
        ArrayList result = new ArrayList<>();
        for (Object item : json) {
            GatewayCronJobDetail job = PARSED.get(item);
            if (job == null) {
                job = CronRequests.parseDetail((kotlinx.serialization.json.JsonObject) item);
                if (job != null) {
                    PARSED.put(item, job);
                }
            }
            if (job != null) {
                result.add(job);
            }
        }
        return result;
    }

    /** The jobs passing [filter] whose name, description or id contains [query] (any case; a blank query takes all). */
    static ArrayList filter(List jobs, AutomationFilter filter, String query) {
        // Blank is as the Sessions search judges it (Kotlin's trim, which takes in the full-width space, unlike String.trim).
        String needle = kotlin.text.StringsKt.trim((CharSequence) query).toString().toLowerCase(Locale.ROOT);
        ArrayList result = new ArrayList<>();
        for (Object item : jobs) {
            GatewayCronJobDetail job = (GatewayCronJobDetail) item;
            if (!filter.matches(job)) {
                continue;
            }
            if (needle.isEmpty() || contains(job.name, needle) || contains(job.description, needle) || contains(job.id, needle)) {
                result.add(job);
            }
        }
        return result;
    }

    private static boolean contains(String text, String needle) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(needle);
    }
}
