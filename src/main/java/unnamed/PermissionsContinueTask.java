package unnamed;

import kotlin.Unit;

/**
 * The onboarding permissions step's "Continue" (PermissionsStepContent): MultiStepTask's first-commit kind 17, moved here
 * unchanged (the bag hands on to it). The camera follows the step's camera state, the location mode is the one the step
 * gives, and notification forwarding is turned on when the step's state asks for it and the view model finds it available.
 */
public final class PermissionsContinueTask implements ActionCallback {
    public final Object owner;
    public final Object callback;
    public final Object state;
    public final Object extra;

    public PermissionsContinueTask(Object owner, Object callback, Object state, Object extra) {
        this.owner = owner;
        this.callback = callback;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object run() {
        NodeViewModel viewModel = (NodeViewModel) this.owner;
        LocationMode mode = (LocationMode) this.callback;
        AnimatedState cameraState = (MutableState2) this.state;
        AnimatedState forwardingRequested = (MutableState2) this.extra;
        viewModel.setCameraEnabled((Boolean) cameraState.getValue());
        viewModel.setLocationMode(mode);
        // Forwarding is enabled only when it was requested and is also available.
        boolean forwarding = ((Boolean) forwardingRequested.getValue()).booleanValue() && ((Boolean) viewModel.getForwardingAvailable().getValue()).booleanValue();
        viewModel.setNotificationForwardingEnabled(forwarding);
        return Unit.INSTANCE;
    }
}
