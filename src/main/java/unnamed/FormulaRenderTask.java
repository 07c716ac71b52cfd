package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Draws a formula off the main thread (on LatexUtils.executor) unless the cache has it, keeps it in the cache under
 * colour, size and sanitized source, and hands it to the state the formula is read from.
 */
public final class FormulaRenderTask implements SuspendFunction2 {
    private final MutableState2 state;
    private final String latex;
    private final float size;
    private final int argb;

    public FormulaRenderTask(MutableState2 state, String latex, float size, int argb, Continuation continuation) {
        this.state = state;
        this.latex = latex;
        this.size = size;
        this.argb = argb;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Function2 draw = (s, c) -> {
            String key = argb + "|" + size + "|" + LatexUtils.sanitize(latex);
            RenderedFormula formula = (RenderedFormula) LatexUtils.cache.get(key);
            if (formula == null) {
                formula = FormulaEngine.render(LatexUtils.sanitize(latex), size, argb);
                LatexUtils.cache.put(key, formula);
            }
            state.setValue(formula);
            return kotlin.Unit.INSTANCE;
        };
        return kotlinx.coroutines.BuildersKt.withContext(LatexUtils.executor, draw, (Continuation) continuation);
    }
}
