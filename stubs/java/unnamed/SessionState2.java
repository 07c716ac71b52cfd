// Stand-in for androidx.navigationevent NavigationEventTransitionState (renamed): the base of IdleState and InProgressState.
package unnamed;

public abstract class SessionState2 {
}
