/*
 * Draws the slider track: an outer full-width bar in the outline colour, clipped to a rounded
 * shape, holding an inner bar in the primary colour whose width is the captured fraction.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The track of the text-size slider (AppearanceComponents.AnimatedProgress): a 4-high rounded bar whose first fraction
 * (the normalised position) is in the primary colour over the outline colour.
 */
public final class ProgressLambda implements Function3 {
    /**
     * Passed to fillMaxWidth, so 0.25 fills a quarter of the track.
     */
    public final float fraction;

    public ProgressLambda(float fraction, byte kind) {
        this.fraction = fraction;
    }

    @Override
    public Object invoke(Object sliderState, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The changed mask is tested on bit 0 and on bits 0 and 4 together: a mask of 16 gives
        // false as the second argument and 17 gives true; when the body does not run, the group is
        // skipped.
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
            TypographyScheme colors = (TypographyScheme) c.consume(LocalColors.colors);
            Modifier3 track = BackgroundModifiers.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 4.0F),
                    ColorScheme3.rounded(2.0F)), colors.outlineColor, ShapeSpec.rectangle);
            MaterialButton.container(track, (kotlin.jvm.functions.Function2) (c1, ch1) -> {
                BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, fraction), 4.0F),
                        colors.primaryColor, ShapeSpec.rectangle), (UiComposer) c1, 0);
                return kotlin.Unit.INSTANCE;
            }, c);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
