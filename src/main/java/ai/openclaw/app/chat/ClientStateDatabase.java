/*
 * Abstract database declaring two accessors, one returning a ClientStateHolder and one a
 * JobConfig, which ClientStateDatabase_Impl supplies.
 */
package ai.openclaw.app.chat;

import unnamed.ClientStateHolder;
import unnamed.JobConfig;
import unnamed.nw6;

public abstract class ClientStateDatabase extends nw6 {
  public abstract ClientStateHolder clientStateDao();

  public abstract JobConfig chatDao();
}
