/*
 * Two-argument function that renders one of four container composables with the stored modifier
 * and style, chosen by kind.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchLambda2 implements Function2 {
    public final byte kind;
    public final Config2 modifier;
    public final ComposableLambdaImpl style;

    public SwitchLambda2(Config2 config2, ComposableLambdaImpl composableLambdaImpl, int i, byte b) {
        this.kind = b;
        this.modifier = config2;
        this.style = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        // Every branch returns Unit, so callers get no result beyond the drawing.
        Unit unit = Unit.INSTANCE;
        ComposableLambdaImpl composableLambdaImpl = this.style;
        Config2 config2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (b) {
            case 0:
                // Kind 0 passes mask(55) and the other kinds pass mask(49); any kind above 2 goes
                // to FallbackContent.
                ButtonSwitch.render(config2, composableLambdaImpl, composer, Bits.mask(55));
                return unit;
            case 1:
                MiuixComponentsKt.RoundedContainer(config2, composableLambdaImpl, composer, Bits.mask(49));
                return unit;
            case 2:
                ErrorMessages.ErrorMessage(config2, composableLambdaImpl, composer, Bits.mask(49));
                return unit;
            default:
                FallbackContent.render(config2, composableLambdaImpl, composer, Bits.mask(49));
                return unit;
        }
    }
}
