package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;

/**
 * The skills page (the sidebar section "skills"): loads skills.status while the gateway is connected, and shows the
 * page body (SkillsScreenLambda: status line, the Installed / Browse tabs) over the page's states: the tab, the
 * ClawHub query, the installed list's filter and open rows, the report and the ClawHub search and install.
 */
public final class SkillsScreen {
    private SkillsScreen() {
    }

    public static void show(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1911583770);
        SnapshotMutableState connected = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        SnapshotMutableState status = StateUtils.collectAsState(viewModel.skillsStatus, composer);
        SnapshotMutableState hub = StateUtils.collectAsState(viewModel.clawHub, composer);
        SnapshotMutableState searching = StateUtils.collectAsState(viewModel.clawHubSearching, composer);
        SnapshotMutableState installing = StateUtils.collectAsState(viewModel.clawHubInstalling, composer);
        // The tab is saved with the activity's state, as the tab label state is (its init, DefaultValueProvider kind 23 "Installed",
        // a rememberSaveable init): the activity built again (a turn) shows the tab the user picked.
        SnapshotMutableState tab = OnboardingFlowKt.rememberSaved(composer, TabState.Installed);
        // The ClawHub query and the installed list's filter are saved too, as the two "" inits beside the tab's are (kinds 24, 27).
        SnapshotMutableState query = OnboardingFlowKt.rememberSaved(composer, "");
        SnapshotMutableState filter = OnboardingFlowKt.rememberSaved(composer, "");
        SnapshotMutableState second = remembered("", composer);
        // The rows opened are the listing gateway's: another gateway (whose skills may have the same keys) opens with none.
        SnapshotMutableState openKeys = OnboardingFlowKt.remember(composer, StateUtils.collectAsState(viewModel.serverIdFlow, composer).getValue(), Collections.emptySet());
        SnapshotMutableState third = remembered("", composer);
        boolean keysChanged = composer.changed(openKeys);
        Object rowClick = composer.rememberedValue();
        if (keysChanged || rowClick == ComposerKeys.EMPTY) {
            rowClick = new AuthState(openKeys);
            composer.updateRememberedValue(rowClick);
        }
        AuthState onRowClick = (AuthState) rowClick;
        // On entering the page and on each reconnect.
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect(new SuspendFunction2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                if ((Boolean) connected.getValue()) {
                    viewModel.refreshSkills();
                }
                return Unit.INSTANCE;
            }
        }, composer, java.util.Arrays.asList(connected.getValue(), generation));

        StatusHolder report = (StatusHolder) status.getValue();
        List all = report.data == null ? Collections.emptyList() : ((AutomationGroup) report.data).automations;
        // Blank is as the Sessions search judges it (Kotlin's trim, which takes in the full-width space, unlike String.trim).
        String needle = kotlin.text.StringsKt.trim((CharSequence) filter.getValue()).toString().toLowerCase(Locale.ROOT);
        List matching = new ArrayList();
        for (Object item : all) {
            GatewaySkillStatus skill = (GatewaySkillStatus) item;
            if (skill.name.toLowerCase(Locale.ROOT).contains(needle) || skill.id.toLowerCase(Locale.ROOT).contains(needle)
                    || skill.description.toLowerCase(Locale.ROOT).contains(needle)) {
                matching.add(skill);
            }
        }
        boolean searchRunning = (Boolean) searching.getValue();
        // Busy: a load or a search runs; the status line shows its own load, the bar the search.
        SnapshotMutableState busy = new SnapshotMutableState(report.loading || searchRunning);
        SnapshotMutableState statusLoading = new SnapshotMutableState(report.loading);
        // Skill changes need operator.admin: a connection granted less (the basic scopes) shows the list read-only.
        boolean readOnly = (Boolean) connected.getValue()
                && !GatewayConnectionUtilsKt.hasAdminScope(GatewayDetailsPage.grantedScopes(viewModel.activeSessionState.getValue()));
        new SkillsScreenLambda(viewModel, (TabState) tab.getValue(), tab, all, readOnly, query, busy, status, statusLoading, matching, onRowClick,
                filter, second, openKeys, third, hub, installing).invoke(composer, 0);
        composer.endReplaceGroup();
    }

    private static SnapshotMutableState remembered(Object initial, Composer composer) {
        return OnboardingFlowKt.remember(composer, initial);
    }
}
