package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float lineHeight;

    public FixedLineHeightSpan(float f) {
        this.lineHeight = f;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int originHeight = fm.descent - fm.ascent;
        // A zero or negative font height leaves the metrics unchanged and avoids dividing by zero.
        // For example, descent 5, ascent -15 and target 30 give descent 8 and ascent -22.
        if (originHeight <= 0) {
            return;
        }
        int targetLineHeight = (int) (float) Math.ceil(this.lineHeight);
        // Scales the descent by the ratio of target to original height; the ascent takes the rest.
        fm.ascent = (fm.descent = (int) Math.ceil((double) fm.descent * (targetLineHeight * 1.0F / originHeight))) - targetLineHeight;
    }
}
