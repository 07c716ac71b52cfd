/*
 * Maps a float through the state's owner function and publishes the sign of the result to two
 * flows.
 */
package unnamed;

public final class ThresholdMapper implements Animatable {
    public final ComposerState state;

    public ThresholdMapper(final ComposerState state) {
        this.state = state;
    }

    @Override
    public final float transform(final float n) {
        if (Float.isNaN(n)) {
            // NaN returns 0 and leaves both flows untouched.
            return 0.0f;
        }
        final ComposerState state = this.state;
        final float f = ((Number)state.owner.apply(n)).floatValue();
        // A positive result sets enabledFlow true and a negative one sets visibleFlow true; zero
        // sets both false. For example, -0.3 gives enabled false and visible true.
        state.enabledFlow.setValue(f > 0.0f);
        state.visibleFlow.setValue(f < 0.0f);
        return f;
    }
}
