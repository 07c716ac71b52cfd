// Stand-in for the LaTeX formula renderer the app draws formulas with (not served): lays the LaTeX source out as one
// line of text in the given size and colour.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class FormulaEngine {
    private FormulaEngine() {
    }

    public static RenderedFormula render(String latex, float sizePx, int argb) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(Math.max(sizePx, 1.0F));
        paint.setColor(argb);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(latex)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(latex, 0.0F, -metrics.ascent, paint);
        return new RenderedFormula(bitmap, width, height);
    }
}
