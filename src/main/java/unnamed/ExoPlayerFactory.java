/*
 * A single callback whose mode byte is fixed at construction and picks one of three actions on the
 * argument. The actions are wrapping an ExoPlayer in a PlayerSession, running a context action for
 * a string, or showing an error for a string. The stored application context goes to every branch.
 * Modes other than 0 return the shared Unit value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Behaviour depends on mode: 0 builds a PlayerSession, 1 runs a context action, and any other value
 * shows an error message (the permission checks of modes 2 to 4 are PermissionCheck now).
 */
public final class ExoPlayerFactory implements Callback3 {
	
	public final byte mode;
	public final Context context;
	
	public ExoPlayerFactory(Context applicationContext, byte mode) {
		this.mode = mode;
		this.context = applicationContext;
	}
	
	@Override
	public final Object apply(Object param) {
		byte mode = this.mode;
		Context context = this.context;
		kotlin.Unit unit = UnitValue.INSTANCE;
		boolean granted = false;
		switch(mode) {
			case 0: {
				ExoPlayer exoPlayer = (ExoPlayer) param;
				// Calling getClass() acts as a null check, so a null player throws before any
				// builder is made.
				exoPlayer.getClass();
				SessionBuilder builder = new SessionBuilder(context, exoPlayer);
				builder.callback = ColorToken.SESSION_CALLBACK;
				// Marks the builder as used only after checking that it has not already been
				// built.
				StateChecks.check(!builder.built);
				builder.built = true;
				Object obj = PlayerSession.LOCK;
				int intValue = ((Integer) StepContext.SIZE_SETTING.get()).intValue();
				ImageLoader loader = builder.imageLoader;
				if(loader == null) {
					ImageLoaderSpec spec = new ImageLoaderSpec(builder.context);
					// The default loader capacity comes from the size setting, so a setting of 4
					// gives a capacity of 7 (4 * 2 - 1).
					spec.capacity = (intValue * 2) - 1;
					loader = new ImageLoaderWrapper(spec);
					builder.imageLoader = loader;
				}
				ImageLoaderSpec cachedSpec = new ImageLoaderSpec(loader, intValue);
				builder.imageLoader = new FileHolder(cachedSpec, (byte) 9);
				SessionCallback callback = builder.callback;
				Bundle bundle = builder.sessionExtras;
				ImageLoader imageLoader = builder.imageLoader;
				return new PlayerSession(builder.context, builder.player, builder.primaryList, builder.secondaryList, builder.tertiaryList, callback, builder.extras, bundle, imageLoader);
			}
			case 1: {
				String value = (String) param;
				value.getClass();
				ContextActions.run(context, value);
				return unit;
			}
			default: {
				String permission = (String) param;
				permission.getClass();
				ErrorMessages.show(context, permission);
				return unit;
			}
		}
	}
	
}
