/*
 * Runs one of a fixed set of small actions on a Callback3, chosen by a state byte set at
 * construction. Most states pass one constant to the callback (a Boolean, null, a Section, a
 * NavigationRoute, a string or a SessionAction) and return Unit. State 6, the one-argument
 * constructor's default, instead returns a new ConnectionStateAction with ConnectionState.Closed
 * and leaves the callback uncalled, and state 20 returns whatever a CallbackAction built with the
 * same callback and state gives.
 */
package unnamed;

import kotlin.Unit;

public final class StateAction2 implements ActionBlock {
		public final byte state;
	  public final Callback3 callback;

    public StateAction2(Callback3 callback) {
		  this.state = 6;
      this.callback = callback;
    }

	  @Override
	  public final Object run() {
		  byte state = this.state;
		  Unit unit = Unit.INSTANCE;
		  Callback3 callback = this.callback;
		  // States not listed below, such as 15 to 18, values above 25 and negative bytes, reach
		  // the default and pass SessionAction.Edit.
		  switch (state) {
			  case 0:
				  callback.accept(Boolean.TRUE);
				  return unit;
			  case 1:
				  callback.accept(Boolean.FALSE);
				  return unit;
			  case 2:
				  callback.accept(Boolean.FALSE);
				  return unit;
			  case 3:
				  callback.accept(Boolean.FALSE);
				  return unit;
			  case 4:
				  callback.accept((Void)null);
				  return unit;
			  case 5:
				  callback.accept((Void)null);
				  return unit;
			  case 6:
				  // Nothing is passed to the callback here; it is handed to the returned action
				  // instead.
				  return new ConnectionStateAction(ConnectionState.Closed, callback);
			  case 7:
				  callback.accept("openclaw nodes pending");
				  return unit;
			  case 8:
				  callback.accept(Boolean.FALSE);
				  return unit;
			  case 9:
				  callback.accept(Boolean.TRUE);
				  return unit;
			  case 10:
				  callback.accept(Boolean.FALSE);
				  return unit;
			  case 11:
				  callback.accept(Boolean.TRUE);
				  return unit;
			  case 12:
				  callback.accept((Void)null);
				  return unit;
			  case 13:
				  callback.accept(Section.Chat);
				  return unit;
			  case 14:
				  callback.accept(NavigationRoute.Voice);
				  return unit;
			  // Cases 15-18 (the active agent card's actions) are CallbackAction now, the name their caller gives them.
			  case 19:
				  callback.accept(Section.Sessions);
				  return unit;
			  case 20:
				  // The profile card's action, in the build as CallbackAction kind 20.
				  return new CallbackAction(callback, state).invoke();
			  case 21:
				  callback.accept(NavigationRoute.Advanced);
				  return unit;
			  case 22:
				  callback.accept(Section.Chat);
				  return unit;
			  case 23:
				  // Passes an empty string, unlike state 7, which passes a fixed text.
				  callback.accept("");
				  return unit;
			  case 24:
				  callback.accept(SessionAction.Navigate);
				  return unit;
			  case 25:
				  callback.accept(SessionAction.Closed);
				  return unit;
			  default:
				  callback.accept(SessionAction.Edit);
				  return unit;
		  }
	  }

    /**
     * Lets the caller pick the state; any byte is accepted, and unknown ones fall to the default
     * case of run.
     */
    public StateAction2(Callback3 callback, byte state) {
		  this.state = state;
      this.callback = callback;
    }
  }
