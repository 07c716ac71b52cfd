/*
 * Builds two shared modifiers at class load. Each one layers a brush on the base modifier, wraps
 * it in a shadow, then applies an offset of 10, along the first axis for top and the second for
 * bottom.
 */
package unnamed;

public abstract class ShadowStyles {
    public static final Modifier3 topShadow;
    public static final Modifier3 bottomShadow;

    static {
        ComposeSlotLambda2 topBrushLambda = new ComposeSlotLambda2((byte) 0);

        Modifier3 topBase = BrushFactory.create(BaseModifier.INSTANCE, topBrushLambda);
        Modifier3 bottomBase = BrushFactory.create(BaseModifier.INSTANCE, new ComposeSlotLambda2((byte) 1));

        Modifier3 shadow1 = ShadowFactory.create(topBase, true, new JsonConfigBlock((byte) 1));
        topShadow = Offsets.offset(shadow1, 10.0f, 0.0f, 2);

        Modifier3 shadow2 = ShadowFactory.create(bottomBase, true, new JsonConfigBlock((byte) 2));
        bottomShadow = Offsets.offset(shadow2, 0.0f, 10.0f, 1);
    }
}
