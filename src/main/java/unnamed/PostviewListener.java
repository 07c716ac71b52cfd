/*
 * Receives a PostviewResult and either drops it or passes it on by mode. When the request's handle
 * is aborted the image is closed at once, with a warning logged for any mode but 0; otherwise a
 * PostviewTask is run on the owner's executor, with kind 1 for mode 0 and kind 0 for every other
 * mode.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostviewListener implements Listener {
  public final byte mode;
  public final NodeProcessor owner;

  public PostviewListener(NodeProcessor owner, byte mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public void accept(Object item) {
    byte mode = this.mode;
    NodeProcessor owner = this.owner;
    PostviewResult session = (PostviewResult) item;
    switch(mode) {
  default:
    if (session.request.handle.aborted) {
      LogLevel.logWarning("ProcessingNode", "The postview image is closed due to request aborted");
      session.image.close();
    } else {
      Executor executor = (Executor) owner.executor;
      executor.execute(new PostviewTask(owner, session, (byte)0));
    }
    break;
  case 0:
    if (session.request.handle.aborted) {
      session.image.close();
    } else {
      Executor executor = (Executor) owner.executor;
      executor.execute(new PostviewTask(owner, session, (byte)1));
    }
    break;
  }
  }
}
