/*
 * Flips one boolean of a session entry through a callback. Either way the lock state is set to
 * false first, then the callback gets true unless the chosen flag is Boolean.TRUE, so a null flag
 * also yields true. State 0 uses the pinned flag; any other state uses unread.
 */
package unnamed;

import kotlin.Unit;

public final class UpdateFlagAction implements ActionCallback {
  public final byte state;
  public final Callback3 callback;
  public final SessionEntry settings;
  public final BooleanState lock;

  public UpdateFlagAction(Callback3 callback, SessionEntry settings, BooleanState lock, byte state) {
	this.state = state;
    this.callback = callback;
    this.settings = settings;
    this.lock = lock;
  }

  @Override
  public final Object run() {
	byte state = this.state;
	Unit unit = Unit.INSTANCE;
	BooleanState lock = this.lock; SessionEntry sessionEntry = this.settings;
	Callback3 callback = this.callback;
    switch(state) {
    default:
      ThreadListUiKt.setBooleanState(lock, false);
      callback.accept(Boolean.valueOf(!Equality.equal(sessionEntry.unread, Boolean.TRUE)));
      return unit;
    case 0:
      ThreadListUiKt.setBooleanState(lock, false);
      callback.accept(Boolean.valueOf(!Equality.equal(sessionEntry.pinned, Boolean.TRUE)));
      return unit;
    }
  }
}
