// Stand-in for a renamed CameraX camera-pipe lifecycle registry: keeps the actions to run on close, by kind.
package unnamed;

public interface Provider {
    void register(DispatchKind kind, ExecutorRegistration registration);
}
