/*
 * Links a camera control state to a request-handler session through a camera binder. bind stores
 * the session and, only when it is non-null, attaches the state, gives the binder the executor's
 * dispatcher and pushes the session's options into the state. reset fails any current or pending
 * request, clearing both under the state's session lock, then detaches the state from the binder.
 */
package unnamed;

public final class CameraControlBinder implements VideoSession {
    public final CameraControlState camera;
    public final ScopedExecutor options;
    public final CameraBinder binder;
    public RequestHandler session;

    public CameraControlBinder(CameraControlState camera, ScopedExecutor options, CameraBinder binder) {
        this.camera = camera;
        this.options = options;
        this.binder = binder;
    }

    @Override
    public final void bind(RequestHandler session) {
        // The field is set even for null, but the binder work below runs only for a real session.
        this.session = session;
        if (session != null) {
            CameraBinder binder = this.binder;
            binder.attach(this.camera);
            binder.bindExecutor(this.camera, this.options.dispatcher);
            this.camera.updateOptions(session, false);
        }
    }

    @Override
    public final void reset() {
        CameraControlState control = this.camera;
        // Fail both outstanding requests before detaching
        synchronized (control.sessionLock) {
            final ChannelHolder channelHolder = control.currentRequest;
            if (channelHolder != null) {
                // Each slot is cleared before its holder is failed, so the state no longer points
                // at the failed holder.
                control.currentRequest = null;
                channelHolder.fail(new InactiveControlException("The camera control has became inactive."));
            }
            final ChannelHolder channelHolder2 = control.pendingRequest;
            if (channelHolder2 != null) {
                control.pendingRequest = null;
                channelHolder2.fail(new InactiveControlException("The camera control has became inactive."));
            }
        }
        // Detaching runs outside the synchronized block, once both request slots are empty.
        this.binder.detach(this.camera);
    }
}
