/*
 * Forces lines of text to one fixed height by rewriting the font metrics that each line reports.
 * chooseHeight computes the adjusted edges on its first effective call, caches them in fields, and
 * applies them to every later line. The extra or missing space is split between top and bottom by
 * topRatio. The first line, and the line ending at ascentBoundaryIndex, may keep font edges
 * instead, depending on trimTop, trimBottom and mode. mode also decides how a line height smaller
 * than the font is handled.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class LineHeightCenteringSpan implements LineHeightSpan {
    public final float lineHeight;
    public final int ascentBoundaryIndex;
    public final boolean trimTop;
    public final boolean trimBottom;
    public final float topRatio;
    public final int mode;
    /**
     * These are cached edges in font-metric coordinates, negative above the baseline. fontTop and
     * fontBottom are used for the first and last line, fullTop and fullBottom for all inner edges.
     * Integer.MIN_VALUE means they are not computed yet. extraTop and extraBottom record how far
     * the outer edges lie beyond the font's ascent and descent.
     */
    public int fontTop;
    public int fontBottom;
    public int fullTop;
    public int fullBottom;
    public int extraTop;
    public int extraBottom;

    public LineHeightCenteringSpan(float lineHeight, int ascentBoundaryIndex, boolean trimTop, boolean trimBottom,
                                   float topRatio, int mode) {
        this.lineHeight = lineHeight;
        this.ascentBoundaryIndex = ascentBoundaryIndex;
        this.trimTop = trimTop;
        this.trimBottom = trimBottom;
        this.topRatio = topRatio;
        this.mode = mode;
        this.fontTop = Integer.MIN_VALUE;
        this.fullTop = Integer.MIN_VALUE;
        this.fullBottom = Integer.MIN_VALUE;
        this.fontBottom = Integer.MIN_VALUE;
        // Only a topRatio in [0, 1], or exactly -1, avoids the call to Checks.fail.
        if (!(0.0f <= topRatio && topRatio <= 1.0f)) {
            if (!(topRatio == -1.0f)) {
                Checks.fail("topRatio should be in [0..1] range or -1");
            }
        }
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Metrics with zero or negative height are left untouched.
        boolean emptyHeight = fm.descent - fm.ascent <= 0;
        if (!emptyHeight) {
            boolean isFirstLine = start == 0;
            boolean isLastLine = end == this.ascentBoundaryIndex;
            int mode = this.mode;
            boolean trimBottom = this.trimBottom;
            boolean trimTop = this.trimTop;
            // A single line that is both first and last, trimmed on both sides, keeps the font's
            // own metrics unless mode is 2.
            if (isFirstLine && isLastLine && trimTop && trimBottom && mode != 2) {
                ;
            } else {
                // fontTop stays Integer.MIN_VALUE only until the first computation. After that,
                // the metrics of the first line seen drive every later line of this span instance.
                if (this.fontTop == Integer.MIN_VALUE) {
                    float lineHeight = this.lineHeight;
                    int ceiledHeight = (int)Math.ceil(lineHeight);
                    int diff = ceiledHeight - (fm.descent - fm.ascent);
                    // In mode 1, a line height that does not exceed the font height leaves all
                    // edges at the font's ascent and descent, with no extra space.
                    if (mode == 1 && diff <= 0) {
                        this.fullTop = fm.ascent;
                        this.fullBottom = fm.descent;
                        this.fontTop = fm.ascent;
                        this.fontBottom = fm.descent;
                        this.extraTop = 0;
                        this.extraBottom = 0;
                    } else {
                        float ratio = this.topRatio;
                        // -1 keeps the font's own ascent share of the line
                        if (this.topRatio == -1.0f) {
                            ratio = Math.abs((float)fm.ascent) / (fm.descent - fm.ascent);
                        }

                        int offset;
                        // Example: ascent -40, descent 10 and lineHeight 70.2 give ceiledHeight 71
                        // and diff 21. With ratio 0.5, offset = ceil(10.5) = 11, so fullBottom =
                        // 21 and fullTop = -50. With diff -10 and ratio 0.5, offset = ceil(-5) =
                        // -5, so fullBottom = 5 and fullTop = -35.
                        if (diff <= 0) {
                            offset = (int)Math.ceil(diff * ratio);
                        } else {
                            offset = (int)Math.ceil((1 - ratio) * diff);
                        }

                        this.fullBottom = fm.descent + offset;
                        this.fullTop = this.fullBottom - ceiledHeight;
                        // Without trimming, the outer edges are the full line box. With trimming,
                        // they stay at the font edges, and extraTop and extraBottom measure the
                        // gap between the two.
                        if (mode == 0 || diff >= 0) {
                            this.fontTop = trimTop ? fm.ascent : this.fullTop;
                            this.fontBottom = trimBottom ? fm.descent : this.fullBottom;
                            this.extraTop = fm.ascent - this.fontTop;
                            this.extraBottom = this.fontBottom - fm.descent;
                        } else if (mode == 2) {
                            int ascent = fm.ascent;
                            int bound;
                            if (trimTop) {
                                bound = Math.max(ascent, this.fullTop);
                            } else {
                                bound = Math.min(ascent, this.fullTop);
                            }

                            this.fontTop = bound;
                            int descent = fm.descent;
                            if (trimBottom) {
                                bound = Math.min(descent, this.fullBottom);
                            } else {
                                bound = Math.max(descent, this.fullBottom);
                            }

                            this.fontBottom = bound;
                            this.extraTop = 0;
                            this.extraBottom = 0;
                        }
                    }
                }

                // Only the first line starts at fontTop, and only the line ending at
                // ascentBoundaryIndex ends at fontBottom. Every other edge uses the full line box,
                // so inner lines are exactly ceiledHeight tall.
                fm.ascent = isFirstLine ? this.fontTop : this.fullTop;
                fm.descent = isLastLine ? this.fontBottom : this.fullBottom;
            }
        }
    }
}
