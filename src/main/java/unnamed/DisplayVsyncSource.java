/*
 * Base for a source bound to a Choreographer and a DisplayManager that listens for display events.
 * Added and removed displays are ignored, while display changes, frame scheduling and vsync
 * handling are left to subclasses.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Choreographer;

public abstract class DisplayVsyncSource implements DisplayManager.DisplayListener {
	public final Choreographer choreographer;
	public final DisplayManager displayManager;
	/**
	 * Volatile, so a timestamp written on one thread is visible to readers on another.
	 */
	public volatile long lastFrameNanos;
	public volatile long lastVsyncNanos;

	public DisplayVsyncSource(Choreographer choreographer, DisplayManager displayManager) {
		super();
		this.choreographer = choreographer;
		this.displayManager = displayManager;
		// Both timestamps start at Long.MIN_VALUE + 1, a sentinel value used before any time is
		// recorded.
		this.lastFrameNanos = -9223372036854775807L;
		this.lastVsyncNanos = -9223372036854775807L;
	}

	@Override
	public final void onDisplayAdded(int displayId) {
	}

	@Override
	public final void onDisplayRemoved(int displayId) {
	}

	public abstract void scheduleFrame();

	public abstract void onVsync();
}
