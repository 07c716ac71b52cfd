/*
 * Abstract chat database with one accessor and six BytePair constants, each pairing consecutive
 * versions from 2 up to 8 with a distinct byte from 0 to 5.
 */
package ai.openclaw.app.chat;

import unnamed.BytePair;
import unnamed.JobConfig;
import unnamed.nw6;

public abstract class LegacyChatDatabase extends nw6 {
  /**
   * Each pair's second version equals the next pair's first, so the six constants step one version
   * at a time from 2 to 8.
   */
  public static final BytePair migration2To3 = new BytePair(2, 3, (byte) 0);
  public static final BytePair migration3To4 = new BytePair(3, 4, (byte) 1);
  public static final BytePair migration4To5 = new BytePair(4, 5, (byte) 2);
  public static final BytePair migration5To6 = new BytePair(5, 6, (byte) 3);
  public static final BytePair migration6To7 = new BytePair(6, 7, (byte) 4);
  public static final BytePair migration7To8 = new BytePair(7, 8, (byte) 5);

  public abstract JobConfig chatDao();
}
