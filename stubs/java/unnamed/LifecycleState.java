// Stand-in for two enums R8 merged under one name: androidx.lifecycle Lifecycle.State (DESTROYED..RESUMED) and
// Compose's Recomposer.State (ShutDown..PendingWork). Each family keeps its own order, so compareTo within a
// family answers as the library's does.
package unnamed;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED,
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;
}
