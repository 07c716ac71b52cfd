/*
 * A Runnable whose run does nothing; setOwner records a thread as the exclusive owner through
 * AbstractOwnableSynchronizer, and toString shows the TaskOwner.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
  public final TaskOwner owner;

  public OwnedRunnable(final TaskOwner owner) {
    this.owner = owner;
  }

  public final void setOwner(Thread thread) {
    setExclusiveOwnerThread(thread);
  }

  @Override
  public final void run() {
  }

  @Override
  public final String toString() {
    return owner.toString();
  }
}
