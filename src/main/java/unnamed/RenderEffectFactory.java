/*
 * Static helpers for rendering, key lookup and text styling. buildBlurBackground builds an Android
 * RenderEffect chain from a blur spec: blur, then either a shadow effect or noise plus per-spec
 * blend color filters, then an optional mask shader, wrapped in a node. resolveShadowColor, which
 * the blur builder calls, scales a shadow color's alpha and drops nearly transparent results.
 * getKeyTemplate looks up a named key template in a registry map. mergeTextStyle fills every
 * unspecified text style field with a default and resolves text direction against the layout
 * direction.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.RenderEffect;
import android.graphics.Shader;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RenderEffectFactory {

    /**
     * Returns null only when blurRadius × scale is negative; otherwise it always returns a node,
     * even if no blur was applied.
     */
    public static final BlurModifierNode buildBlurBackground(Context context, Scope2 scope, BlurSpec params) {
        float alphaModulate = params.colorEffectsAlphaModulate;
        List colorEffects = params.colorEffects;
        Brush mask = params.mask;
        float noiseFactor = params.noiseFactor;
        float blurRadius = params.blurRadius;
        float scale = params.scale;
        if (FloatCompare.compareFloats(blurRadius * scale, 0.0f) < 0) {
            Logger4.warn("blurRadius needs to be equal or greater than 0.dp");
            return null;
        }
        // Scales the content size, then rounds each dimension up and repacks it as float bits
        // (width high, height low). For example, 100.2 × 50.0 becomes 101 × 50. The result is only
        // used to size the mask shader.
        long contentSize = SizeUtils.toPackedSize(scale, params.contentSize);
        float width = Float.intBitsToFloat((int) (contentSize >> 32));
        long widthBits = ((long) Float.floatToRawIntBits((float) Math.ceil(width))) << 32;
        float height = Float.intBitsToFloat((int) (contentSize & 4294967295L));
        long roundedSize = widthBits | (((long) Float.floatToRawIntBits((float) Math.ceil(height))) & 4294967295L);
        // The offset is scaled and each axis passed through ceilToPx; the packed result is the
        // offset used when the mask is chained.
        long packedOffset = OffsetUtils.toPackedOffset(scale, params.contentOffset);
        float offsetX = NumericUtils.ceilToPx(Float.intBitsToFloat((int) (packedOffset >> 32)));
        long offsetXBits = ((long) Float.floatToRawIntBits(offsetX)) << 32;
        float offsetY = NumericUtils.ceilToPx(Float.intBitsToFloat((int) (packedOffset & 4294967295L)));
        long alignedOffset = offsetXBits | (((long) Float.floatToRawIntBits(offsetY)) & 4294967295L);
        float radiusPx = scope.toPx(blurRadius * scale);
        int blurTileMode = params.blurTileMode;
        RenderEffect effect = null;
        // The same radius is used for both axes.
        if (!(radiusPx <= 0.0f && radiusPx <= 0.0f)) {
            // Codes 0–3 map to CLAMP, REPEAT, MIRROR and DECAL; any other code falls back to
            // CLAMP.
            Shader.TileMode tileMode = blurTileMode == 0 ? Shader.TileMode.CLAMP : blurTileMode == 1 ? Shader.TileMode.REPEAT : blurTileMode == 2 ? Shader.TileMode.MIRROR : blurTileMode == 3 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
            try {
                effect = RenderEffect.createBlurEffect(radiusPx, radiusPx, tileMode);
            } catch (IllegalArgumentException e) {
                // Rethrown with the pixel radius in the message and the original exception kept as
                // the cause.
                throw new IllegalArgumentException("Error whilst creating blur effect. This is likely because this device does not support a blur radius of x=" + radiusPx + "px, y=" + radiusPx + "px", e);
            }
        }
        if (effect == null) {
            // A zero offset acts as a pass-through, so later steps always have a non-null effect
            // to wrap when the radius is not positive.
            effect = RenderEffect.createOffsetEffect(0.0f, 0.0f);
        }
        ColorOps shadowColor = null;
        // The shadow path needs positive noise, no mask, and a first color effect that is a
        // ShadowSpec with blend mode 3 whose resolved color is not nearly transparent.
        if (noiseFactor > 0.0f && mask == null) {
            Object firstEffect = ListUtils2.first(colorEffects);
            ShadowSpec shadowSpec = firstEffect instanceof ShadowSpec ? (ShadowSpec) firstEffect : null;
            if (shadowSpec != null && shadowSpec.blendMode == 3) {
                shadowColor = resolveShadowColor(shadowSpec, alphaModulate);
            }
        }
        RenderEffect result = null;
        if (shadowColor != null) {
            // If this returns null, the code falls through to the noise and color-filter path
            // below.
            result = ShadowEffects.buildShadowEffect(context, effect, params.noiseFactor, shadowColor.value, params.scale);
        }
        // This block runs only when no shadow effect was built. So when one was, the color effects
        // loop below is not applied.
        if (result == null) {
            if (noiseFactor > 0.0f) {
                // Noise strength is clamped to [0,1]. Below 1, the noise shader's alpha is scaled
                // by a color matrix, so 0.4 draws it at 40% alpha; at 1 or above it is used as is.
                float noiseAlpha = MathUtils2.clamp(noiseFactor, 0.0f, 1.0f);
                RenderEffect noiseEffect = RenderEffect.createShaderEffect(ShadowEffects.createNoiseShader(context, scale));
                if (noiseAlpha < 1.0f) {
                    ColorMatrix colorMatrix = new ColorMatrix();
                    colorMatrix.setScale(1.0f, 1.0f, 1.0f, noiseAlpha);
                    noiseEffect = RenderEffect.createColorFilterEffect(new ColorMatrixColorFilter(colorMatrix), noiseEffect);
                }
                // The last argument packs two NaN floats, i.e. no offset.
                effect = EffectChainer.chain(effect, noiseEffect, 21, 9205357640488583168L);
            }
            // Each enabled ShadowSpec wraps the chain so far in a blend-mode color filter, in list
            // order, so later entries apply on top of earlier ones. Non-shadow specs and nearly
            // transparent colors add nothing.
            int size = colorEffects.size();
            for (int i = 0; i < size; i++) {
                DrawSpec drawSpec = (DrawSpec) colorEffects.get(i);
                if (drawSpec.isEnabled()) {
                    if (drawSpec instanceof ShadowSpec) {
                        ShadowSpec shadowSpec = (ShadowSpec) drawSpec;
                        ColorOps effectColor = resolveShadowColor(shadowSpec, alphaModulate);
                        int blendMode = shadowSpec.blendMode;
                        if (effectColor != null) {
                            int color = ColorMath.toArgb(effectColor.value);
                            BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(color, BlendModeMapper.toBlendMode(blendMode));
                            effect = RenderEffect.createColorFilterEffect(blendModeColorFilter, effect);
                        }
                    }
                }
            }
            result = effect;
        }
        if (mask != null) {
            // Only a ShaderBrush yields a mask, sized to the rounded content size; any other brush
            // leaves the result unmasked.
            Shader maskShader = mask instanceof ShaderBrush ? ((ShaderBrush) mask).createShader(roundedSize) : null;
            if (maskShader != null) {
                RenderEffect maskEffect = RenderEffect.createShaderEffect(maskShader);
                result = EffectChainer.chain(result, maskEffect, 6, alignedOffset);
            }
        }
        return new BlurModifierNode(result);
    }

    /**
     * Takes a read-only view of the registry map while holding the class lock, then reads it after
     * the lock is released. An unknown name throws GeneralSecurityException naming it.
     */
    public static KeyTemplate getKeyTemplate(String name) throws GeneralSecurityException {
        AtomicReference registryRef = KeyTemplateRegistry.registryRef;
        Map templates;
        synchronized (KeyTemplateRegistry.class) {
            templates = Collections.unmodifiableMap(KeyTemplateRegistry.templates);
        }
        KeyTemplate keyTemplate = (KeyTemplate) templates.get(name);
        if (keyTemplate != null) {
            return keyTemplate;
        }
        throw new GeneralSecurityException("cannot find key template: ".concat(name));
    }

    /**
     * An alphaScale below 1 multiplies the color's alpha, for example 0.8 × 0.5 = 0.4; a scale of
     * 1 or more leaves the color unchanged. A resulting alpha below 0.005, such as 0.004, yields
     * null, so callers skip that shadow.
     */
    public static final ColorOps resolveShadowColor(ShadowSpec shadowSpec, float alphaScale) {
        long color = shadowSpec.color;
        if (alphaScale < 1.0f) {
            float scaledAlpha = ColorOps.alpha(color) * alphaScale;
            color = ColorOps.withAlpha(scaledAlpha, color);
        }
        ColorOps colorOps = new ColorOps(color);
        // Nearly transparent colors are dropped.
        if (ColorOps.alpha(color) >= 0.005f) {
            return colorOps;
        }
        return null;
    }

    /**
     * Builds new span and paragraph styles in which every null or unspecified field takes a
     * default, and returns them together with the original text semantics. Null is returned only
     * when the layout direction ordinal is neither 0 nor 1.
     */
    public static final Color2 mergeTextStyle(Color2 style, LayoutDirection layoutDirection) {
        Object companion = Color2.companion;
        SpanStyle spanStyle = style.spanStyle;
        FontFamilyRef defaultFontFamily = TextDefaults.defaultFontFamily;
        FontFamilyRef fontFamily = spanStyle.fontFamily;
        if (fontFamily.equals(FontFamilyDefault.UNSPECIFIED)) {
            fontFamily = defaultFontFamily;
        }
        long color = spanStyle.color;
        TextUnitKind[] unitKinds = TextUnitKinds.ALL;
        // A packed value whose bits 32–39 are all zero is treated as unspecified and replaced by
        // the default. The same test is used for letter spacing and paragraph line height.
        long resolvedColor = (color & 1095216660480L) == 0 ? TextDefaults.defaultColor : color;
        FontWeight fontWeight = spanStyle.fontWeight;
        if (fontWeight == null) {
            fontWeight = FontWeight.Normal;
        }
        TextIndentRef fontStyle = spanStyle.fontStyle;
        // A missing font style becomes 0 and a missing line height becomes 65535, each wrapped in
        // a new holder.
        TextIndentRef resolvedFontStyle = new TextIndentRef(fontStyle != null ? fontStyle.value : 0);
        LineHeightRef lineHeight = spanStyle.lineHeight;
        LineHeightRef resolvedLineHeight = new LineHeightRef(lineHeight != null ? lineHeight.value : 65535);
        FontSource fontSource = spanStyle.fontSource;
        if (fontSource == null) {
            fontSource = FontSource.DEFAULT;
        }
        String fontFeatureSettings = spanStyle.fontFeatureSettings;
        if (fontFeatureSettings == null) {
            fontFeatureSettings = "";
        }
        long letterSpacing = spanStyle.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 1095216660480L) == 0 ? TextDefaults.defaultLetterSpacing : letterSpacing;
        TextScaleRef baselineShift = spanStyle.baselineShift;
        float shift = 0.0f;
        if (baselineShift != null) {
            shift = baselineShift.value;
        }
        // A NaN baseline shift, whether stored or absent, is normalized to 0.
        if (Float.isNaN(shift)) {
            shift = 0.0f;
        }
        TextScaleRef resolvedBaselineShift = new TextScaleRef(shift);
        TextGeometry textGeometry = spanStyle.geometricTransform;
        if (textGeometry == null) {
            textGeometry = TextGeometry.NONE;
        }
        ColorHolder colorHolder = spanStyle.drawStyle;
        if (colorHolder == null) {
            ColorHolder sharedHolder = ColorHolder.shared;
            colorHolder = ColorHolderDefaults.provider.current();
        }
        long background = spanStyle.background;
        // A background equal to 16 counts as unset and takes the default background.
        if (background == 16) {
            background = TextDefaults.defaultBackground;
        }
        ShadowRef shadowRef = spanStyle.shadow;
        if (shadowRef == null) {
            shadowRef = ShadowRef.NONE;
        }
        DecorationRef decorationRef = spanStyle.textDecoration;
        if (decorationRef == null) {
            decorationRef = DecorationRef.NONE;
        }
        LocaleRef localeRef = spanStyle.locale;
        if (localeRef == null) {
            localeRef = LocaleDefaults.DEFAULT;
        }
        SpanStyle resolvedSpanStyle = new SpanStyle(fontFamily, resolvedColor, fontWeight, resolvedFontStyle, resolvedLineHeight, fontSource, fontFeatureSettings, resolvedLetterSpacing, resolvedBaselineShift, textGeometry, colorHolder, background, shadowRef, decorationRef, spanStyle.platformStyle, localeRef);
        ParagraphStyle paragraphStyle = style.paragraphStyle;
        int defaultMode = ParagraphDefaults.defaultMode;
        int textAlign = paragraphStyle.textAlign;
        // An alignment of 0 becomes 5; other values pass through.
        if (textAlign == 0) {
            textAlign = 5;
        }
        // Resolve the text direction against the layout direction.
        int textDirection = paragraphStyle.textDirection;
        // Direction 3 becomes 4 for layout ordinal 0 and 5 for ordinal 1. Direction 0 becomes 1 or
        // 2 in the same way, and any other direction is kept.
        if (textDirection == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    UnreachableState.fail();
                    return null;
                }
                textDirection = 5;
            } else {
                textDirection = 4;
            }
        } else if (textDirection == 0) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    UnreachableState.fail();
                    return null;
                }
                textDirection = 2;
            }
        }
        long paragraphLineHeight = paragraphStyle.lineHeight;
        if ((paragraphLineHeight & 1095216660480L) == 0) {
            paragraphLineHeight = ParagraphDefaults.defaultLineHeight;
        }
        TextMotionRef textMotionRef = paragraphStyle.textMotion;
        if (textMotionRef == null) {
            textMotionRef = TextMotionRef.DEFAULT;
        }
        TextRangeRef textRangeRef = paragraphStyle.textRange;
        HyphenationRef hyphenationRef = paragraphStyle.hyphenation;
        int lineBreakMode = paragraphStyle.lineBreakMode;
        // A line break mode of 0 takes the shared default, and a strictness of 0 becomes 1. The
        // text range and hyphenation are passed through as they are, even when null.
        if (lineBreakMode == 0) {
            lineBreakMode = LineBreakDefaults.DEFAULT;
        }
        int lineBreakStrictness = paragraphStyle.lineBreakStrictness;
        if (lineBreakStrictness == 0) {
            lineBreakStrictness = 1;
        }
        TextIndentDefault textIndentDefault = paragraphStyle.textIndent;
        if (textIndentDefault == null) {
            textIndentDefault = TextIndentDefault.NONE;
        }
        ParagraphStyle resolvedParagraphStyle = new ParagraphStyle(textAlign, textDirection, paragraphLineHeight, textMotionRef, textRangeRef, hyphenationRef, lineBreakMode, lineBreakStrictness, textIndentDefault);
        TextSemanticsRef textSemanticsRef = style.textSemantics;
        return new Color2(resolvedSpanStyle, resolvedParagraphStyle, textSemanticsRef);
    }
}
