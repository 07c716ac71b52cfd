package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen after onboarding: one tab a NavSection (Connect, Chat, Voice, Settings), then the
 * destination the TabNavigator shows (Chat first). A tab click requests its section from the view
 * model (requestedTab, which a received share sets to Chat as well); the tab request effect
 * (TabRequestTask) takes each request to its destination: Connect the overview, Chat and Voice the
 * chat, Settings the settings. The overview shows the gateway status, the active agent card and the gateway overview panel
 * (GatewayOverview: stats, exec approvals, thread activity); Settings the navigation host
 * over the settings page (Home the settings list, any other route its page, whose Back returns to
 * Home). A Sessions button shows the sessions list (ThreadListScreen, loaded while it shows and connected), whose thread opens in the chat; a Skills button the
 * skills page (SkillsScreen); a Dashboard button the connected gateway's web UI (FocusOwnerDelegate.show); a Share button
 * the connected gateway's share links (ShareComponentsKt.ShareScreen). Chat shows
 * the chat screen (ChatScreenKt.ChatScreen over a ChatScreenState of the view model).
 */
public final class MainNavigationKt {
    private MainNavigationKt() {
    }

    public static final void MainNavigation(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-573240117);
        // The destination and the settings page are saved with the activity's state, as the shell saves its tab and route
        // (ScreenState.SAVER): a navigator built again is the one rememberSaveable restores.
        final TabNavigator navigator = (TabNavigator) Saveables.rememberSaveable(new Object[0], TabNavigator.SAVER, (Function0) TabNavigator::new, composer, 0);
        // The chat's state is the host's, so the chat keeps its staged attachments and selections while another destination shows.
        boolean chatChanged = composer.changed(viewModel);
        Object chatRemembered = composer.rememberedValue();
        if (chatChanged || chatRemembered == ComposerKeys.EMPTY) {
            chatRemembered = new ChatScreenState(viewModel);
            composer.updateRememberedValue(chatRemembered);
        }
        final ChatScreenState chatState = (ChatScreenState) chatRemembered;
        // The host left (an activity turned, a Sign Out): the chat's state it made follows the view model no more.
        Effects.disposableEffect(chatState, new Callback3() {
            @Override
            public Object invoke(Object scope) {
                return (DisposeHandle) chatState::close;
            }
        }, composer);

        SnapshotMutableState requested = StateUtils.collectAsState(viewModel.getRequestedTabFlow(), composer);
        // Nothing else is to be closed when a request is taken: the host has no drawer.
        ActionCallback onDone = new ActionCallback() {
            @Override
            public Object invoke() {
                return UnitValue.INSTANCE;
            }
        };
        Effects.launchedEffect(new TabRequestTask(navigator, viewModel, onDone, requested, null), composer, requested.getValue());
        // The start page New chat (the startup effect, MediaActionTask kind 7, whose host is in no file): once connected
        // the app starts a new chat, and the pending flag (the chat's "New chat" title) is cleared; a start page set back to
        // lastChat meanwhile starts none, and clears the flag too, so the last chat shows under its own title.
        Object startNew = StateUtils.collectAsState(viewModel.getStartsWithNewChatFlow(), composer).getValue();
        Object online = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer).getValue();
        Effects.launchedEffect(startNew, online, (Function2) (scope, continuation) -> {
            if (Boolean.TRUE.equals(startNew) && Boolean.TRUE.equals(online)) {
                viewModel.getStartsWithNewChat().setValue(false);
                if (viewModel.getStartScreen().getValue() == StartScreen.NewChat) viewModel.startNewChat(false);
            }
            return UnitValue.INSTANCE;
        }, composer);

        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            for (NavSection section : NavSection.values()) {
                comp.startReplaceGroup(section.ordinal());
                MaterialButton.button((Function0) () -> {
                    viewModel.getRequestedTab().setValue(section);
                    return UnitValue.INSTANCE;
                }, null, true, (Function2) (c2, ch2) -> {
                    MaterialText.text(LocalizedStringsKt.getAppString(section.name()), null, (Composer) c2);
                    return UnitValue.INSTANCE;
                }, comp);
                comp.endReplaceGroup();
            }
            // The sessions list (the navigator's Sessions destination).
            MaterialButton.button((Function0) () -> {
                navigator.navigate(NavTarget.Sessions);
                return UnitValue.INSTANCE;
            }, null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Sessions"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, comp);
            // The skills page (the sidebar section "skills").
            MaterialButton.button((Function0) () -> {
                navigator.navigate(NavTarget.Skills);
                return UnitValue.INSTANCE;
            }, null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Skills"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, comp);
            // The gateway's web UI (the navigator's Dashboard destination).
            MaterialButton.button((Function0) () -> {
                navigator.navigate(NavTarget.Dashboard);
                return UnitValue.INSTANCE;
            }, null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Dashboard"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, comp);
            // The share links (the navigator's Share destination).
            MaterialButton.button((Function0) () -> {
                navigator.navigate(NavTarget.Share);
                return UnitValue.INSTANCE;
            }, null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.text("Share"), null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, comp);
            return UnitValue.INSTANCE;
        }, composer);

        // The system Back on the Share, Dashboard, Sessions and Skills screens goes to the chat, where the Share screen's Back and a thread opened from the sessions list go.
        BackHandlers.backHandler(java.util.EnumSet.of(NavTarget.Share, NavTarget.Dashboard, NavTarget.Sessions, NavTarget.Skills).contains(navigator.current()),
                (Function0) () -> {
                    navigator.navigate(NavTarget.Chat);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        if (navigator.current() == NavTarget.Share) {
            composer.startReplaceGroup(-573240125);
            ActionCallback toChat = new ActionCallback() {
                @Override
                public Object invoke() {
                    navigator.navigate(NavTarget.Chat);
                    return UnitValue.INSTANCE;
                }
            };
            ShareComponentsKt.ShareScreen(viewModel, toChat, composer, 0);
            composer.endReplaceGroup();
        } else if (navigator.current() == NavTarget.Dashboard) {
            composer.startReplaceGroup(-573240124);
            FocusOwnerDelegate.show(viewModel, viewModel.getSessionKey().getValue(), () -> navigator.navigate(NavTarget.Chat), composer, 0, 0);
            composer.endReplaceGroup();
        } else if (navigator.current() == NavTarget.Settings) {
            composer.startReplaceGroup(-573240118);
            ActionCallback backHome = new ActionCallback() {
                @Override
                public Object invoke() {
                    navigator.select(NavigationRoute.Home);
                    return UnitValue.INSTANCE;
                }
            };
            ActionCallback toChat = new ActionCallback() {
                @Override
                public Object invoke() {
                    navigator.navigate(NavTarget.Chat);
                    return UnitValue.INSTANCE;
                }
            };
            Callback3 onSelect = new Callback3() {
                @Override
                public Object invoke(Object route) {
                    navigator.select((NavigationRoute) route);
                    return UnitValue.INSTANCE;
                }
            };
            // The system Back on a settings page goes back to the settings list, as the page's Back button does.
            BackHandlers.backHandler(navigator.navigation.currentSettingsPage() != NavigationRoute.Home, backHome, composer, 0, 0);
            new NavigationHostContent(viewModel, false, toChat, onSelect, toChat, null, backHome)
                    .invoke(LayoutScopeInstance.INSTANCE, navigator.navigation.currentSettingsPage(), composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        } else if (navigator.current() == NavTarget.Sessions) {
            composer.startReplaceGroup(-573240121);
            // The list loads each time it shows while connected and on each connect: a list the system shows again (a process
            // brought back) has had no tap.
            Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
            Effects.launchedEffect((Function2) (scope, continuation) -> {
                if (Boolean.TRUE.equals(online)) viewModel.refreshSessions();
                return UnitValue.INSTANCE;
            }, composer, java.util.Arrays.asList(online, generation));
            // Opening a thread (or closing the list) goes on in the chat; New thread starts a new chat there.
            ActionCallback toChat = new ActionCallback() {
                @Override
                public Object invoke() {
                    navigator.navigate(NavTarget.Chat);
                    return UnitValue.INSTANCE;
                }
            };
            ActionCallback newThread = new ActionCallback() {
                @Override
                public Object invoke() {
                    viewModel.startNewChat(false);
                    navigator.navigate(NavTarget.Chat);
                    return UnitValue.INSTANCE;
                }
            };
            ThreadListUiKt.ThreadListScreen(viewModel, false, toChat, newThread, composer, 0);
            composer.endReplaceGroup();
        } else if (navigator.current() == NavTarget.Skills) {
            composer.startReplaceGroup(-573240123);
            SkillsScreen.show(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (navigator.current() == NavTarget.Chat) {
            composer.startReplaceGroup(-573240122);
            chatScreen(viewModel, chatState, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-573240119);
            GatewayStatus status = (GatewayStatus) StateUtils.collectAsState(viewModel.getGatewayStatus(), composer).getValue();
            MaterialText.text(status.text, null, composer);
            if (navigator.current() == NavTarget.Overview) {
                activeAgentCard(viewModel, navigator, status.text, composer);
                GatewayOverview.content(viewModel, composer, 0);
            }
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /**
     * The overview's active agent card: the card content (ConnectionStatusFunction) over the states this
     * host collects (the card's own host is in no file): the selected agent, else the default one; its emoji, else the
     * initials of the first two words of its name; the sessions not archived (those the Sessions list shows first); the
     * gateway connection as buildConnectionStatus joins operator and node (the card's status line is the label
     * ConnectionStatusFunction works out from it); the agent's
     * runs still streaming (another agent's reply is not its work); the cron status (no jobs before it is loaded). Chat and Talk go to the chat, View opens the Agents page and
     * Reconnect gateway the Gateway page (CallbackAction 15-18).
     */
    private static void activeAgentCard(NodeViewModel viewModel, TabNavigator navigator, String statusText, Composer composer) {
        composer.startReplaceGroup(-573240120);
        boolean connected = Boolean.TRUE.equals(StateUtils.collectAsState(viewModel.isGatewayConnected(), composer).getValue());
        // The default agent is known from the gateway's agents list (agents.list), the card's thread and job counts from
        // sessions.list and cron.status: they load on each connect.
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect((Function2) (scope, continuation) -> {
            if (connected) {
                viewModel.refreshAgents();
                viewModel.refreshSessions();
                viewModel.refreshCron();
            }
            return UnitValue.INSTANCE;
        }, composer, java.util.Arrays.asList(connected, generation));
        boolean nodeUp = Boolean.TRUE.equals(StateUtils.collectAsState(viewModel.isNodeConnected(), composer).getValue());
        ConnectionProblem problem = (ConnectionProblem) StateUtils.collectAsState(viewModel.getConnectionProblem(), composer).getValue();
        java.util.List agents = (java.util.List) StateUtils.collectAsState(viewModel.getAgents(), composer).getValue();
        String selected = (String) StateUtils.collectAsState(viewModel.getSelectedAgentId(), composer).getValue();
        String defaultId = (String) StateUtils.collectAsState(viewModel.getDefaultAgentId(), composer).getValue();
        int sessions = 0;
        for (Object session : (java.util.List) StateUtils.collectAsState(viewModel.getSessions(), composer).getValue()) {
            if (!Boolean.TRUE.equals(((SessionEntry) session).archived)) sessions++;
        }
        GatewayCronStatus cron = (GatewayCronStatus) StateUtils.collectAsState(viewModel.getCronStatus(), composer).getValue();
        String agentId = selected != null ? selected : defaultId;
        // The agent's own runs still streaming: a run is of the agent its session key names (main: the hello's main key's), else of the default agent.
        String mainKey = (String) StateUtils.collectAsState(viewModel.getMainSessionKey(), composer).getValue();
        int runs = 0;
        for (Object item : ((java.util.Map) StateUtils.collectAsState(viewModel.getChatRuns(), composer).getValue()).values()) {
            ChatRepository.ChatRun run = (ChatRepository.ChatRun) item;
            if ("delta".equals(run.state) && java.util.Objects.equals(SessionKeys.agentOf(run.sessionKey, mainKey, defaultId), agentId)) runs++;
        }
        String name = AboutContent.resolveAssistantName(agentId, agents);
        String emoji = null;
        for (Object item : agents) {
            GatewayAgentSummary agent = (GatewayAgentSummary) item;
            if (agent.id.equals(agentId)) {
                emoji = agent.emoji;
            }
        }
        StringBuilder initials = new StringBuilder();
        String[] words = name.trim().split("\\s+");
        for (int i = 0; i < Math.min(2, words.length); i++) {
            String initial = Truncator.initialOf(words[i]);
            if (initial != null) {
                initials.append(initial);
            }
        }
        boolean hasEmoji = emoji != null && !emoji.trim().isEmpty();
        GatewayConnectionDisplay display = GatewayConnectionUtilsKt.buildConnectionStatus(connected, nodeUp, statusText,
                nodeUp ? "Connected" : "Offline", problem, null);
        Callback3 onSection = new Callback3() {
            @Override
            public Object invoke(Object target) {
                navigator.navigate((NavTarget) target);
                return UnitValue.INSTANCE;
            }
        };
        Callback3 onPage = new Callback3() {
            @Override
            public Object invoke(Object route) {
                return open(viewModel, NavSection.Settings, (NavigationRoute) route).invoke();
            }
        };
        new ConnectionStatusFunction(hasEmoji ? emoji : initials.toString(), name, hasEmoji ? AgentAvatarStyle.Emoji : AgentAvatarStyle.Initials,
                sessions, onSection, onPage, new SnapshotMutableState(display), new SnapshotMutableState(runs),
                new SnapshotMutableState(cron != null ? cron : new GatewayCronStatus(false, 0, null)))
                .e(LayoutScopeInstance.INSTANCE, composer, Integer.valueOf(0));
        composer.endReplaceGroup();
    }

    /** Requests the tab, with the settings page it opens (pendingNavigation, applied once by TabRequestTask). */
    private static ActionCallback open(NodeViewModel viewModel, NavSection section, NavigationRoute page) {
        return new ActionCallback() {
            @Override
            public Object invoke() {
                if (page != null) {
                    viewModel.getPendingNavigation().setValue(page);
                }
                viewModel.getRequestedTab().setValue(section);
                return UnitValue.INSTANCE;
            }
        };
    }

    /**
     * The Chat destination: ChatScreenKt.ChatScreen over one ChatScreenState of the view model (remembered by MainNavigation). Refresh loads
     * the transcript and sessions again, Stop aborts the running reply; the composer keeps its draft in the screen's
     * session host, so the draft and send callbacks have nothing more to do, and attachments and voice drafts start
     * nothing here (no pickers or recorder on this host).
     */
    static void chatScreen(NodeViewModel viewModel, ChatScreenState state, Composer composer) {
        // Dictation outlives the composer moving to the header while voice input is on.
        state.dictation = DictationUiKt.rememberDictationController(viewModel, composer, 0);
        ActionBlock onRefresh = new ActionBlock() {
            @Override
            public Object invoke() {
                state.refresh();
                if (Boolean.TRUE.equals(viewModel.isGatewayConnected().getValue())) {
                    viewModel.refreshSessions();
                }
                return UnitValue.INSTANCE;
            }
        };
        ActionBlock onAbort = new ActionBlock() {
            @Override
            public Object invoke() {
                state.abort();
                return UnitValue.INSTANCE;
            }
        };
        ActionBlock nothing = new ActionBlock() {
            @Override
            public Object invoke() {
                return UnitValue.INSTANCE;
            }
        };
        Callback3 ignore = new Callback3() {
            @Override
            public Object invoke(Object value) {
                return UnitValue.INSTANCE;
            }
        };
        AttachmentChooser chooser = new AttachmentChooser() {
            @Override
            public Object invoke(Object kind) {
                return UnitValue.INSTANCE;
            }
        };
        ChatScreenKt.ChatScreen(state, false, true, onRefresh, nothing, ignore, nothing, onAbort, chooser, java.util.Collections.emptyList(),
                ignore, ignore, composer, 0);
    }
}
