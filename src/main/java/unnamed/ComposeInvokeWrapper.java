/*
 * Captures every argument of one ErrorMessages.render call and replays them each time it is
 * invoked with a Composer and an Integer. Both switch branches run the same code, so kind does not
 * change what happens. Every invocation returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvokeWrapper implements SuspendFunction2 {
	public final byte kind;
	public final boolean enabled;
	public final boolean active;
	public final LifecycleCloseable lifecycle;
	public final ActionCallback first;
	public final ActionCallback second;
	public final ActionCallback third;
	public final Callback3 callback;
	public final ActionCallback fourth;
	public final Modifier3 modifier;

	public ComposeInvokeWrapper(boolean enabled, boolean active, LifecycleCloseable lifecycle, ActionCallback first, ActionCallback second, ActionCallback third, Callback3 callback, ActionCallback fourth, Modifier3 modifier, int i, byte kind) {
		super();
		this.kind = kind;
		this.enabled = enabled;
		this.active = active;
		this.lifecycle = lifecycle;
		this.first = first;
		this.second = second;
		this.third = third;
		this.callback = callback;
		this.fourth = fourth;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(Object object, Object object1) {
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		switch (kind) {
			case 0:
				Composer composer = (Composer) object;
				((Integer) object1).getClass();
				// The incoming Integer is only null-checked. The changed flags passed on are
				// derived from the same fixed constant on every call.
				int i = Bits.updateChangedFlags(100663297);
				ErrorMessages.render(this.enabled, this.active, this.lifecycle, this.first, this.second, this.third, this.callback, this.fourth, this.modifier, composer, i);
				return unit;
			default:
				composer = (Composer) object;
				((Integer) object1).getClass();
				i = Bits.updateChangedFlags(100663297);
				ErrorMessages.render(this.enabled, this.active, this.lifecycle, this.first, this.second, this.third, this.callback, this.fourth, this.modifier, composer, i);
				return unit;
		}
	}
}
