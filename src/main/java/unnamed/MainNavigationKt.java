package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main screen after onboarding: one tab a NavSection (Connect, Chat, Voice, Settings), then the
 * destination the TabNavigator shows (Chat first). A tab click requests its section from the view
 * model (requestedTab, which a received share sets to Chat as well); the tab request effect
 * (TabRequestTask) takes each request to its destination: Connect the overview, Chat and Voice the
 * chat, Settings the settings. The overview shows the gateway status; Settings the navigation host
 * over the settings page (Home the settings list, any other route its page, whose Back returns to
 * Home). The chat screen and the sessions list are not in the build yet, so those destinations
 * show the gateway status line too.
 */
public final class MainNavigationKt {
    private MainNavigationKt() {
    }

    public static final void MainNavigation(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-573240117);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new TabNavigator();
            composer.updateRememberedValue(remembered);
        }
        final TabNavigator navigator = (TabNavigator) remembered;

        SnapshotMutableState requested = StateUtils.collectAsState(viewModel.getRequestedTabFlow(), composer);
        // Nothing else is to be closed when a request is taken: the host has no drawer.
        ActionCallback onDone = new ActionCallback() {
            @Override
            public Object invoke() {
                return UnitValue.INSTANCE;
            }
        };
        Effects.launchedEffect(new TabRequestTask(navigator, viewModel, onDone, requested, null), composer, requested.getValue());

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
            return UnitValue.INSTANCE;
        }, composer);

        if (navigator.current() == NavTarget.Settings) {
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
            new NavigationHostContent(viewModel, false, toChat, onSelect, toChat, null, backHome)
                    .invoke(LayoutScopeInstance.INSTANCE, navigator.navigation.currentSettingsPage(), composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-573240119);
            GatewayStatus status = (GatewayStatus) StateUtils.collectAsState(viewModel.getGatewayStatus(), composer).getValue();
            MaterialText.text(status.text, null, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
