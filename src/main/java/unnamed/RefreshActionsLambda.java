package unnamed;

/**
 * Builds the refresh controls for the cron, dreaming and channel screens. In kinds 0 and 1,
 * connectedState holds a StatusHolder, not a Boolean, despite its name.
 */
public final class RefreshActionsLambda implements SuspendFunction2 {
    public final byte kind;
    public final NodeViewModel repository;
    public final AnimatedState connectedState;
    public final AnimatedState enabledState;

    public RefreshActionsLambda(NodeViewModel nodeViewModel, MutableState2 connectedState, MutableState2 enabledState) {
        this.kind = (byte)2;
        this.repository = nodeViewModel;
        this.connectedState = connectedState;
        this.enabledState = enabledState;
    }

    /**
     * Parameter order is enabledState before connectedState, the reverse of the other constructor.
     * Callers must pass them in this order.
     */
    public RefreshActionsLambda(NodeViewModel nodeViewModel, MutableState2 enabledState, MutableState2 connectedState, byte kind) {
        this.kind = kind;
        this.repository = nodeViewModel;
        this.enabledState = enabledState;
        this.connectedState = connectedState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object empty = ComposerKeys.EMPTY;
        switch (this.kind) {
            default: {
                ComposeContext composer = (ComposeContext)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VectorIcon icon = RefreshIcons.refresh();
                    // The label switches to the in-progress text while connectedState is true.
                    String label = ((Boolean)this.connectedState.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh");
                    NodeViewModel nodeViewModel = this.repository;
                    // The method reference to the view model is rebuilt only when the view model
                    // instance changes or nothing is remembered yet, so the button keeps a stable
                    // handler.
                    boolean repositoryChanged = composer.changedInstance(nodeViewModel);
                    Object refresh = composer.rememberedValue();
                    if (repositoryChanged || refresh == empty) {
                        refresh = new ActionReference(0, nodeViewModel, NodeViewModel.class, "refreshCronJobs", "refreshCronJobs()V", 0, (byte)2);
                        composer.updateRememberedValue(refresh);
                    }
                    // Clicks are allowed only while enabled and not already refreshing. This
                    // prevents starting a second refresh before the first one ends.
                    ChannelComponents.refreshButton(0, 8, (ActionCallback)(FunctionHandle)refresh, composer, icon, null, label,
                            (Boolean)this.enabledState.getValue() && !(Boolean)this.connectedState.getValue());
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeContext composer = (ComposeContext)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                    boolean enabled = (Boolean)this.enabledState.getValue();
                    // State is read again at each use rather than cached, so the button and the
                    // load-state view each see the current value.
                    boolean loading = ((StatusHolder)this.connectedState.getValue()).loading;
                    NativeText message = ((StatusHolder)this.connectedState.getValue()).message;
                    NodeViewModel nodeViewModel = this.repository;
                    boolean repositoryChanged = composer.changedInstance(nodeViewModel);
                    Object refresh = composer.rememberedValue();
                    if (repositoryChanged || refresh == empty) {
                        refresh = new TaskDispatcher(0, nodeViewModel, NodeViewModel.class, "refreshDreaming", "refreshDreaming()V", 0, (byte)8);
                        composer.updateRememberedValue(refresh);
                    }
                    AboutContent.ShowRefreshButton(enabled, loading, message, (ActionCallback)(FunctionHandle)refresh, null, composer, 0, 16);
                    // Same layout as kind 0. Only the refresh target, the disconnected message and
                    // the empty content differ.
                    AboutContent.ShowLoadState((StatusHolder)this.connectedState.getValue(), (Boolean)this.enabledState.getValue(),
                            LocalizedStringsKt.getAppString("Connect the gateway to load dreaming."), ShimmerEffects.emptyContent, composer, 3080);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                ComposeContext composer = (ComposeContext)first;
                int changed = (Integer)second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    boolean enabled = (Boolean)this.enabledState.getValue();
                    boolean loading = ((StatusHolder)this.connectedState.getValue()).loading;
                    NativeText message = ((StatusHolder)this.connectedState.getValue()).message;
                    NodeViewModel nodeViewModel = this.repository;
                    boolean repositoryChanged = composer.changedInstance(nodeViewModel);
                    Object refresh = composer.rememberedValue();
                    if (repositoryChanged || refresh == empty) {
                        TaskDispatcher reference = new TaskDispatcher(0, nodeViewModel, NodeViewModel.class, "refreshChannels", "refreshChannels()V", 0, (byte)2);
                        composer.updateRememberedValue(reference);
                        refresh = reference;
                    }
                    AboutContent.ShowRefreshButton(enabled, loading, message, (ActionCallback)(FunctionHandle)refresh, null, composer, 0, 16);
                    AboutContent.ShowLoadState((StatusHolder)this.connectedState.getValue(), (Boolean)this.enabledState.getValue(),
                            LocalizedStringsKt.getAppString("Connect the gateway to load channels."), ChannelScreenSingletons.emptyContent, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
