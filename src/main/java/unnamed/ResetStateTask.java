/*
 * A zero-argument callback over a ResetTarget, where kind picks the action. Kind 0 returns the
 * target itself. Any other kind hides the target and resets it: the four changeSongState flags
 * become false, color becomes Color2.defaultValue, both scales become 1, origin becomes center and
 * offset becomes 0. It also empties pieRotateAnimation when that is present, and then returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ResetStateTask extends Lambda implements ActionCallback {
	public final byte kind;
	public final ResetTarget resetTarget;

	public ResetStateTask(ResetTarget resetTarget, byte kind) {
		super(0);
		this.kind = kind;
		this.resetTarget = resetTarget;
	}

	@Override
	public final Object invoke() {
		Object object;
		byte kind = this.kind;
		ResetTarget resetTarget = this.resetTarget;
		switch (kind) {
			case 0:
				object = resetTarget;
				break;
			default:
				MutableState visibleState = resetTarget.visibleState;
				Boolean value = Boolean.FALSE;
				visibleState.setValue(value);
				resetTarget.setVisible(false);
				ResetState changeSongState = resetTarget.changeSongState;
				((MutableState) changeSongState.first).setValue(value);
				((MutableState) changeSongState.second).setValue(value);
				((MutableState) changeSongState.third).setValue(value);
				((MutableState) changeSongState.fourth).setValue(value);
				resetTarget.color = Color2.defaultValue;
				resetTarget.scaleX = 1.0F;
				resetTarget.scaleY = 1.0F;
				ResetJob pieRotateAnimation = resetTarget.pieRotateAnimation;
				if (pieRotateAnimation != null) {
					// Nulling the slots drops the references to the old items, and the count goes
					// back to zero.
					ArrayHelpers.fill(pieRotateAnimation.items, null);
					pieRotateAnimation.count = 0;
				}
				resetTarget.origin = OriginValues.center;
				resetTarget.offset = 0L;
				object = Unit.INSTANCE;
				break;
		}
		return object;
	}
}
