/*
 * Dispatches on kind to one of three composable bodies that share a NodeViewModel and two boolean
 * states. Kinds 0 and 1 hand off to ChannelListContent and DreamingPage, built new on each call.
 * Any other kind, including 2 from the three-argument constructor, draws a refresh option chip.
 */
package unnamed;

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
     * Takes the two states in the opposite order from the kind 2 constructor. Kinds 0 and 1
     * forward enabledState before connectedState to their page classes.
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
                // second is the changed bitmask. The body runs when shouldExecute allows it;
                // otherwise the composer skips to the end of the group.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VectorIcon icon = RefreshIcons.refresh();
                    // When connectedState is true the label reads "Refreshing", otherwise
                    // "Refresh".
                    String label = ((Boolean)this.connectedState.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh");
                    NodeViewModel nodeViewModel = this.repository;
                    // The refreshCron method reference is cached in the composer's remembered
                    // slot. It is rebuilt only when the view model instance changes or nothing is
                    // stored yet, so recompositions reuse one callback object.
                    boolean repositoryChanged = composer.changedInstance(nodeViewModel);
                    Object refresh = composer.rememberedValue();
                    if (repositoryChanged || refresh == empty) {
                        refresh = new MethodReference(0, nodeViewModel, NodeViewModel.class, "refreshCron", "refreshCron()V", 0, (byte)24);
                        composer.updateRememberedValue(refresh);
                    }
                    // The chip is enabled only when enabledState is true and connectedState is
                    // false. For example, enabled=true with connected=true gives a disabled chip
                    // during a refresh.
                    ChannelComponents.showOptionChip(0, 8, (ActionCallback)(FunctionType)refresh, composer, icon, null, label,
                            (Boolean)this.enabledState.getValue() && !(Boolean)this.connectedState.getValue());
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // The dreaming page's body, moved into DreamingPage.
                return new DreamingPage(this.repository, (MutableState2) this.enabledState, (MutableState2) this.connectedState).invoke(first, second);
            case 0:
                // The channels page's body (its caller names it ChannelListContent), moved there.
                return new ChannelListContent(this.repository, (MutableState2) this.enabledState, (MutableState2) this.connectedState, (byte) 0).invoke(first, second);
        }
    }
}
