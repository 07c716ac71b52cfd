package unnamed;

public interface LimitedDispatching extends ScopeConfig {
    // Each set bit of mask replaces the matching argument with its default.
    static ScopeConfig fuseDefault(LimitedDispatching flow, ExecutionContext context, int capacity, DispatchMode dispatchMode, int mask) {
        // A mask of 5 keeps capacity but resets the context to EmptyExecutionContext and the mode
        // to SUSPEND.
        return flow.fuse((mask & 1) != 0 ? EmptyExecutionContext.INSTANCE : context, (mask & 2) != 0 ? -3 : capacity,
                (mask & 4) != 0 ? DispatchMode.SUSPEND : dispatchMode);
    }

    ScopeConfig fuse(ExecutionContext context, int capacity, DispatchMode dispatchMode);
}
