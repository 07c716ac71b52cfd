package unnamed;

/**
 * The layer of the appearance page's large title: it fades (alpha 1 - collapse fraction) as the header collapses. The
 * stand-in layer scope has no alpha to set (nothing is drawn), so the block only reads the fraction.
 */
public final class AppearanceLambda implements Callback3 {
    public final AnimatedState collapseFraction;

    public AppearanceLambda(AnimatedState collapseFraction, byte kind) {
        this.collapseFraction = collapseFraction;
    }

    @Override
    public Object invoke(Object layerScope) {
        Object fraction = collapseFraction.getValue();
        return kotlin.Unit.INSTANCE;
    }
}
