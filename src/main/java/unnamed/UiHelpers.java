/*
 * Collects small UI helpers: a down-arrow icon built once and cached, a blur render effect looked
 * up in or added to a per-scope cache, and a TextView line height set by adjusting extra line
 * spacing.
 */
package unnamed;

import android.content.Context;
import android.os.Trace;
import android.text.TextPaint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class UiHelpers {
    public static ImageVector cachedKeyboardArrowDown;

    /**
     * The icon is built on the first call and stored in a static field, so later calls return the
     * same ImageVector.
     */
    public static final ImageVector keyboardArrowDown() {
        ImageVector cached = UiHelpers.cachedKeyboardArrowDown;
        if (cached != null) {
            return cached;
        }
        VectorBuilder builder = new VectorBuilder("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultTint = DefaultTint.DEFAULT;
        SolidFill fill = new SolidFill(Color2.defaultColor);
        ArrayList list = new ArrayList<>(32);
        // The path traces a downward chevron on the 24 by 24 viewport. It runs from (7.41, 8.59)
        // to the tip at (12, 13.17) and up to (16.59, 8.59), then back through (18, 10), (12, 16)
        // and (6, 10) to close.
        list.add(new MoveCommand(7.41F, 8.59F));
        list.add(new LineCommand(12.0F, 13.17F));
        list.add(new RelativeLineCommand(4.59F, -4.58F));
        list.add(new LineCommand(18.0F, 10.0F));
        list.add(new RelativeLineCommand(-6.0F, 6.0F));
        list.add(new RelativeLineCommand(-6.0F, -6.0F));
        list.add(new RelativeLineCommand(1.41F, -1.41F));
        list.add(CloseCommand.INSTANCE);
        VectorBuilder.addPath(builder, list, 0, fill, null, 1.0F, 0, 2, 14336);
        return UiHelpers.cachedKeyboardArrowDown = builder.build();
    }

    public static final BlurRenderEffect obtainBlurEffect(RenderScope renderScope, ScopeInfo scopeInfo, RenderEffectParams params) {
        LruCache2 lruCache2 = renderScope.effectCache;
        ModifierNode node = scopeInfo.node;
        DensityUnits density = NodeUtils.requireLayoutNode(node).density;
        float noise = params.noiseFactor;
        density.getClass();
        List tints = params.tints;
        if (!tints.isEmpty()) {
            for (ColorEffect effect : (List<ColorEffect>) tints) {}
        }
        if (!tints.isEmpty()) {
            for (ColorEffect effect : (List<ColorEffect>) tints) {}
        }
        Brush mask = params.mask;
        int withMask = mask == null ? 0 : 1;
        int withMaskEnd = mask == null ? 0 : 1;
        // Noise at or below zero, or NaN, becomes 0, and the start and end colors only count when
        // a mask is set, so effects that differ only in ignored values share one cache key. The
        // radius is blurRadius times scale converted to pixels.
        BlurEffectKey key = new BlurEffectKey(density.toPx(params.blurRadius * params.scale), noise = !(noise > 0.0F) ? 0.0F : noise, params.scale,
                withMask != 0 ? params.startColor : 0L, withMaskEnd != 0 ? params.endColor : 0L, tints, params.style, params.mask, params.progressive);
        // A cache hit returns the stored effect. On a miss the effect is created inside a trace
        // section that the finally block closes even if creation throws, and then it is stored.
        BlurRenderEffect cached = (BlurRenderEffect) lruCache2.get(key);
        if (cached != null) {
            return cached;
        }
        Trace.beginSection(TraceNames.format("HazeBlur-createRenderEffect"));
        AndroidBlurEffect created;
        try {
            created = BlurEffectFactory.createBlurEffect((Context) ContextLookup.currentValueOf(node, ContextKeys.localContext), density, params);
        } finally {
            Trace.endSection();
        }
        lruCache2.put(key, created);
        return created;
    }

    public static void setLineHeight(TextView textView, int i) {
        // A negative height is reported and otherwise ignored.
        if (i < 0) {
            ErrorReporter2.report();
            return;
        }
        TextPaint paint = textView.getPaint();
        // getFontMetricsInt(null) gives the font's recommended line height in pixels, and the
        // difference becomes extra spacing. Example: a target of 24 with a font height of 19 adds
        // 5 pixels, while equal heights leave the view unchanged.
        int i2 = paint.getFontMetricsInt(null);
        if (i != i2) {
            textView.setLineSpacing(i - i2, 1.0f);
        }
    }
}
