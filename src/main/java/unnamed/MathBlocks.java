package unnamed;

/** A display-math block of a message: the formula once it is drawn, its source until then or when it is too long. */
public final class MathBlocks {
    private MathBlocks() {
    }

    public static void renderMath(int changed, long color, Composer composer, String latex) {
        composer.startReplaceGroup(-1309412883);
        Color2 style = ((ColorScheme2) composer.consume(LocalColors.typography)).body;
        long fontSize = style.spanStyle != null ? style.spanStyle.fontSize : 0L;
        if ((fontSize & 0xff00000000L) == 0L) {
            fontSize = Units.sp(16);
        }
        float px = ((Scope2) composer.consume(LocalsHolder.LOCAL_DENSITY)).roundToPx(fontSize);
        RenderedFormula formula = LatexUtils.rememberFormula(latex, px, color, composer, 0);
        if (formula != null) {
            LatexUtils.MathContent(formula, null, 1.0F, composer, 0, 6);
        } else {
            renderFallback(latex, composer, 0);
        }
        composer.endReplaceGroup();
    }

    public static void renderFallback(String latex, Composer composer, int changed) {
        CodeBlock.render(latex, "latex", true, composer, 0, 0);
    }
}
