package unnamed;

import android.content.Context;

/**
 * Whether a permission is granted to the context now (ExoPlayerFactory's old modes 2 to 4, moved
 * here: the checks PermissionStateUpdater falls back on).
 */
public final class PermissionCheck implements Callback3 {

	public final byte mode;
	public final Context context;

	public PermissionCheck(Context applicationContext, byte mode) {
		this.mode = mode;
		this.context = applicationContext;
	}

	@Override
	public final Object apply(Object param) {
		Context context = this.context;
		boolean granted = false;
				String permission = (String) param;
				permission.getClass();
				// True only when the check returns 0.
				if(ContextCompat.checkSelfPermission(context, permission) == 0) granted = true;
				return granted;
	}

}
