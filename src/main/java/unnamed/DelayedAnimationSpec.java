/*
 * Wraps another vector animation spec so it starts only after a fixed delay in nanoseconds. The
 * reported duration grows by the delay. Value and velocity queries before the delay return the
 * initial value and initial velocity; later ones pass the play time minus the delay to the wrapped
 * spec.
 */
package unnamed;

/**
 * This modifies the play time of the underlying animation based on the provided delay
 * This will prepend the animation with a delayed start
 */
public final class DelayedAnimationSpec implements VectorAnimationSpec {
  public final VectorAnimationSpec baseSpec;
  public final long delayNanos;

  public DelayedAnimationSpec(VectorAnimationSpec baseSpec, long delayNanos) {
    this.baseSpec = baseSpec;
    this.delayNanos = delayNanos;
  }

  @Override
  public final boolean isInfinite() {
    // A delay does not change whether the animation is infinite.
    return baseSpec.isInfinite();
  }

  @Override
  public final long getDurationNanos(VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
    // Example: a delay of 100 ms and a base duration of 300 ms give 400 ms.
    return delayNanos + baseSpec.getDurationNanos(initialValue, targetValue, initialVelocity);
  }

  @Override
  public final boolean equals(Object other) {
    // Equal only to another delayed spec with the same delay and an equal wrapped spec.
    if (!(other instanceof DelayedAnimationSpec)) return false;
        else {
          DelayedAnimationSpec delayed = (DelayedAnimationSpec) other;
          return delayed.delayNanos == delayNanos && ComparisonUtil.areEqual(delayed.baseSpec, baseSpec);
        }
      }

 @Override
 public final int hashCode() {
        return baseSpec.hashCode() * 31 + Long.hashCode(delayNanos);
    }

   @Override
   public final VectorValue getValueFromNanos(long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
    // Example: with a delay of 100, play time 250 asks the base spec for time 150, while play time
    // 50 returns initialValue unchanged.
    return playTime < delayNanos ? initialValue : baseSpec.getValueFromNanos(playTime - delayNanos, initialValue, targetValue, initialVelocity);
  }

  @Override
  public final VectorValue getVelocityFromNanos(
          long playTime, VectorValue initialValue, VectorValue targetValue, VectorValue initialVelocity) {
    // Until the delay has passed, the given initial velocity is returned as is, not a zero vector.
    return playTime < delayNanos
            ? initialVelocity
            : baseSpec.getVelocityFromNanos(playTime - delayNanos, initialValue, targetValue, initialVelocity);
  }
}
