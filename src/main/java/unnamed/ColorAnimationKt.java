/*
 * Animates a color toward the target j by passing it to AnimationDefaults.animateValue. The
 * color-to-vector converter is remembered in the composition and rebuilt only when the target's
 * color space changes.
 */
package unnamed;

public abstract class ColorAnimationKt {
    public static final AnimatedState animateColor(long j, AnimationSpec animationSpec, String str, Composer composer, int i, int i2) {
        // Bit 4 of i2 marks the label as not supplied, so the label falls back to
        // "ColorAnimation".
        if ((i2 & 4) != 0) {
            str = "ColorAnimation";
        }
        boolean zChanged = composer.changed(Color2.colorSpaceOf(j));
        Object objRememberedValue = composer.rememberedValue();
        // The converter is rebuilt whenever the color space of the target changes
        if (zChanged || objRememberedValue == ComposerKeys.empty) {
            ColorSpaceRef colorSpace = Color2.colorSpaceOf(j);
            VectorConverterLambda converter = VectorConverterLambda.colorToVector;
            MultiActionFunction multiActionFunction = new MultiActionFunction(colorSpace, (byte) 2);
            objRememberedValue = new ValueConverter(converter, multiActionFunction);
            composer.updateRememberedValue(objRememberedValue);
        }
        ValueConverter flowContext = (ValueConverter) objRememberedValue;
        // The caller's flag bits in i are shifted and masked into the slots that animateValue
        // expects for the spec and the label.
        return AnimationDefaults.animateValue(new Color2(j), flowContext, animationSpec, null, str, composer, ((i << 3) & 896) | ((i << 6) & 57344), 8);
    }
}
