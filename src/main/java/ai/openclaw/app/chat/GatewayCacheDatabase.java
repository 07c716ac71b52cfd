package ai.openclaw.app.chat;

import unnamed.Clock;
import unnamed.GatewayCacheDao;
import unnamed.nw6;

public abstract class GatewayCacheDatabase extends nw6 {
  /**
   * One static instance shared by every GatewayCacheDatabase.
   */
  public static final Clock migration1To2 = new Clock((byte) 22);

  public abstract GatewayCacheDao gatewayCacheDao();
}
