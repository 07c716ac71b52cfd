/*
 * Plain mutable holder with no behaviour: pixel size, mode byte, count, references to views and
 * helpers, five boolean flags, and a saved Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewHolderState {

	public int widthPx;
	public int heightPx;
	public byte mode;
	public int count;

	public SourceRef source;
	public View contentView;
	public View anchorView;
	public TargetRef target;
	public ReferenceHolder reference;
	public DialogContentLayout owner;

	public boolean visible;
	public boolean selected;
	public boolean focused;
	public boolean enabled;
	public boolean pressed;

	public Bundle state;
}
