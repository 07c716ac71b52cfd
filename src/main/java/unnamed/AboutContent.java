package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.AudioDeviceInfo;

import java.util.List;

import kotlin.jvm.functions.Function2;

/** Helpers of the settings and detail pages. */
public abstract class AboutContent {
    /** True when foreground location (precise or approximate) is granted. */
    public static final boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0;
    }

    /** Puts the value of an info row on the clipboard as plain text under the row's label. */
    public static final void copyToClipboard(Context context, String label, String value) {
        ClipboardManager clipboardManager = context.getSystemService(ClipboardManager.class);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, value));
        }
    }

    /**
     * The name shown for the default agent: the name of the agent with that id, else the id
     * itself; 无 when there is no default agent.
     */
    public static final String resolveAssistantName(String agentId, List agents) {
        if (agentId == null || agentId.trim().isEmpty()) {
            return "无";
        }
        for (Object item : agents) {
            GatewayAgentSummary agent = (GatewayAgentSummary) item;
            if (agent.id.equals(agentId)) {
                return agent.name != null && !agent.name.trim().isEmpty() ? agent.name : agentId;
            }
        }
        return agentId;
    }

    /**
     * The switch rows of a settings page, in a card: each non-null row shows its title, subtitle and
     * its switch, checked as the row is; a click on an enabled row hands the flipped checked value to its handler.
     */
    public static final void StatusList(List rows, Composer composer, int changed) {
        composer.startReplaceGroup(-1508357311);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            for (Object item : rows) {
                if (item == null) {
                    continue;
                }
                SettingsToggleRow row = (SettingsToggleRow) item;
                comp.startReplaceGroup(row.title.hashCode());
                MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                    row.onCheckedChange.invoke(Boolean.valueOf(!row.checked));
                    return UnitValue.INSTANCE;
                }, null, row.enabled, (Function2) (c2, ch2) -> {
                    MaterialText.text(row.title, null, (Composer) c2);
                    MaterialText.text(row.subtitle, null, (Composer) c2);
                    MiuixSwitch.show(row.checked, row.enabled ? row.onCheckedChange : null, (Composer) c2);
                    return UnitValue.INSTANCE;
                }, comp);
                comp.endReplaceGroup();
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A status row of the voice page: icon, title and subtitle, then the status text; with an action (not null) the
     * whole row is a button. Default 32 leaves the action out. Whether the row is active is not shown apart.
     */
    public static final void ProviderRow(String title, String subtitle, IconAsset icon, String status, Boolean active, ActionCallback onClick,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1508357312);
        Function2 content = (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            IconView.render(icon, null, null, 0L, comp, 0, 0);
            MaterialText.text(title, null, comp);
            MaterialText.text(subtitle, null, comp);
            if (status != null) {
                MaterialText.text(status, null, comp);
            }
            return UnitValue.INSTANCE;
        };
        if (onClick == null || (defaults & 32) != 0) {
            MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), content, composer);
        } else {
            MaterialButton.button(onClick, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true, content, composer);
        }
        composer.endReplaceGroup();
    }

    /** The talk provider section of the voice page: talk mode's status and, when there is one, its error. */
    public static final void TalkProviderSetup(TalkSetupState state, Composer composer, int changed) {
        composer.startReplaceGroup(-1508357313);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(LocalizedStringsKt.getAppString("Talk mode: $status", new Object[]{state.status}), null, comp);
            if (state.error != null) {
                MaterialText.text(state.error, null, comp);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * The microphone section of the voice page: "Automatic" and each input device (AudioDeviceInfo) as a
     * choice, its name (its kind when it has none) over its kind, the selected one (its id, "" for the default) marked;
     * a choice hands its id to onSelect. Unsupported, the choices are off. A selected id that no input device has is
     * an unavailable preferred microphone (MicrophoneRoutingContent kind 0): Automatic is marked and says
     * so, and a row that cannot be chosen names it unavailable.
     */
    public static final void MicrophoneSection(List devices, String selected, boolean supported, Callback3 onSelect, Composer composer, int changed) {
        composer.startReplaceGroup(-1508357314);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            String current = selected == null ? "" : selected;
            boolean unavailable = !current.isEmpty() && devices.stream().noneMatch(device -> current.equals(String.valueOf(((AudioDeviceInfo) device).getId())));
            MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                onSelect.invoke("");
                return UnitValue.INSTANCE;
            }, null, supported, (Function2) (c2, ch2) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Automatic"), null, (Composer) c2);
                MaterialText.text(unavailable ? LocalizedStringsKt.getAppString("Preferred microphone unavailable; using automatic routing.")
                        : LocalizedStringsKt.getAppString("Prioritizes connected Bluetooth microphones."), null, (Composer) c2);
                if (current.isEmpty() || unavailable) {
                    MaterialText.text(LocalizedStringsKt.getAppString("Selected"), null, (Composer) c2);
                }
                return UnitValue.INSTANCE;
            }, comp);
            if (unavailable) {
                MaterialButton.container(null, (Function2) (c2, ch2) -> {
                    MaterialText.text(LocalizedStringsKt.getAppString("Preferred microphone"), null, (Composer) c2);
                    MaterialText.text(LocalizedStringsKt.getAppString("Unavailable"), null, (Composer) c2);
                    return UnitValue.INSTANCE;
                }, comp);
            }
            for (Object item : devices) {
                AudioDeviceInfo device = (AudioDeviceInfo) item;
                String id = String.valueOf(device.getId());
                comp.startReplaceGroup(device.getId());
                MaterialButton.button((kotlin.jvm.functions.Function0) () -> {
                    onSelect.invoke(id);
                    return UnitValue.INSTANCE;
                }, null, supported, (Function2) (c2, ch2) -> {
                    String name = String.valueOf(device.getProductName());
                    String kind = microphoneKind(device.getType());
                    MaterialText.text(name.trim().isEmpty() ? kind : name, null, (Composer) c2);
                    MaterialText.text(kind, null, (Composer) c2);
                    if (current.equals(id)) {
                        MaterialText.text(LocalizedStringsKt.getAppString("Selected"), null, (Composer) c2);
                    }
                    return UnitValue.INSTANCE;
                }, comp);
                comp.endReplaceGroup();
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A microphone's kind by its AudioDeviceInfo type: MicrophoneRoutingContent's labels. */
    static String microphoneKind(int type) {
        switch (type) {
            case 3:
                return LocalizedStringsKt.getAppString("Wired headset microphone");
            case 7:
                return LocalizedStringsKt.getAppString("Bluetooth microphone");
            case 15:
                return LocalizedStringsKt.getAppString("Built-in microphone");
            case 22:
            case 11:
            case 12:
                return LocalizedStringsKt.getAppString("USB microphone");
            case 26:
                return LocalizedStringsKt.getAppString("Bluetooth LE microphone");
            // Any type code not listed above gets the generic external label.
            default:
                return LocalizedStringsKt.getAppString("External microphone");
        }
    }

    /** The audio test of the voice page: a button that runs the test; while the speaker is muted a note says so. */
    public static final void AudioTestSection(boolean speakerOn, ActionCallback onTest, Composer composer, int changed) {
        composer.startReplaceGroup(-1508357315);
        MaterialButton.button(onTest, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.getAppString("Play test audio"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        if (!speakerOn) {
            MaterialText.text(LocalizedStringsKt.getAppString("The speaker is muted: talk replies are not played."), null, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * A settings page (every route but Home, see NavigationHostContent): the top bar with the
     * route's title and Back (onBack), then the page of the route. PhoneCapabilities is the phone
     * capabilities page, whose permission requests go through the view model's permission manager.
     * NodesDevices is the nodes and devices page. Voice is the voice page (voice wake, wake words, talk, speaker). Profile is the profile page. Alarms is the automations (cron) page. Health is the health page (status, recent gateway logs). Dreaming is the memory page (memory status, dream diary). Updates is the Skill Workshop (skill proposals review). Agents is the agents page (AgentsPage). Gateway is the gateway details page (connection, reconnect/disconnect, diagnose, paired gateways, the manual gateway form). Desktop is the desktop page (DesktopPage). Channels is the channels page, which brings its own header (title, Back) in place of the top bar.
     * The other routes of the settings list (Mode, Items, Homes, Sensors, Nodes, Reminders, Smart, Update) show the
     * top bar alone: their route switch is in no file, and no file in the tree holds their pages' bodies.
     */
    public static final void ShowScreenState(NodeViewModel viewModel, NavigationRoute route, ActionCallback onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-1943871503);
        if (route == NavigationRoute.Channels) {
            composer.startReplaceGroup(-1943871505);
            ChannelComponents.showChannelList(viewModel, onBack, (UiComposer) composer, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        if (route == NavigationRoute.ProvidersModels) {
            composer.startReplaceGroup(-1943871507);
            StatusComposablesKt.ServiceSection(viewModel, onBack, composer, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        if (route == NavigationRoute.Files) {
            composer.startReplaceGroup(-1943871508);
            FilePreviewUi.showFileEntry(viewModel, onBack, composer, 0);
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            return;
        }
        OnboardingViews.topBar(route.title, null, onBack, composer, 0);
        if (route == NavigationRoute.PhoneCapabilities) {
            composer.startReplaceGroup(-1943871504);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            PhoneCapabilitiesScreen.render(viewModel, context, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Profile) {
            composer.startReplaceGroup(-1943871507);
            ProfileScreen.content(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.NodesDevices) {
            composer.startReplaceGroup(-1943871506);
            NodesDevicesScreen.content(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Voice) {
            composer.startReplaceGroup(-1943871507);
            VoiceWakeScreen.content(viewModel, onBack, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Theme) {
            composer.startReplaceGroup(-1943871507);
            AppearancePage.show(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Alarms) {
            composer.startReplaceGroup(-1943871507);
            AutomationsPage.content(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Health) {
            composer.startReplaceGroup(-1943871508);
            HealthPage.content(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Gateway) {
            composer.startReplaceGroup(-1943871510);
            GatewayDetailsPage.content(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Dreaming) {
            composer.startReplaceGroup(-1943871509);
            DreamingPage.content(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Agents) {
            composer.startReplaceGroup(-1943871512);
            AgentsPage.content(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Updates) {
            composer.startReplaceGroup(-1943871511);
            SkillProposalsScreen.show(viewModel, composer, 0);
            composer.endReplaceGroup();
        } else if (route == NavigationRoute.Desktop) {
            composer.startReplaceGroup(-1943871513);
            DesktopPage.content(viewModel, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /**
     * A settings subpage (ChannelComponents.showChannelList's scaffold): a header with the back button (described as "Back"),
     * the page icon, title and subtitle, then the content, on the column scope. The two arguments after onBack are left to
     * their defaults by the one caller (defaults 48) and not read.
     */
    public static final void ShowDialogContent(String title, String subtitle, IconAsset icon, ActionCallback onBack, int unusedFlags,
            Object unusedSlot, ComposableLambda2 content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1091268573);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c1, ch1) -> {
                Composer header = (Composer) c1;
                MaterialButton.button(onBack, null, true, (Function2) (c2, ch2) -> {
                    IconView.render(ArrowIcons.back(), LocalizedStringsKt.getAppString("Back"), null, 0L, (Composer) c2, 0, 0);
                    return UnitValue.INSTANCE;
                }, header);
                IconView.render(icon, null, null, 0L, header, 0, 0);
                MaterialText.text(title, null, header);
                MaterialText.text(subtitle, null, header);
                return UnitValue.INSTANCE;
            }, comp);
            content.invoke(LayoutScopeInstance.INSTANCE, comp, 0);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A row of a details section (the profile section's avatar, nickname and email rows): the title,
     * the value when there is one and the trailing content (a composable, e.g. the avatar) when given.
     * With an action and inline actions on, the row is a button running it. The icon slot is not read.
     */
    public static final void ItemHeader(String title, Object icon, String value, ActionCallback action, boolean inlineActions,
            Object trailing, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1508357312);
        Function2 row = (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(title, null, comp);
            if (value != null) {
                MaterialText.text(value, null, comp);
            }
            if (trailing != null) {
                ((Function2) trailing).invoke(comp, 0);
            }
            return UnitValue.INSTANCE;
        };
        if (action != null && inlineActions) {
            MaterialButton.button(action, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true, row, composer);
        } else {
            MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), row, composer);
        }
        composer.endReplaceGroup();
    }

    /** A notice of why a page has nothing to show: the title, the message and, when a retry is given, "重试" running it. */
    public static final void ShowErrorWithRetry(String title, String message, ActionCallback retry, Composer composer, int changed) {
        composer.startReplaceGroup(-1508357313);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(title, null, comp);
            MaterialText.text(message, null, comp);
            if (retry != null) {
                MaterialButton.button(retry, null, true, (Function2) (c2, ch2) -> {
                    MaterialText.text("重试", null, (Composer) c2);
                    return UnitValue.INSTANCE;
                }, comp);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A page's refresh button (label, or "Refresh" when none): it runs onRefresh while the gateway is connected and no
     * load is running; the last load's failure message shows under it. The two ints are the changed flags and the
     * defaults mask.
     */
    public static final void ShowRefreshButton(boolean enabled, boolean loading, NativeText message, ActionCallback onRefresh, String label,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1508357312);
        String text = label != null ? label : LocalizedStringsKt.getAppString("Refresh");
        MaterialButton.button(onRefresh, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), enabled && !loading, (Function2) (c, ch) -> {
            MaterialText.text(text, null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        if (message != null) {
            MaterialText.text(LocalizedStringsKt.resolveNativeText(message), null, composer);
        }
        composer.endReplaceGroup();
    }

    /**
     * A page's loaded section: the loaded data through content (the data its receiver); with nothing loaded, the
     * disconnected text while the gateway is not connected, else "Loading\u2026" while a load runs.
     */
    public static final void ShowLoadState(StatusHolder state, boolean enabled, String disconnectedText, ComposableLambda2 content, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1508357311);
        if (state.data != null) {
            content.invoke(state.data, composer, Integer.valueOf(0));
        } else if (!enabled) {
            MaterialText.text(disconnectedText, null, composer);
        } else if (state.loading) {
            MaterialText.text(LocalizedStringsKt.getAppString("Loading\u2026"), null, composer);
        }
        composer.endReplaceGroup();
    }

    /** A gateway-backed page's status line: the failure of the last load, and Refresh, off while a load runs. */
    public static final void statusHeader(boolean loading, boolean statusLoading, NativeText message, ActionCallback onRefresh, Object modifier,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1508357314);
        if (message != null) {
            MaterialText.text(LocalizedStringsKt.resolveNativeText(message), null, composer);
        }
        MaterialButton.button(onRefresh, modifier, !loading && !statusLoading, (Function2) (c, ch) -> {
            MaterialText.text(LocalizedStringsKt.getAppString("Refresh"), null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A gateway-backed page's content for the data last loaded (content takes it); before any data "Loading…" while a
     * load runs, else, unless the load failed (the status line says why), the text for a disconnected gateway.
     */
    public static final void loadedContent(StatusHolder status, boolean loading, String disconnectedText, kotlin.jvm.functions.Function3 content,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1508357315);
        if (status.data != null) {
            content.invoke(status.data, composer, 0);
        } else if (loading || status.loading) {
            MaterialText.text(LocalizedStringsKt.getAppString("Loading…"), null, composer);
        } else if (status.message == null) {
            MaterialText.text(disconnectedText, null, composer);
        }
        composer.endReplaceGroup();
    }
}
