/*
 * Builds one message container followed by an optional time label. The label text is worked out
 * first from $blocks, $startTime and $durationMs. It is either a rounded duration of at most two
 * units joined to the short clock time of the start, or the time alone. The container's alignment,
 * modifier, shape and color all switch on $isActive. Its inner content is a ComposeContentLambda
 * that receives every other captured value unchanged. When the composer reports nothing to redraw,
 * the whole body is skipped.
 */
package unnamed;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UptimeLabelContent implements cb3 {
    public final cb3 $content;
    public final eb3 $icon;
    public final boolean $isActive;
    public final boolean $showHeader;
    public final String $subtitle;
    public final List<ContentBlock> $blocks;
    public final Long $durationMs;
    public final Long $startTime;
    public final PrefixedContent $theme;
    public final String $title;
    public final oa3 $onToggle;
    public final List $items;
    public final cb3 $footer;
    public final fb3 $itemContent;
    public final boolean $selectable;
    public final int $maxLines;
    public final String $label;
    public final String $tag;
    public final cb3 $trailing;
    public final SpeechState $shape;
    public final ValueState $modifier;
    public final oa3 $onLongClick;
    public final boolean $compact;
    public final boolean $enabled;
    public final String $contentDescription;
    public final boolean $checked;
    public final boolean $visible;

    /**
     * Each argument is stored as given; the parameter order differs from the field declarations.
     */
    public UptimeLabelContent(List<ContentBlock> list, Long l, boolean z, Long l2, PrefixedContent t, oa3 callback3, String str, boolean z2, String str2, List list2, boolean z3, ValueState mutableState2, int i, String str3, String str4, cb3 function2, SpeechState speechState, oa3 callback32, boolean z4, String str5, boolean z5, boolean z6, fb3 function4, boolean z7, cb3 function22, eb3 composableFunction, cb3 function23) {
        this.$blocks = list;
        this.$startTime = l;
        this.$isActive = z;
        this.$durationMs = l2;
        this.$theme = t;
        this.$onToggle = callback3;
        this.$title = str;
        this.$showHeader = z2;
        this.$subtitle = str2;
        this.$items = list2;
        this.$selectable = z3;
        this.$modifier = mutableState2;
        this.$maxLines = i;
        this.$label = str3;
        this.$tag = str4;
        this.$content = function2;
        this.$shape = speechState;
        this.$onLongClick = callback32;
        this.$enabled = z4;
        this.$contentDescription = str5;
        this.$checked = z5;
        this.$visible = z6;
        this.$itemContent = function4;
        this.$compact = z7;
        this.$trailing = function22;
        this.$icon = composableFunction;
        this.$footer = function23;
    }

    @Override
    public final Object l(Object s, Object i) {
        ComposerScope composer = (ComposerScope) s;
        // The flags arrive boxed; the cast and unboxing would throw on null.
        int changed = (Integer) i;
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            // no time label when the message holds only "thinking" blocks (or none at all)
            boolean onlyThinking = true;
            for (ContentBlock block : this.$blocks) {
                if (!Objects2.areEqual(block.type, "thinking")) {
                    onlyThinking = false;
                    break;
                }
            }
            Long startTime = this.$startTime;
            String strFormat;
            // A null start time also yields no label.
            if (startTime != null && !onlyThinking) {
                long startMs = startTime.longValue();
                Long j2 = this.$durationMs;
                String obj;
                // A missing, zero or negative duration leaves the label as the clock time alone.
                if (j2 == null || j2.longValue() <= 0) {
                    obj = null;
                } else {
                    long tA;
                    // Under one second the exact milliseconds are kept. From one second up the
                    // value is rounded half-up to whole seconds, so 1499 becomes 1000 and 1500
                    // becomes 2000.
                    if (j2 < 1000L) {
                        tA = j2;
                    } else {
                        tA = ((j2 + 500L) / 1000L) * 1000L;
                    }
                    // keeps at most the two largest non-zero units
                    ArrayList<String> arrayList = new ArrayList<>();
                    // Divisors run from 86,400,000 ms down to 1 ms, and each pass keeps only the
                    // remainder, so zero units in between are skipped. For example 3,725,000 gives
                    // 1 of the 3,600,000 unit and 2 of the 60,000 unit, then the loop stops. After
                    // rounding, the 1 ms unit can only count when the duration is under one
                    // second.
                    for (p16 pair : (List<p16>) CollectionsKt.i(new p16[]{new p16(86400000L, "\u5929"), new p16(3600000L, "\u5c0f\u65f6"), new p16(60000L, "\u5206"), new p16(1000L, "\u79d2"), new p16(1L, "\u6beb\u79d2")})) {
                        long unitMs = ((Number) pair.c).longValue();
                        String suffix = (String) pair.d;
                        long count = tA / unitMs;
                        tA %= unitMs;
                        if (count > 0L) {
                            arrayList.add(count + suffix);
                        }
                        if (arrayList.size() == 2) {
                            break;
                        }
                    }
                    obj = !arrayList.isEmpty() ? "\u5df2\u8fd0\u884c ".concat(CollectionsKt.N(arrayList, "", null, null, null, 62)) : null;
                }
                // With a duration the label reads the duration text, a middle-dot separator, then
                // the start time.
                if (obj != null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(obj);
                    sb.append(" · ");
                    // Style 3 is DateFormat.SHORT, so the time uses the default locale's short
                    // form.
                    String strFormat2 = DateFormat.getTimeInstance(3, Locale.getDefault()).format(new Date(startMs));
                    sb.append(strFormat2);
                    strFormat = sb.toString();
                } else {
                    strFormat = DateFormat.getTimeInstance(3, Locale.getDefault()).format(new Date(startMs));
                }
            } else {
                strFormat = null;
            }
            y80 c = this.$isActive ? vq2.o0 : vq2.m0;
            at1 measurePolicyA = ys1.a(fb5.c, c, composer, 0);
            int pendingModifier = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            s85 modifierCompanion = s85.a;
            v85 materializedModifier = ModifierMaterializer.materialize(composer, modifierCompanion);
            ww1.k.getClass();
            composer.j0();
            if (composer.S) {
                composer.k(zg4.R0);
            } else {
                composer.s0();
            }
            j15.g(rp9.w, composer, measurePolicyA);
            j15.g(rp9.s, composer, localMap);
            j15.g(rp9.x, composer, Integer.valueOf(pendingModifier));
            j15.f(composer);
            j15.g(rp9.r, composer, materializedModifier);
            // An inactive container gets to7.c with 1.0, an fx6.b(0.0) shape and fs1.f as its
            // color. An active one keeps the bare modifier with an fx6.b(16.0) shape and the
            // scheme's h color.
            v85 surfaceModifier = this.$isActive ? modifierCompanion : to7.c(modifierCompanion, 1.0f);
            ex6 shape = fx6.b(this.$isActive ? 16.0f : 0.0f);
            long containerColor;
            if (this.$isActive) {
                composer.g0(-682349938);
                containerColor = ((ho1) composer.j(aq1.d)).h;
                composer.q(false);
            } else {
                composer.g0(-682348985);
                composer.q(false);
                containerColor = fs1.f;
            }
            LocalKey colorSchemeLocal = aq1.d;
            y18.a(surfaceModifier, shape, containerColor, ((ho1) composer.j(colorSchemeLocal)).k, 0.0f, 0.0f, null, ComposableLambdas.remember(-105367551, new ComposeContentLambda(this.$isActive, this.$theme, this.$onToggle, this.$title, this.$showHeader, this.$subtitle, this.$items, this.$selectable, this.$modifier, this.$maxLines, this.$label, this.$tag, this.$content, this.$shape, this.$onLongClick, this.$enabled, this.$contentDescription, this.$checked, this.$visible, this.$itemContent, this.$compact, this.$trailing, this.$icon, this.$footer), composer), composer, 14376960, 0);
            // The label is composed only when text was produced.
            if (strFormat == null) {
                composer.g0(327231185);
                composer.q(false);
            } else {
                composer.g0(327231186);
                ve8 baseStyle = ((cq1) composer.j(aq1.g)).f;
                long jE = xfa.e(11);
                long jE2 = xfa.e(13);
                ve8 labelStyle = ve8.b(baseStyle, 0L, jE, s73.r, null, 0L, jE2, null, 0, 16646137);
                // The label color is fs1.b applied to 0.7 and the scheme's m color.
                long labelColor = fs1.b(0.7f, ((ho1) composer.j(colorSchemeLocal)).m);
                // The 4.0 inset moves from the second padding argument to the fourth as $isActive
                // flips, with 3.0 fixed in the third.
                zd8.b(strFormat, tz9.m(modifierCompanion, this.$isActive ? 0.0f : 4.0f, 3.0f, this.$isActive ? 4.0f : 0.0f, 0.0f, 8), labelColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131064);
                composer.q(false);
            }
            composer.q(true);
        } else {
            // Skipped pass: nothing is recomputed, including the label text.
            composer.a0();
        }
        return kotlin.Unit.INSTANCE;
    }
}
