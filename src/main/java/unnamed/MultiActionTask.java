/*
 * Bundles many small UI actions into one ActionCallback. The byte mode picks a branch in execute,
 * and each branch casts the untyped slots first, second and third to the types it needs, so a mode
 * that does not match its arguments fails with ClassCastException only when executed. Most
 * branches update state holders or invoke callbacks and return Unit. Mode 10 returns a Boolean and
 * mode 12 returns a created session or null, and any mode outside 0 through 14 falls to the
 * default branch.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import java.util.Map;

public final class MultiActionTask implements ActionCallback {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * This constructor always selects mode 15, which falls to the default branch (RefreshAction).
     */
    public MultiActionTask(MutableState2 second, MutableState2 third, Counter first) {
        this.mode = 15;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    @Override
    public final Object execute() {
        byte mode = this.mode;
        boolean z = false;
        ModeSession session = null;
        switch (mode) {
            case 0: {
                // Opens the app's system settings page
                Context context = (Context) first;
                MutableState2 isOpen = (MutableState2) second;
                MutableState2 returnTo = (MutableState2) third;
                // Both state changes are made before the settings activity is started.
                isOpen.setValue(Boolean.FALSE);
                returnTo.setValue(Boolean.TRUE);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456);
                intent.getClass();
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
            // Clears the state in second, then launches SelectNodeJob on the background scheduler
            // in the view model's scope. Each execution draws a fresh id from requestIdCounter,
            // and consecutive runs capture consecutive ids inside LatestRequestCheck.
            case 1: {
                NodeViewModel vm = (NodeViewModel) first;
                String nodeId = (String) third;
                ((MutableState2) second).setValue(null);
                NodeTask nodeTask = new NodeTask(vm, nodeId, null, (byte) 10);
                long incrementAndGet = vm.requestIdCounter.incrementAndGet();
                LatestRequestCheck check = new LatestRequestCheck(incrementAndGet, vm, (byte) 3);
                Coroutines.launch(ViewModelScopes.scopeOf(vm), Schedulers.background, null, new SelectNodeJob(vm, check, nodeTask, null), 2);
                return Unit.INSTANCE;
            }
            case 2: {
                NodeViewModel vm = (NodeViewModel) first;
                Navigator navigator = (Navigator) third;
                ((MutableState2) second).setValue(Boolean.FALSE);
                vm.markReleaseIntroSeen();
                MutableStateFlow2 sessionState = vm.sessionState;
                Boolean valueOf = Boolean.TRUE;
                sessionState.getClass();
                sessionState.update(null, valueOf);
                navigator.navigate(NavigationRoute.releaseNotes);
                return Unit.INSTANCE;
            }
            case 3: {
                NodeViewModel vm = (NodeViewModel) first;
                Navigator navigator = (Navigator) second;
                ActionCallback returnCallback = (ActionCallback) third;
                // A new chat is started with false and the chat screen is shown before
                // returnCallback runs.
                vm.startNewChat(false);
                navigator.navigateTo(Screen.Chat);
                returnCallback.execute();
                return Unit.INSTANCE;
            }
            case 4: {
                SettingsHost settingsHost = (SettingsHost) first;
                Callback3 callback3 = (Callback3) second;
                Callback3 callback3Second = (Callback3) third;
                NavigationRoute route = settingsHost.route;
                // A null route falls back to Settings through the callback in second. A non-null
                // route goes to the callback in third.
                if (route == null) {
                    callback3.invoke(Screen.Settings);
                } else {
                    callback3Second.invoke(route);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Slider slider = (Slider) first;
                MutableState2 value = (MutableState2) second;
                AnimatedState onResult = (MutableState2) third;
                // The slider always resets to 0. The callback held in third fires only when value
                // was true, and it receives false after value has been cleared, so a repeat run
                // only resets the slider.
                slider.setPosition(0.0f);
                if ((Boolean) value.getValue()) {
                    Boolean b = Boolean.FALSE;
                    value.setValue(b);
                    ((Callback3) onResult.getValue()).invoke(b);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Callback3 callback3 = (Callback3) first;
                Callback3 callback3WithObj = (Callback3) second;
                DialogResult result = (DialogResult) third;
                // The panel is closed before the result is delivered.
                callback3.invoke(PanelState.Closed);
                callback3WithObj.invoke(result);
                return Unit.INSTANCE;
            }
            case 7:
                // A Skill Workshop proposal's Inspect: moved to ProposalInspectAction.
                return new ProposalInspectAction((NodeViewModel) first, (UpdateItem) second, (String) third, (byte) 7).invoke();
            case 8: {
                Callback3 callback3 = (Callback3) first;
                GatewayAgentSummary profile = (GatewayAgentSummary) third;
                ((MutableState2) second).setValue(Boolean.FALSE);
                callback3.invoke(profile.id);
                return Unit.INSTANCE;
            }
            case 9: {
                Deferred2 deferred = (Deferred2) first;
                ChannelHolder channel = (ChannelHolder) second;
                String name = (String) third;
                ActionDispatcher2 dispatcher = new ActionDispatcher2(channel, name, (byte) 1);
                ((TaskJob) deferred).onCompletion(dispatcher);
                return Unit.INSTANCE;
            }
            case 10: {
                StateHolder3 stateHolder3 = (StateHolder3) first;
                String expectedName = (String) second;
                NodeRef nodeRef = (NodeRef) third;
                // True only when the names match under areEqual and the node is the same instance.
                // An equal but distinct NodeRef gives false.
                return Objects2.areEqual(stateHolder3.name, expectedName) && stateHolder3.node == nodeRef ? true : z;
            }
            case 11: {
                NodeViewModel vm = (NodeViewModel) first;
                ActionCallback callback = (ActionCallback) second;
                // When the state in third is true, talk mode is turned off; otherwise the callback
                // in second runs.
                if ((Boolean) ((AnimatedState) third).getValue()) {
                    vm.setTalkModeEnabled(false);
                } else {
                    callback.execute();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                OperatingModeHost host = (OperatingModeHost) first;
                ModeFactory factory = (ModeFactory) second;
                ModeConfig config = (ModeConfig) third;
                ModeValue value;
                // The default mode is read only when the host reports support. Otherwise value is
                // null and resolvedMode becomes 0.
                if (((ModeSupport) host.modeSupport.getValue()).isSupported()) {
                    value = (ModeValue) host.defaultMode.getValue();
                } else {
                    value = null;
                }
                int resolvedMode;
                if (value != null) {
                    // Modes 0 and 1 are kept as they are, and any other value reaches
                    // factory.create unchanged; for example, 5 gives resolvedMode 5.
                    resolvedMode = value.mode;
                    if (resolvedMode == 1) {
                        resolvedMode = 1;
                    } else if (resolvedMode != 0) {
                        if (resolvedMode == 0 || resolvedMode == 1) {
                            Log.e("CXCP", "Custom operating mode " + resolvedMode + " conflicts with standard modes");
                            Failures.unexpected("kotlin.Unit");
                            return session;
                        }
                    } else {
                        resolvedMode = 0;
                    }
                } else {
                    resolvedMode = 0;
                }
                // The parameters and extras maps are read from the host at the moment of
                // execution.
                session = factory.create(
                    resolvedMode,
                    value,
                    false,
                    config,
                    null,
                    (Map) host.parameters.getValue(),
                    (Map) host.extras.getValue());
                return session;
            }
            case 13: {
                View view = (AttachedView) first;
                AttachStateListener listener = (AttachStateListener) second;
                ViewRegistry registry = (ViewRegistry) third;
                // The listener is detached from the view, and registry is removed from the entries
                // of the view's own registry.
                view.removeOnAttachStateChangeListener(listener);
                LayoutHelpers.registryOf(view).entries.remove(registry);
                return Unit.INSTANCE;
            }
            case 14: {
                Choice choice = (Choice) first;
                Callback3 callback3Second = (Callback3) second;
                Callback3 c = (Callback3) third;
                boolean isChecked = choice.checked;
                String text = choice.text;
                // A checked choice sends its text to the callback in second, an unchecked one to
                // the callback in third.
                if (isChecked) {
                    callback3Second.invoke(text);
                } else {
                    c.invoke(text);
                }
                return Unit.INSTANCE;
            }
            default:
                // The refresh of the workspace folder (mode 15), moved to RefreshAction.
                return new RefreshAction((MutableState2) second, (MutableState2) third, (Counter) first).execute();
        }
    }

    /**
     * Arguments come in the order first, third, second, so the second argument is stored in third
     * and the MutableState2 lands in second.
     */
    public MultiActionTask(Object first, Object third, MutableState2 second, byte b) {
        this.mode = b;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    public MultiActionTask(Object first, Object second, Object third, byte b) {
        this.mode = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
