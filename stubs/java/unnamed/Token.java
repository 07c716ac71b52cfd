// Stand-in for androidx.compose.foundation.interaction Interaction (renamed): same as MessageToken, so that an event
// typed by either name passes both casts.
package unnamed;

public interface Token extends MessageToken {
}
