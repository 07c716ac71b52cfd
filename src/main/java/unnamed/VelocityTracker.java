/*
 * Fills velocityVector with DecaySpec.velocityAt for each component's initial velocity at
 * playTime. The vector is created lazily and reused on every call. threshold is read once from the
 * spec at construction.
 */
package unnamed;

public final class VelocityTracker {
    public final DecaySpec animator;
    public FloatVector positionVector;
    public FloatVector targetVector;
    public final float threshold;
    public FloatVector velocityVector;

    public VelocityTracker(DecaySpec spec) {
        animator = spec;
        threshold = spec.getThreshold();
    }

    public final FloatVector updateVelocity(long playTime, FloatVector initialValue, FloatVector initialVelocity) {
        if (velocityVector == null) {
            // The vector is created once from initialValue's newVector and then reused. Callers
            // get the same object each time, and its contents change on the next call.
            velocityVector = initialValue.newVector();
        }
        int size = velocityVector.size();
        // The loop runs over velocityVector's size, so initialVelocity must have at least that
        // many components.
        for (int i2 = 0; i2 < size; i2++) {
            FloatVector vector = velocityVector;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            float f2 = initialVelocity.get(i2);
            vector.set(animator.velocityAt(f2, playTime), i2);
        }
        FloatVector result = velocityVector;
        if (result != null) {
            return result;
        }
        Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
        throw null;
    }
}
