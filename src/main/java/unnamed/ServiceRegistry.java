package unnamed;

/**
 * Publishes the connected accessibility service: its state (generation and instance) and a connected flag, each
 * a state flow the service writes and the app reads through the read-only views.
 */
public final class ServiceRegistry {
    public final StateFlowImpl<ServiceState> serviceStateSource = new StateFlowImpl<>(new ServiceState(0L, null));
    public final StateFlowImpl<Boolean> connectedFlag = new StateFlowImpl<>(Boolean.FALSE);
    public final FlowView<Boolean> connected = new FlowView<>(connectedFlag);
    public final FlowView<ServiceState> service = new FlowView<>(serviceStateSource);

    /** flags: the compiler's mask of defaulted constructor arguments; every argument has its default. */
    public ServiceRegistry(int flags) {
    }

    /** Clears the published service if it is [service]; a second call for the same service changes nothing. */
    public void clear(Object service) {
        ServiceState state = serviceStateSource.getValue();
        if (state.service == service) {
            serviceStateSource.updateState(state, new ServiceState(state.generation + 1L, null));
            connectedFlag.updateState(null, Boolean.FALSE);
        }
    }
}
