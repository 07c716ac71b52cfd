package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The automations (cron) page, the entry the navigation host mounts for the Alarms route: it reads
 * the gateway connection and the cron jobs and status from the view model, loads them once
 * connected, and shows the list body (AutomationsScreen) filtered by the search text and filter.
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
        SnapshotMutableState query = OnboardingFlowKt.remember(composer, "");
        SnapshotMutableState filterName = OnboardingFlowKt.remember(composer, AutomationFilter.All.name());
        SnapshotMutableState selection = OnboardingFlowKt.remember(composer, null);
        Effects.launchedEffect(new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                if (connected) {
                    viewModel.refreshCron();
                }
                return UnitValue.INSTANCE;
            }
        }, composer, connected);

        List jobs = parseJobs((List) jobsState.getValue());
        AutomationFilter filter = AutomationFilter.valueOf((String) filterName.getValue());
        ArrayList filtered = filter(jobs, filter, (String) query.getValue());
        GatewayCronStatus status = (GatewayCronStatus) statusState.getValue();
        // Fresh holders each pass, never written here: what the list body reads as states.
        SnapshotMutableState shownStatus = pca.b(status != null ? status : new GatewayCronStatus(false, jobs.size(), null));
        SnapshotMutableState connectedState = pca.b(connected);
        new AutomationsScreen(query, filter, filterName, filtered, selection, shownStatus, connectedState, errorState, jobsState)
                .invoke(composer, 0);
        composer.endReplaceGroup();
    }

    /** The jobs of the last cron.list answer, as details; a job without an id is left out. */
    static List parseJobs(List json) {
        ArrayList result = new ArrayList<>();
        for (Object item : json) {
            GatewayCronJobDetail job = CronRequests.parseDetail((kotlinx.serialization.json.JsonObject) item);
            if (job != null) {
                result.add(job);
            }
        }
        return result;
    }

    /** The jobs passing [filter] whose name, description or id contains [query] (any case; a blank query takes all). */
    static ArrayList filter(List jobs, AutomationFilter filter, String query) {
        String needle = query.trim().toLowerCase(Locale.ROOT);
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
