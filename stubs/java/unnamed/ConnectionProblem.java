// Stand-in for a marker type the code only names (renamed): a connection problem.
package unnamed;

public interface ConnectionProblem {
   /** Whether the problem stays shown while the gateway reconnects. */
   boolean getKeepOnReconnect();

   /** Whether the problem stays shown while connecting or reconnecting. */
   boolean getKeepWhileConnecting();
}
