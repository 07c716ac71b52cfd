// Stand-in for a renamed CameraX camera-pipe resource kind (what a registered close action releases).
package unnamed;

public enum DispatchKind {
    THREAD
}
