package unnamed;

import android.graphics.Canvas;

/** Draws a formula's picture at a scale into the canvas of its box (where the draw scope is a canvas). */
public final class FormulaDrawer implements Callback3 {
    private final float scale;
    private final RenderedFormula formula;

    public FormulaDrawer(float scale, RenderedFormula formula, byte kind) {
        this.scale = scale;
        this.formula = formula;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (drawScope instanceof Canvas) {
            Canvas canvas = (Canvas) drawScope;
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(formula.bitmap, 0.0F, 0.0F, null);
            canvas.restore();
        }
        return kotlin.Unit.INSTANCE;
    }
}
