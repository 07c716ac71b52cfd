// Stand-in for a marker type the code only names (renamed): a connection problem.
package unnamed;

public interface ConnectionProblem {
   /** Whether the problem stays shown while the gateway reconnects. */
   boolean getKeepOnReconnect();

   /** Whether the problem stays shown while connecting or reconnecting. */
   boolean getKeepWhileConnecting();

   /** Whether the problem is shown (the gateway details show no hidden problem). */
   boolean isVisible();

   /** Whether connecting again may clear the problem. */
   boolean isRetryable();

   /** The problem's code (e.g. "transport-cleanup"). */
   String getCode();

   /** The text the gateway details show for the problem. */
   String getMessage();
}
