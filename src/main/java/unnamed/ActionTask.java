/*
 * Packs a kind byte and five untyped references into one ActionCallback, so that run can later
 * perform one of eleven unrelated UI or state actions. Each branch casts the slots back to the
 * types it expects. The general constructor assigns slots by parameter name, while the kind 7 and
 * kind 9 constructors fix the kind and place their arguments in the slots those branches read. A
 * caller of the general constructor must put the right type in each slot, or run throws
 * ClassCastException. Kind 9 returns a Boolean, the failing paths of kinds 5 and 7 return null,
 * and every other path returns UnitValue.INSTANCE.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

public final class ActionTask implements ActionCallback {

    /**
     * Selects the branch in run; any value outside 0 to 9 falls to the default branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object target;
    public final Object extra;
    public final Object state;
    public final Object value;

    /**
     * Slots are assigned by name, so value is the fourth argument and extra the fifth even though
     * extra is declared first; kind comes last here but is fixed by the other two constructors.
     */
    public ActionTask(Object owner, Object target, Object state, Object value, Object extra, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.state = state;
        this.value = value;
        this.extra = extra;
    }

    /**
     * Kind 7: onUpdated goes into extra and onRemoved into state, matching the casts in case 7
     * rather than the argument order.
     */
    public ActionTask(DeviceEvent event, SuspendFunction2 onAdded, Callback3 onUpdated, Callback3 onRemoved, MutableState2 selection) {
        this.kind = 7;
        this.owner = event;
        this.target = onAdded;
        this.extra = onUpdated;
        this.state = onRemoved;
        this.value = selection;
    }

    /**
     * Kind 9: key goes into value and expectedVersion into target, which is where case 9 reads
     * them back.
     */
    public ActionTask(DirectoryCache owner, String key, Long expectedVersion, GatewayCredentials updated, String token) {
        this.kind = 9;
        this.owner = owner;
        this.value = key;
        this.target = expectedVersion;
        this.state = updated;
        this.extra = token;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0: {
                DeviceListScreen screen = (DeviceListScreen) this.owner;
                ComposeSurface surface = (ComposeSurface) this.target;
                NativeText text = (NativeText) this.state;
                String label = (String) this.value;
                Callback3 callback = (Callback3) this.extra;
                // The screen is prepared first; only then does the surface get new content at
                // offset (0, 0), whose composable captures the text, label and callback.
                screen.prepare();
                long offset = OffsetPacker.pack(0.0F, 0.0F);
                ComposableLambdaHolder holder = new ComposableLambdaHolder(text, label, callback, (byte) 1);
                ComposeSurface.setContent(surface, offset, 240.0F, null, new LambdaWrapper(-52551311, true, holder), 12);
                return UnitValue.INSTANCE;
            }
            case 1:
                ((ToolbarRenderer) this.owner).renderToolbar((ActionCallback) this.target, (ToolbarState) this.state, (String) this.value, (Direction) this.extra);
                return UnitValue.INSTANCE;
            case 2: {
                ActionCallback condition = (ActionCallback) this.owner;
                JobState jobState = (JobState) this.target;
                MutableState2 resultState = (MutableState2) this.state;
                MutableState2 flagState = (MutableState2) this.value;
                MutableState2 extraState = (MutableState2) this.extra;
                // Nothing is reset unless the condition callback returns true; the cast assumes it
                // returns a Boolean.
                if ((Boolean) condition.run()) {
                    // The current job reference is cleared before the handle is cancelled, and a
                    // missing handle is skipped rather than failing.
                    jobState.current = null;
                    TaskHandle handle = jobState.handle;
                    if (handle != null) {
                        handle.cancel(null);
                    }

                    // All three states are reset together, with the flag forced to false.
                    resultState.setValue(null);
                    flagState.setValue(Boolean.FALSE);
                    extraState.setValue(null);
                }

                return UnitValue.INSTANCE;
            }
            case 3: {
                ChatViewModel viewModel = (ChatViewModel) this.owner;
                Throwable error = (Throwable) this.target;
                SettingUpdate update = (SettingUpdate) this.state;
                UpdateTarget updateTarget = (UpdateTarget) this.value;
                UpdateOptions options = (UpdateOptions) this.extra;
                // The check and the error update both run while holding viewModel.stateLock, and
                // only when isCurrentUpdate accepts the target and options; otherwise the error is
                // dropped.
                synchronized (viewModel.stateLock) {
                    if (ChatViewModel.isCurrentUpdate(updateTarget, viewModel, options)) {
                        String message = error.getMessage();
                        UiText text;
                        // A non-null error message is shown as is; otherwise a fixed message is
                        // chosen by the update's type. For example, a ThinkingLevelChange that
                        // failed with a message-less exception yields the thinking-level text.
                        if (message != null) {
                            TextRegistry registry = UiTexts.registry;
                            text = new StringWrapper(message);
                        } else if (update instanceof ModelChange) {
                            Object[] args = new Object[0];
                            TextRegistry registry = UiTexts.registry;
                            text = new ErrorResult2("Could not update model.", ArrayUtils2.asList(args));
                        } else if (update instanceof ThinkingLevelChange) {
                            Object[] args = new Object[0];
                            TextRegistry registry = UiTexts.registry;
                            text = new ErrorResult2("Could not update thinking level.", ArrayUtils2.asList(args));
                        } else if (update instanceof PermissionsChange) {
                            Object[] args = new Object[0];
                            TextRegistry registry = UiTexts.registry;
                            text = new ErrorResult2("Could not update permissions.", ArrayUtils2.asList(args));
                        } else {
                            // An update of any type other than the four handled ones throws
                            // UpdateTypeException instead of producing a message.
                            if (!(update instanceof FastModeChange)) {
                                throw new UpdateTypeException();
                            }

                            Object[] args = new Object[0];
                            TextRegistry registry = UiTexts.registry;
                            text = new ErrorResult2("Could not update fast mode.", ArrayUtils2.asList(args));
                        }

                        ChatViewModel.applyError(viewModel, text);
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 4: {
                ReconnectConfig config = (ReconnectConfig) this.owner;
                ScopeHolder scope = (ScopeHolder) this.target;
                MutableState2 primaryState = (MutableState2) this.state;
                MutableState2 secondaryState = (MutableState2) this.value;
                ConnectionNode node = (ConnectionNode) this.extra;
                // The config is reset before the coroutine is created with the two states, the
                // config and the node.
                config.reset();
                CoroutineStarters.createDeferredWithDefaults(scope, null, StartMode.UNDISPATCHED, new ChatCoroutine(primaryState, secondaryState, config, node, null, (byte) 6), 1);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Context context = (Context) this.owner;
                PermissionLauncher launcher = (PermissionLauncher) this.target;
                ActionCallback onSetup = (ActionCallback) this.state;
                NodeViewModel viewModel = (NodeViewModel) this.value;
                MutableState2 talkState = (MutableState2) this.extra;
                // Zero from checkSelfPermission is the granted result.
                boolean granted = PermissionUtils.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0;
                boolean needsSetup = ((TalkSetupState) talkState.getValue()).status instanceof SetupNeeded;
                // A missing permission takes priority over setup. No permission gives
                // RequestPermission, permission with setup needed gives ShowSetupMessage, and
                // anything else gives StartTalk.
                int ordinal = (!granted ? TalkAction.RequestPermission : needsSetup ? TalkAction.ShowSetupMessage : TalkAction.StartTalk).ordinal();
                // Ordinals 0, 1 and 2 are handled as request permission, run the setup callback
                // and enable talk mode, so this mapping holds only while TalkAction declares those
                // constants in that order. Any other ordinal goes to Assertions2.fail and returns
                // null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Assertions2.fail();
                            return null;
                        }
                        viewModel.setTalkModeEnabled(true);
                    } else {
                        onSetup.run();
                    }
                } else {
                    launcher.launch("android.permission.RECORD_AUDIO");
                }

                return UnitValue.INSTANCE;
            }
            case 6: {
                EventRouter router = (EventRouter) this.owner;
                GatewayEndpoint endpoint = (GatewayEndpoint) this.target;
                ChangeFlag flag = (ChangeFlag) this.state;
                Long version = (Long) this.value;
                ActionCallback onRefresh = (ActionCallback) this.extra;
                boolean changed = true;
                // Under the router's lock, work happens only if the endpoint's generation is the
                // current one and its stableId matches the gateway's; a null gateway compares as a
                // null id.
                synchronized (router.lock) {
                    if (endpoint.generation == router.currentGeneration) {
                        GatewayConnection gateway = router.gateway;
                        if (Objects2.equals(gateway != null ? gateway.stableId : null, endpoint.stableId)) {
                            // Without a version, the refresh callback runs directly and changed
                            // stays true; with one, the model catalog performs the refresh and
                            // reports whether anything changed.
                            if (version == null) {
                                onRefresh.run();
                            } else {
                                changed = router.modelCatalog.refresh(version, onRefresh);
                            }

                            // flag.changed is written only when both checks pass; otherwise the
                            // flag keeps its earlier value.
                            flag.changed = changed;
                        }
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 7: {
                DeviceEvent event = (DeviceEvent) this.owner;
                SuspendFunction2 onAdded = (SuspendFunction2) this.target;
                Callback3 onUpdated = (Callback3) this.extra;
                Callback3 onRemoved = (Callback3) this.state;
                ((MutableState2) this.value).setValue(null);
                // Added events pass the device id and label; updated and removed events pass only
                // the id.
                if (event instanceof DeviceAdded) {
                    DeviceInfo info = ((DeviceAdded) event).info;
                    onAdded.invoke(info.id, info.label);
                } else if (event instanceof DeviceUpdated) {
                    onUpdated.draw(((DeviceUpdated) event).info.id);
                } else {
                    if (!(event instanceof RemoveDevice)) {
                        Assertions2.fail();
                        return null;
                    }

                    onRemoved.draw(((RemoveDevice) event).device.id);
                }

                return UnitValue.INSTANCE;
            }
            case 8: {
                PermissionLauncher launcher = (PermissionLauncher) this.owner;
                MutableState2 firstStatus = (MutableState2) this.target;
                MutableState2 secondStatus = (MutableState2) this.state;
                MutableState2 requested = (MutableState2) this.value;
                MutableState2 permissionGranted = (MutableState2) this.extra;
                // Both statuses go back to None and requested is set before the permission check,
                // so they are reset even when the camera permission is already granted.
                SetupStatus status = SetupStatus.None;
                firstStatus.setValue(status);
                secondStatus.setValue(status);
                requested.setValue(Boolean.TRUE);
                // The camera permission is requested only when the granted state holds false.
                if (!(Boolean) permissionGranted.getValue()) {
                    launcher.launch("android.permission.CAMERA");
                }

                return UnitValue.INSTANCE;
            }
            case 9: {
                DirectoryCache cache = (DirectoryCache) this.owner;
                String key = (String) this.value;
                Long expectedVersion = (Long) this.target;
                GatewayCredentials updated = (GatewayCredentials) this.state;
                String token = (String) this.extra;
                boolean result = false;
                synchronized (cache.lock) {
                    // Acts as a compare-and-store: nothing is written unless the cached entry for
                    // key still equals expectedVersion.
                    if (Objects2.equals(cache.entries.get(key), expectedVersion)) {
                        String currentToken = updated.token;
                        // A null token on the updated credentials counts as success without
                        // storing anything.
                        if (currentToken == null) {
                            result = true;
                        } else if (currentToken.equals(StringHelpers.trim(token).toString())) {
                            JsonCodec codec = cache.client;
                            GatewayCredentials request = new GatewayCredentials(
                                    updated.id,
                                    null,
                                    updated.note
                            );

                            SerializerRegistry registry = codec.registry;
                            Map map = Collections.singletonMap(
                                    key,
                                    codec.encode(GatewayCredentials.Companion.serializer(), request)
                            );

                            result = cache.store(map);
                        }
                    }
                }

                // Returned boxed as a Boolean, unlike the other branches.
                return result;
            }
            default: {
                SessionActionTarget sessionTarget = (SessionActionTarget) this.owner;
                ScopeHolder scope = (ScopeHolder) this.target;
                MutableState2 pending = (MutableState2) this.state;
                MutableState2 selected = (MutableState2) this.value;
                NodeViewModel viewModel = (NodeViewModel) this.extra;
                kotlin.Unit unit = UnitValue.INSTANCE;
                // pending is cleared whether or not the selection matches.
                pending.setValue(null);
                String selectedId = (String) selected.getValue();
                // The cache update starts only when the target's gatewayStableId equals the
                // currently selected id.
                if (Objects2.equals(sessionTarget.gatewayStableId, selectedId)) {
                    CoroutineStarters.createDeferredWithDefaults(
                            scope, null, null,
                            new CacheUpdateOp(viewModel, sessionTarget, null, (byte) 27),
                            3
                    );
                }

                return unit;
            }
        }
    }
}
