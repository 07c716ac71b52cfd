/*
 * Holds an enabled flag, a scale and a duration, and produces a FadeListener for a callback.
 * equals compares the flag directly, the scale through DpValue.equalsFloat and the duration
 * through LongValue.equalsValue. hashCode mixes the same three fields.
 */
package unnamed;

public final class FadeSpec implements BindingFactory {
	public final boolean enabled;
	public final float scale;
	public final long duration;

	public FadeSpec(boolean enabled, float scale, long duration) {
		super();
		this.enabled = enabled;
		this.scale = scale;
		this.duration = duration;
	}

	@Override
	public final LifecycleListener create(final Callback2 callback) {
		// The listener gets its length from a provider that wraps this spec, not from the raw
		// duration.
		LengthProvider provider = new LengthProvider(this);
		return new FadeListener(callback, this.enabled, this.scale, provider);
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof FadeSpec)) {
			return false;
		}
		FadeSpec other = (FadeSpec) object;
		if (this.enabled != other.enabled) {
			return false;
		}
		if (!DpValue.equalsFloat(this.scale, other.scale)) {
			return false;
		}
		long l1 = this.duration;
		long l2 = other.duration;
		int stability = Color2.stability;
		return LongValue.equalsValue(l1, l2);
	}

	@Override
	public final int hashCode() {
		int i = Boolean.hashCode(this.enabled) * 31;
		int hash = HashUtil.hashFloat(this.scale, i, 961);
		int stability = Color2.stability;
		return Long.hashCode(this.duration) + hash;
	}
}
