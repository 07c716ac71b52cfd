// Stand-in for androidx.compose.runtime RememberObserver (renamed): the same as RememberObserver.
package unnamed;

public interface RememberListener extends RememberObserver {
}
