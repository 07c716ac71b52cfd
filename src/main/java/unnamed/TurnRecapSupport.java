/*
 * Formats and draws a one-line turn recap: a duration phrase, and a token count when one is
 * present. formatCount shortens a count to k or M form, and formatTokens turns that into singular
 * or plural text. TurnRecapCard turns the clamped duration into ICU measures and caches the
 * formatted phrase in the composer until the duration or locale changes. It then emits a row with
 * an animation, the label and the optional token text. getFilledMicIcon builds its vector once and
 * keeps it in a static field that later calls reuse.
 */
package unnamed;

import android.content.res.Configuration;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.os.Build;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Helpers for the turn recap row: duration and token formatting, a cached
 * "Filled.Mic" vector icon and device model matching.
 */
public abstract class TurnRecapSupport {

    /**
     * Format a token count using k/M notation.
     *
     * <p>Uses {@link NumberFormat} with {@link RoundingMode#HALF_UP} and at most
     * one fraction digit; counts from 999,950 upwards are shown in millions, so
     * 999,999 tokens shows as {@code 1M} not {@code 1000k}.
     *
     * @param count  token count to format
     * @param locale locale used for the number format
     * @return formatted string (e.g. {@code "5.2k"}, {@code "1M"})
     */
    public static final String formatCount(long count, Locale locale) {
        // Grouping is off and at most one HALF_UP fraction digit is kept, so 5,249 gives 5.249 and
        // then "5.2", and 1,234,567 gives 1.234567 and then "1.2", with no separators.
        NumberFormat nf = NumberFormat.getNumberInstance(locale);
        nf.setGroupingUsed(false);
        nf.setMinimumFractionDigits(0);
        nf.setMaximumFractionDigits(1);
        nf.setRoundingMode(RoundingMode.HALF_UP);

        // Counts of a million or more go straight to the M form, so 2,500,000 shows as "2.5M".
        if (count >= 1_000_000L) {
            return LocalizedStringsKt.getAppString("${decimal(count / 1_000_000.0)}M", new Object[]{nf.format(count / 1_000_000.0)} );
        }
        if (count >= 1_000L) {
            double thousands = count / 1_000.0; // floating point
            String s = nf.format(thousands);
            // Just below a million, the k form would round up to 1000. For 999,950 the thousands
            // value is 999.95, which HALF_UP makes "1000". Dividing by a million instead gives
            // 0.99995, which rounds to "1", so the count shows as 1M.
            if (count >= 999_950L) {
                return LocalizedStringsKt.getAppString("${decimal(count / 1_000_000.0)}M", new Object[]{nf.format(count / 1_000_000.0)} );
            }
            return LocalizedStringsKt.getAppString("${thousands}k",new Object[]{ s });
        }
        // Counts under 1,000, and any negative count, are returned as plain digits.
        return String.valueOf(count);
    }

    /** Checks whether the upper-cased {@link Build#MODEL} matches any of the given patterns. */
    public static boolean modelMatches(List patterns) {
        // An empty list never enters the loop, so the method returns false. The model string is
        // rebuilt on each pass, and the loop stops at the first matching pattern.
        for (String p : (List<String>) patterns) {
            String model = Build.MODEL.toUpperCase(Locale.ROOT);
            if (StringsExt.matches(model, p, false)) return true;
        }
        return false;
    }

    /**
     * Each of these constants is built once, when the class is initialised, and is then shared by
     * every use.
     */
    public static final ComposableLambdaImpl tokenXxs = new ComposableLambdaImpl(-2132172324, false, new ComposeSdkFailureDetector((byte) 8));
    public static final ComposableLambdaImpl tokenXs  = new ComposableLambdaImpl(-251758651, false, new ComposeSdkFailureDetector((byte) 11));
    public static final ComposableLambdaImpl tokenSm = new ComposableLambdaImpl(1672343966, false, new ComposeSdkFailureDetector((byte) 12));
    public static final ComposableLambdaImpl tokenMd  = new ComposableLambdaImpl(-331252452, false, new ComposeSdkFailureDetector((byte) 13));
    public static final ComposableLambdaImpl tokenLg  = new ComposableLambdaImpl(-211677028, false, new ComposeLambdaGroup((byte) 23));
    public static final ComposableLambdaImpl tokenXl  = new ComposableLambdaImpl(302913971, false, new ComposeSdkFailureDetector((byte) 14));
    public static final ComposableLambdaImpl tokenXxl = new ComposableLambdaImpl(591733361, false, new ComposeSdkFailureDetector((byte) 15));
    public static final ComposableLambdaImpl tokenXxxl = new ComposableLambdaImpl(1731328972, false, new ComposeLambdaGroup((byte) 19));
    public static final ComposableLambdaImpl tokenHuge = new ComposableLambdaImpl(1875738667, false, new ComposeLambdaGroup((byte) 20));
    public static final ComposableLambdaImpl tokenTiny = new ComposableLambdaImpl(193022278, false, new ComposeSdkFailureDetector((byte) 9));
    public static final ComposableLambdaImpl tokenMini = new ComposableLambdaImpl(798797060, false, new ComposeSdkFailureDetector((byte) 10));
    public static final ComposableLambdaImpl tokenJumbo = new ComposableLambdaImpl(2106403295, false, new ComposeLambdaGroup((byte) 21));
    public static final ComposableLambdaImpl tokenMega = new ComposableLambdaImpl(-1885676610, false, new ComposeLambdaGroup((byte) 22));

    /**
     * Stays null until getFilledMicIcon first runs. From then on it holds the built vector and is
     * returned without building it again.
     */
    public static ImageVector cachedMicIcon;

    /** Lazily builds and caches the filled "Mic" vector icon. */
    public static final ImageVector getFilledMicIcon() {
        if (cachedMicIcon != null) return cachedMicIcon;
        // The icon uses a 24 by 24 size and viewport, so every path coordinate below is in that 0
        // to 24 space.
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Mic", 24F, 24F, 24F, 24F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidColor solidColor = new SolidColor(Color2.FILL);
        // The first subpath starts at (12,14) and traces the closed capsule of the microphone
        // head, with rounded ends made by the relative curves.
        PathBuilder pathBuilder = PathBuilders.createPathBuilder(12F, 14F);
        pathBuilder.curveToRelative(1.66F, 0F, 2.99F, -1.34F, 2.99F, -3F);
        pathBuilder.lineTo(15F, 5F);
        pathBuilder.curveToRelative(0F, -1.66F, -1.34F, -3F, -3F, -3F);
        pathBuilder.reflectiveCurveTo(9F, 3.34F, 9F, 5F);
        pathBuilder.verticalLineToRelative(6F);
        pathBuilder.curveToRelative(0F, 1.66F, 1.34F, 3F, 3F, 3F);
        pathBuilder.close();
        // The second subpath starts at (17.3,11) and traces the stand. It runs down as an arc to 5
        // on the x axis, then a stem from y 17.72 down to 21 that is two units wide, then back up
        // the outer arc, and is closed.
        pathBuilder.moveTo(17.3F, 11F);
        pathBuilder.curveToRelative(0F, 3F, -2.54F, 5.1F, -5.3F, 5.1F);
        pathBuilder.reflectiveCurveTo(6.7F, 14F, 6.7F, 11F);
        pathBuilder.lineTo(5F, 11F);
        pathBuilder.curveToRelative(0F, 3.41F, 2.72F, 6.23F, 6F, 6.72F);
        pathBuilder.lineTo(11F, 21F);
        pathBuilder.horizontalLineToRelative(2F);
        pathBuilder.verticalLineToRelative(-3.28F);
        pathBuilder.curveToRelative(3.28F, -0.48F, 6F, -3.3F, 6F, -6.72F);
        pathBuilder.horizontalLineToRelative(-1.7F);
        pathBuilder.close();
        // Both subpaths go into the builder as one path with the solid fill and full alpha.
        // Building happens only after this, so the cached vector holds both shapes.
        ImageVectorBuilder.addPathWithDefaults(builder, pathBuilder.nodes, 0, solidColor, null, 1F, 0, 2, 14336);
        cachedMicIcon = builder.build();
        return cachedMicIcon;
    }

    /**
     * Returns "1 token" for a count of one, otherwise the count formatted by
     * {@link #formatCount(long, Locale)} followed by "tokens".
     */
    public static final String formatTokens(long tokens, Composer composer) {
        // The locale is the first entry in the current configuration's locale list.
        Locale locale = ((Configuration) composer.consume(LocalConfig.CONFIGURATION)).getLocales().get(0);
        boolean singular = tokens == 1L;
        // The count is formatted before the branch is chosen, even for the singular case, where
        // the formatted value is not used.
        String sigValue = formatCount(tokens, locale);
        if (singular) {
            // Each branch opens a replaceable group with its own key and closes it before
            // returning, so the composer's group nesting stays balanced whichever branch runs.
            composer.startReplaceableGroup(960173886);

            String singleText = LocalizedStringsKt.getComposeString("1 token", new Object[0], composer);
            composer.endGroup(false);
            return singleText;
        } else {
            composer.startReplaceableGroup(960221161);

            String countText = LocalizedStringsKt.getComposeString("$count tokens", new Object[]{sigValue}, composer);
            composer.endGroup(false);
            return countText;
        }
    }

    /**
     * The recap row: "Done in {duration}", with the duration (at least one
     * second) formatted by {@link MeasureFormat} in
     * {@link MeasureFormat.FormatWidth#WIDE} width, followed by a "·" separator
     * and the token text when the summary carries a token count.
     */
    public static final void TurnRecapCard(RecapSummary summary, Composer composer, int flags) {
        summary.getClass();
        composer.startRestartGroup(-1003111270);
        // The composer's changed check on the summary adds the changed or unchanged bit to the
        // caller's flags. The body is skipped only when neither those flags nor the summary mark
        // it as needing to run.
        int dirty = flags | (composer.changed(summary) ? 4 : 2);
        int recompositionSkipped = dirty & 1;
        if (!composer.shouldExecute(recompositionSkipped, (dirty & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            long durationMs = summary.durationMs;
            // Durations under a second are raised to 1,000 ms, so a 250 ms turn reads as one
            // second and never as zero.
            long clampedMs = durationMs < 1000L ? 1000L : durationMs;
            PetSpringSpec slowSpec = PetAnimationSpecs.slowSpringSpec;

            Locale locale = ((Configuration) composer.consume(LocalConfig.CONFIGURATION)).getLocales().get(0);
            // A missing first locale falls back to Locale.ROOT, so the ICU formatter always gets a
            // non-null locale.
            if (locale == null) locale = Locale.ROOT;
            boolean invalid = composer.changed(clampedMs) | composer.changed(locale);
            Object remembered = composer.rememberedValue();
            // The formatted phrase is rebuilt only when the clamped duration or the locale has
            // changed, or when nothing has been stored yet. Otherwise the cached string is used
            // again without calling ICU.
            if (invalid || remembered == ComposerKeys.EMPTY) {
                locale.getClass();
                MeasureFormat measureFormat = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE);

                // splitDuration breaks the milliseconds into amount and unit pairs. The list is
                // sized from the pair count, with 10 used as the fallback size.
                MutableStringList parts = PetAnimationSpecs.splitDuration(clampedMs);
                int capacity = CollectionsExt.collectionSizeOrDefault(parts, 10);
                ArrayList<Measure> measures = new ArrayList<>(capacity);
                ListIterator partIterator = parts.listIterator(0);
                while (true) {
                    ListCursor listCursor = (ListCursor) partIterator;
                    if (!listCursor.hasNext()) {
                        break;
                    }
                    Pair2 p = (Pair2) listCursor.next();
                    long amount = ((Number) p.first).longValue();
                    DurationUnit unit = (DurationUnit) p.second;
                    Long boxedAmount = amount;
                    TimeUnit measureUnit;
                    // Unit ordinals 0 to 3 map to day, hour, minute and second, in that order. Any
                    // other ordinal goes to Assertions2.fail.
                    switch (unit.ordinal()) {
                        case 0: measureUnit = MeasureUnit.DAY; break;
                        case 1: measureUnit = MeasureUnit.HOUR; break;
                        case 2: measureUnit = MeasureUnit.MINUTE; break;
                        case 3: measureUnit = MeasureUnit.SECOND; break;
                        default: Assertions2.fail(); return;
                    }
                    measures.add(new Measure(boxedAmount, measureUnit));
                }

                Measure[] measureArray = measures.toArray(new Measure[0]);
                // formatMeasures joins all the measures into one phrase in the locale's wide unit
                // names. That phrase is then stored as the remembered value.
                remembered = measureFormat.formatMeasures(Arrays.copyOf(measureArray, measureArray.length));
                remembered.getClass();
                composer.updateRememberedValue(remembered);
            }

            final String duration = (String) remembered;
            Number tokens = summary.tokens;
            String tokensText;
            // Each branch uses its own replaceable group key, so adding or dropping a token count
            // changes only this group's slot in the composition.
            if (tokens == null) {
                composer.startReplaceableGroup(694764834);
                composer.endGroup(false);
                tokensText = null;
            } else {
                composer.startReplaceableGroup(694764835);
                tokensText = formatTokens(tokens.longValue(), composer);
                composer.endGroup(false);
            }
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMax(EmptyModifier.INSTANCE, 1.0F), 10.0F, 4.0F);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            ArrangementAlignment arrangementAlignment = new ArrangementAlignment((byte) 12);
            // Children of the row are spaced 7 apart and centred vertically. The measure policy
            // comes from rememberPair, so it is kept across recompositions.
            RememberedPair measurePolicy = RememberedPairs.rememberPair(new SpacedArrangement(7.0F, true, arrangementAlignment), verticalAlignment, composer, 54);

            int keyHash = Long.hashCode(composer.compositionKey);
            CompositionLocalValues localValues = composer.getCurrentScope();
            Modifier finalModifier = ModifierMaterializer.materialize(composer, rowModifier);

            UiNode.COMPANION.getClass();
            composer.startNode();
            // On first composition a new node is created from the factory. On later passes the
            // existing node is reused, and the setters below update it.
            if (composer.inserting) {
                composer.createNode(ActiveNode.FACTORY);
            } else {
                composer.useNode();
            }

            // The measure policy, local values and key hash are set in one block, which is closed
            // before the modifier is applied.
            NodeUpdates.set(NodeSetters.measurePolicyKey, composer, measurePolicy);
            NodeUpdates.set(NodeSetters.localValuesKey, composer, localValues);
            Integer boxedKeyHash = keyHash;
            NodeUpdates.set(NodeSetters.keyHashKey, composer, boxedKeyHash);
            NodeUpdates.endSetBlock(composer);
            NodeUpdates.set(NodeSetters.modifierKey, composer, finalModifier);
            LocalKey sizeInfoKey = LocalProvider.SIZE_INFO;

            PetAnimationSpecs.PetAnimation("turn-recap", ((SizeInfo) composer.consume(sizeInfoKey)).animationDuration, null, true, composer, 3078, 4);
            String label = LocalizedStringsKt.getComposeString("Done in $duration", new Object[]{duration}, composer);
            LocalKey themeTokensKey = LocalProvider.THEME_TOKENS;
            TextStyleSpec textStyle = ((ThemeTokens) composer.consume(themeTokensKey)).textStyle;
            Emitter2.text(label, null, ((SizeInfo) composer.consume(sizeInfoKey)).primaryTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0x0, 0x0, 131066);
            // Without a token count, the row shows only the animation and the "Done in" label.
            if (tokensText == null) {
                composer.startReplaceableGroup(71060652);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(71060653);
                // The separator uses the secondary text colour, and the tokens text uses the
                // primary colour, like the label.
                label = LocalizedStringsKt.getComposeString("\u00b7", new Object[0], composer);
                textStyle = ((ThemeTokens) composer.consume(themeTokensKey)).textStyle;
                Emitter2.text(label, null, ((SizeInfo) composer.consume(sizeInfoKey)).secondaryTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0x0, 0x0, 131066);
                textStyle = ((ThemeTokens) composer.consume(themeTokensKey)).textStyle;
                Emitter2.text(tokensText, null, ((SizeInfo) composer.consume(sizeInfoKey)).primaryTextColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0x0, 0x0, 131066);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Saving the summary and the original flags lets the composer run this card again by
            // itself when its scope is invalidated.
            scopeUpdate.updateBlock = new RecapUpdate(summary, flags, (byte) 19);
        }

    }

}
