/*
 * Provides composable loading helpers. shimmerText draws a string either plainly in color j or,
 * when z is true, with a linear gradient that sweeps across it in an endless animation. Four
 * shared composable lambdas are built once when the class loads, and appendWithPlus joins strings
 * with '+'. In shimmerText the remembered objects are matched to calls by their order in each
 * composition, so the rememberedValue calls must keep their order.
 */
package unnamed;

import java.util.List;

public abstract class ShimmerEffects {
    public static final ComposableLambda2 SHIMMER_BLOCK;
    public static final ComposableLambda2 SHIMMER_CIRCLE;
    public static final ComposableLambda2 SHIMMER_LINE;
    public static final ComposableLambda2 SHIMMER_PILL;
    public static ImageVector cachedIcon;
    public static final int CORNER = 10;
    public static final int ALPHA_STEP = 48;
    public static final int INSET = 5;
    public static final int PADDING = 15;
    public static final int LINE_HEIGHT = 6;
    public static final int LINE_GAP = 9;

    static {
        // Each ComposableLambda2 wraps a content object chosen by its byte kind; all four are
        // created once here and shared by every caller.
        ComposeSlotLambda2 slot1 = new ComposeSlotLambda2((byte) 27);
        SHIMMER_LINE = new ComposableLambda2(-1267053666, false, slot1);
        ContentSlotLambda slot2 = new ContentSlotLambda((byte) 29);
        SHIMMER_BLOCK = new ComposableLambda2(689329784, false, slot2);
        ConnectionStateContent connectionState1 = new ConnectionStateContent((byte) 0);
        SHIMMER_CIRCLE = new ComposableLambda2(-145774993, false, connectionState1);
        ConnectionStateContent connectionState2 = new ConnectionStateContent((byte) 1);
        SHIMMER_PILL = new ComposableLambda2(2010386169, false, connectionState2);
    }

    public static final void shimmerText(String str, Callback5 style, long j, boolean z, Config2 config, int i, int i2, Composer composer, int i3) {
        str.getClass();
        composer.startReplaceableGroup(-1165931214);
        int iChanged = i3 | (composer.changed(str) ? 4 : 2) | (composer.changed(style) ? 32 : 16) | (composer.changed(j) ? 256 : 128) | (composer.changed(z) ? 2048 : 1024) | (composer.changed(config) ? 16384 : 8192) | 1769472;
        // When no input has changed and skipping is allowed, the body is bypassed through
        // skipToGroupEnd.
        if (composer.shouldExecute(iChanged & 1, (iChanged & 599187) != 599186)) {
            // Plain path: the text is rendered in color j, and the function returns after
            // registering ShimmerRecompose as the restart block, so the code after the else is
            // never reached on this path.
            if (!z) {
                composer.startGroup(-856046910);
                Emitter2.render(str, config, j, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, style, composer, (iChanged & 14) | ((iChanged >> 9) & 112) | (iChanged & 896), 24960 | ((iChanged << 18) & 29360128), 110584);
                composer.endReplaceableGroup(false);
                RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
                if (recomposeScopeEndRestartGroup != null) {
                    recomposeScopeEndRestartGroup.block = new ShimmerRecompose(str, style, j, z, config, i3);
                    return;
                }
                return;
            }
            composer.startGroup(-855879696);
            composer.endReplaceableGroup(false);
            Object objRememberedValue = composer.rememberedValue();
            Object emptyMarker2 = ComposerKeys.EMPTY;
            // The Counter is created on the first composition and reused afterwards. The
            // CounterUpdater attached to config below writes to it, and its value widens the
            // sweep.
            if (objRememberedValue == emptyMarker2) {
                objRememberedValue = new Counter(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            Counter counter = (Counter) objRememberedValue;
            LocalKey localKey = LocalProvider.colors;
            long jBaseColor;
            // When the value widthOf returns for the background is below 0.5, the band's middle
            // color is the base color at 0.95 alpha; otherwise the theme's highlight is used.
            if (DpUtils.widthOf(((SizeInfo) composer.consume(localKey)).background) < 0.5f) {
                composer.startGroup(526585093);
                composer.endReplaceableGroup(false);
                jBaseColor = Color2.withAlpha(0.95f, Color2.baseColor);
            } else {
                composer.startGroup(526586422);
                jBaseColor = ((SizeInfo) composer.consume(localKey)).highlight;
                composer.endReplaceableGroup(false);
            }
            LoadingController controllerBindLifecycle = AudioTimeUtils.rememberInfinite("processShimmer", composer, 0);
            Object objRememberedValue2 = composer.rememberedValue();
            if (objRememberedValue2 == emptyMarker2) {
                objRememberedValue2 = new AwaitOp((byte) 24);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Callback3 callback3 = (Callback3) objRememberedValue2;
            FloatEntryRegistry registry = new FloatEntryRegistry();
            callback3.accept(registry);
            SweepSource sweepSourceC = SpringFactory.repeatable(new SweepFunction(registry), SweepMode.Restart, 4);
            Job3 job3A = AudioTimeUtils.animateFloat(controllerBindLifecycle, 0.0f, 1.0f, sweepSourceC, "processShimmerSweep", composer, 29112, 0);
            // fL0 is 52 dp in pixels, used both as the band width and as the margin by which the
            // band starts and ends outside the counter's span.
            float fL0 = ((DensityUnits) composer.consume(DensityLocals.density)).toPx(52.0f);
            float fFloatValue = ((Number) job3A.value.getValue()).floatValue();
            // highlight band moves from just left of the text to just past its right edge
            float fU = (2.0f * fL0 + counter.value()) * fFloatValue + -fL0;
            List mapPlus = ListKt.listOf(new Color2[]{new Color2(j), new Color2(jBaseColor), new Color2(j)});
            // The gradient runs horizontally from fU to fU + fL0 at y 0, each point packed as
            // float bits in the high and low halves, with j at both ends and the base color in the
            // middle.
            LinearGradientSpec roofGradient = new LinearGradientSpec(mapPlus, null, ((long) Float.floatToRawIntBits(fU) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(fU + fL0) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L));
            Object objRememberedValue3 = composer.rememberedValue();
            if (objRememberedValue3 == emptyMarker2) {
                objRememberedValue3 = new CounterUpdater(counter, (byte) 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            // The remembered updater is attached to config through withOperator, which is how the
            // counter receives its value.
            Config2 shimmerConfig = SerializationHelpers.withOperator(config, (Callback3) objRememberedValue3);
            Callback5 shimmerStyle = Callback5.copy(style, roofGradient, 0L, null, 33554430);
            // The color argument is Color2.unspecified, leaving shimmerStyle's gradient brush as
            // the source of the text color.
            Emitter2.render(str, shimmerConfig, Color2.unspecified, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, shimmerStyle, composer, (iChanged & 14) | 384, 0 | 24960, 110584);
            i2 = 2;
            i = 1;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope recomposeScopeEndRestartGroup2 = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup2 != null) {
            recomposeScopeEndRestartGroup2.block = new BiConsumerTask(str, style, j, z, config, i, i2, i3);
        }
    }

    public static final void appendWithPlus(StringBuilder builder, String item) {
        // Example: appending "a" to an empty builder gives "a", and then "b" gives "a+b", so the
        // separator only goes between items.
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(item);
    }
}
