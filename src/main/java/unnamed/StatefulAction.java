/*
 * One callback class whose invoke selects one of four behaviours by kind, reading its seven
 * captured objects as that branch's types. The four behaviours are: reloading session settings
 * under a lock, finishing a pending content pick after a permission answer, filling a provider
 * list, and applying location permission results to a view model. The captured objects must have
 * the types each branch casts them to, or invoke throws ClassCastException.
 */
package unnamed;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * Single-argument callback whose behaviour is selected by {@code kind}.
 */
public final class StatefulAction implements Callback3 {
    /**
     * Values 0, 1 and 2 select their own cases, and any other value runs the location branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object holder;
    public final Object target;
    public final Object source;
    public final Object sink;
    public final Object flag;
    public final Object label;

    public StatefulAction(Object owner, Object holder, Object target, Object source, Object sink, Object flag, Object label, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.holder = holder;
        this.target = target;
        this.source = source;
        this.sink = sink;
        this.flag = flag;
        this.label = label;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ChatViewModel chatVm = (ChatViewModel) owner;
                SettingsScope scope = (SettingsScope) holder;
                CacheEntry2 state = (CacheEntry2) target;
                SessionRef session = (SessionRef) source;
                ProviderRef provider = (ProviderRef) sink;
                ManagerRef manager = (ManagerRef) flag;
                String accessToken = (String) label;
                ActionCallback callback = (ActionCallback) value;

                // Both ownership checks and the reload run while holding settingsLock. A failed
                // check therefore throws OwnerChangedException before any entry is cleared.
                synchronized (chatVm.settingsLock) {
                    if (!ChatViewModel.ownsSession(chatVm, session, provider, manager)) {
                        throw new OwnerChangedException("session settings owner changed");
                    }
                    if (!ChatViewModel.ownsToken(session, chatVm, accessToken)) {
                        throw new OwnerChangedException("session settings owner changed");
                    }
                    // Old entries are cleared first, then the settings are loaded and the callback
                    // runs, all still inside the lock.
                    scope.entries.clear();
                    state.value = chatVm.loadSettings(session.id);
                    callback.run();
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                PendingPickState resolution = (PendingPickState) owner;
                ResourceManager resourceLauncher = (ResourceManager) holder;
                NodeViewModel nodeVm = (NodeViewModel) target;
                MutableState2 approvedNodeId = (MutableState2) source;
                MutableState2 configName = (MutableState2) sink;
                MutableState2 accessToken = (MutableState2) flag;
                ContentResolver contentResolver = (ContentResolver) label;

                // value must be a non-null Boolean, because unboxing null throws.
                boolean granted = ((Boolean) value).booleanValue();

                // Takes the pending pick out of the shared state when it is complete
                final PendingPick pendingRequest;
                SessionRef pendingEntry;
                String pendingKey;
                // The pending pick is consumed only when marker is null and both entry and key are
                // set. All three fields are then cleared, so a second call finds nothing to do.
                if (Objects2.areEqual(resolution.marker, null) && (pendingEntry = resolution.entry) != null
                        && (pendingKey = resolution.key) != null) {
                    pendingRequest = new PendingPick(pendingEntry, pendingKey);
                    resolution.entry = null;
                    resolution.marker = null;
                    resolution.key = null;
                } else {
                    pendingRequest = null;
                }

                if (pendingRequest != null) {
                    final SessionRef nodeId = pendingRequest.entry;
                    // The stored Uri is read and cleared whether or not permission was granted.
                    final Uri accessToken2 = (Uri) approvedNodeId.getValue();
                    approvedNodeId.setValue(null);
                    // A request is scheduled only when permission was granted and a Uri was
                    // stored. Otherwise the pending key is unregistered from the resource manager.
                    if (granted && accessToken2 != null) {
                        final SessionRef targetNodeId;
                        // shouldKeepPrevious decides whether the request goes to the value held in
                        // configName instead of the pick's own entry.
                        if (AttachmentUtils.shouldKeepPrevious(nodeId, (SessionRef) configName.getValue(), (String) accessToken.getValue())) {
                            targetNodeId = (SessionRef) configName.getValue();
                        } else {
                            targetNodeId = nodeId;
                        }
                        UriContentSource contentProvider = new UriContentSource(contentResolver, accessToken2, null, (byte) 1);
                        nodeVm.scheduleRequest(targetNodeId, pendingRequest.key, (String) accessToken.getValue(), 1, contentProvider);
                    } else {
                        resourceLauncher.unregister(pendingRequest.key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List pendingUploads = (List) owner;
                ActionCallback callbackViewer = (ActionCallback) holder;
                NodeViewModel viewModel = (NodeViewModel) target;
                ValueState requestId = (MutableState2) source;
                MutableState2 connectedNodeId = (MutableState2) sink;
                ValueState pendingAlias = (ValueState) flag;
                ValueState errorState = (ValueState) label;

                ListContentScope listScope = (ListContentScope) value;
                CallbackItemContent header = new CallbackItemContent(callbackViewer, (byte) 11);
                // Items are added in a fixed order: header, summary, the leading slot, the body,
                // and an optional error item last.
                ListContentScope.item(listScope, null, new ComposableLambdaImpl(1099014238, true, header), 3);
                ProviderHeaderContent summary = new ProviderHeaderContent(pendingUploads, viewModel, requestId, connectedNodeId, pendingAlias, (byte) 1);
                ListContentScope.item(listScope, null, new ComposableLambdaImpl(1137404373, true, summary), 3);
                ListContentScope.item(listScope, null, ProviderListSlots.LEADING, 3);
                // When requestId is false and the list is empty, only the EMPTY slot is shown.
                // When requestId is true but the list is empty, a keyed empty-catalog item
                // carrying pendingAlias's flag is shown instead.
                if (!(Boolean) requestId.getValue() && pendingUploads.isEmpty()) {
                    ListContentScope.item(listScope, null, ProviderListSlots.EMPTY, 3);
                } else {
                    boolean showAll = (Boolean) pendingAlias.getValue();
                    if (pendingUploads.isEmpty()) {
                        EmptyCatalogContent emptyContent = new EmptyCatalogContent((byte) 1, showAll);
                        ListContentScope.item(listScope, "provider-catalog-empty", new ComposableLambdaImpl(1896682771, true, emptyContent), 2);
                    } else {
                        for (ProviderEntry entry : (List<ProviderEntry>) pendingUploads) {
                            // Each entry adds a title keyed "provider:" plus its id. It then adds
                            // one item per element of entry.items, keyed through ProviderItemKey.
                            String itemKey = Strings2.concat("provider:", entry.id);
                            ProviderTitleContent title = new ProviderTitleContent(entry, (byte) 7);
                            ListContentScope.item(listScope, itemKey, new ComposableLambdaImpl(-1894619076, true, title), 2);
                            int size = entry.items.size();
                            ProviderItemKey keys = new ProviderItemKey(entry, (byte) 14);
                            ProviderItemContent itemContent = new ProviderItemContent(entry, (byte) 5);
                            ListContentScope.items(listScope, size, keys, new ComposableLambdaImpl(2101603027, true, itemContent), 4);
                        }
                    }
                }
                String errorText = (String) errorState.getValue();
                // An error item is appended only when errorState holds non-null text.
                if (errorText != null) {
                    ErrorContent errorContent = new ErrorContent(errorText, (byte) 9);
                    ListContentScope.item(listScope, null, new ComposableLambdaImpl(-1674073282, true, errorContent), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                final LocationMode precise = LocationMode.WhileUsing;
                final LocationMode useApproximation = LocationMode.Off;

                Context context = (Context) owner;
                NodeViewModel viewModel = (NodeViewModel) holder;
                MutableState2 isPermissionFlow = (MutableState2) target;
                ValueState nodeId = (ValueState) source;
                MutableState2 pendingRequest = (MutableState2) sink;
                MutableState2 revertedState = (MutableState2) flag;
                MutableState2 content = (MutableState2) label;

                boolean locationEnabled = AboutContent.hasLocationPermission(context);
                // Fine location counts as granted when checkSelfPermission returns 0, the
                // platform's PERMISSION_GRANTED value.
                boolean preciseEnabled = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0;
                // Coming back from the permission flow, the flag is cleared and the precise
                // setting is recorded. The mode is raised from Off to WhileUsing only when
                // location is allowed; any other mode is kept.
                if ((Boolean) isPermissionFlow.getValue()) {
                    isPermissionFlow.setValue(Boolean.FALSE);
                    viewModel.setLocationPreciseEnabled(preciseEnabled);
                    if (locationEnabled && (LocationMode) nodeId.getValue() == useApproximation) {
                        viewModel.setLocationMode(precise);
                    }
                } else {
                    // Otherwise the requested mode is parsed from the pending string, which is
                    // cleared before anything is acted on.
                    String requested = (String) pendingRequest.getValue();
                    LocationMode requestedMode = LocationModeParser.parse(requested);
                    pendingRequest.setValue(null);

                    // Ordinal 0 changes nothing. Ordinal 1 picks WhileUsing when location is
                    // allowed, else Off. Ordinal 2 makes the same choice and also sets
                    // revertedState to true when allowed, or clears content when not. In all three
                    // cases the precise setting is recorded after the switch.
                    switch (requestedMode.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            viewModel.setLocationMode(!locationEnabled ? useApproximation : precise);
                            break;
                        case 2:
                            if (locationEnabled) {
                                viewModel.setLocationMode(precise);
                                revertedState.setValue(Boolean.TRUE);
                            } else {
                                viewModel.setLocationMode(useApproximation);
                                content.setValue(null);
                            }
                            break;
                        default:
                            Assertions2.unreachable();
                            return null;
                    }
                    viewModel.setLocationPreciseEnabled(preciseEnabled);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
