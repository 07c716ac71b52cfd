package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The inline content that draws a formula inside a text run, at the scale that fits the width. */
public final class FormulaContent implements Function3 {
    private final RenderedFormula formula;
    private final float scale;

    public FormulaContent(RenderedFormula formula, float scale) {
        this.formula = formula;
        this.scale = scale;
    }

    @Override
    public Object invoke(Object alternateText, Object composer, Object changed) {
        LatexUtils.MathContent(formula, null, scale, (Composer) composer, 0, 2);
        return Unit.INSTANCE;
    }
}
