/*
 * One invoke entry point serves four composable bodies, chosen by the kind byte fixed at
 * construction. Each body casts its three arguments to a scope, a ComposerScope and an int flag
 * word, then drives the wrapped ComposableLambdaX. Kind 0 and any kind other than 0, 1 or 2 emit a
 * layout node through the same composer sequence and call the content inside it. Kind 1 forwards
 * an ActionCallback, and kind 2 calls the content with no argument. Every branch returns Unit, and
 * when the composer's X returns false the branch calls a0 instead.
 */
package unnamed;

public final class ContentLambda4 implements ComposableFunction {
    public final byte kind;
    public final ComposableLambdaX content;

    public ContentLambda4(ComposableLambdaX content, byte b) {
        this.kind = b;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        // i starts at 2 and becomes 4 only when the composer's f or h check on the first argument
        // returns true; it is then ORed into the flag word.
        int i = 2;
        nt3 nodeFactory = zg4.R0;
        s85 emptyModifier = s85.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ComposableLambdaX content = this.content;
        switch (b) {
            case 0: {
                BoxConstraintsScope boxConstraintsScope = (BoxConstraintsScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException for a null scope, so a null argument fails
                // before the composer is used.
                boxConstraintsScope.getClass();
                // The bits under mask 6 are filled in only when the caller left them clear. For
                // example, a flag word of 0 becomes 4 when f returns true and 2 when it returns
                // false.
                if ((intValue & 6) == 0) {
                    if (composer.f(boxConstraintsScope)) {
                        i = 4;
                    }
                    intValue |= i;
                }
                // X receives bit 0 and whether the bits under mask 19 differ from 18. A word of 4
                // gives 4 & 19 = 4, so true; a word of 18 gives false.
                if (composer.X(intValue & 1, (intValue & 19) != 18)) {
                    // maxWidth is read before any node is emitted and is later passed to the
                    // content wrapped in a DpValue.
                    float maxWidth = boxConstraintsScope.maxWidth();
                    Modifier3 scrollModifier = i2a.f(emptyModifier, i2a.e(composer), true);
                    // This measure policy uses 4.0f padding and 6 as the last argument; the
                    // default kind builds the same policy with 12.0f and 0.
                    at1 measurePolicy = ModifierFactory.a(new PaddingSpec(4.0f, true, new Logger4((byte) 12)), ColorToken.m0, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    ScrollState3 l = composer.l();
                    Modifier3 modifier = ShapeFactory.d(composer, scrollModifier);
                    Node2.k.getClass();
                    // j0 runs before the S flag chooses between k with the zg4 node factory and
                    // s0; the same keyed writes follow either choice.
                    composer.j0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.s0();
                    }
                    // The keyed writes keep this order: measure policy, l, the hash of T, a
                    // Layout2.f call, then the modifier built from scrollModifier.
                    Layout2.g(LayoutKeys.w, composer, measurePolicy);
                    Layout2.g(LayoutKeys.s, composer, l);
                    Layout2.g(LayoutKeys.x, composer, Integer.valueOf(hashCode));
                    Layout2.f(composer);
                    Layout2.g(LayoutKeys.r, composer, modifier);
                    // The content receives the width and the flag 48, and q(true) is the last
                    // composer call of this branch.
                    content.e(new DpValue(maxWidth), composer, 48);
                    composer.q(true);
                } else {
                    composer.a0();
                }
                return unit;
            }
            case 1: {
                ActionCallback actionCallback = (ActionCallback) obj;
                ComposerScope composer2 = (ComposerScope) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                actionCallback.getClass();
                if ((intValue2 & 6) == 0) {
                    if (composer2.h(actionCallback)) {
                        i = 4;
                    }
                    intValue2 |= i;
                }
                if (composer2.X(intValue2 & 1, (intValue2 & 19) != 18)) {
                    // The flag bits under mask 14 are passed on with 48 added; a word of 4 gives
                    // (4 & 14) | 48 = 52.
                    content.e(actionCallback, composer2, (intValue2 & 14) | 48);
                } else {
                    composer2.a0();
                }
                return unit;
            }
            case 2: {
                s43 scope = (s43) obj;
                ComposerScope composer3 = (ComposerScope) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                scope.getClass();
                // Kind 2 and the default kind test bit 0 and mask 17 against 16, and they never
                // query the composer about their first argument.
                if (composer3.X(intValue3 & 1, (intValue3 & 17) != 16)) {
                    content.l(composer3, 0);
                } else {
                    composer3.a0();
                }
                return unit;
            }
            default: {
                xh4 columnScope = (xh4) obj;
                ComposerScope composer4 = (ComposerScope) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer4.X(intValue4 & 1, (intValue4 & 17) != 16)) {
                    ((ThemeProvider) composer4.j(LocalProvider.e)).getClass();
                    at1 measurePolicy2 = ModifierFactory.a(new PaddingSpec(12.0f, true, new Logger4((byte) 12)), ColorToken.m0, composer4, 0);
                    int hashCode2 = Long.hashCode(composer4.T);
                    ScrollState3 l2 = composer4.l();
                    // No scroll modifier here: ShapeFactory.d is applied to the bare empty
                    // modifier.
                    Modifier3 modifier2 = ShapeFactory.d(composer4, emptyModifier);
                    Node2.k.getClass();
                    composer4.j0();
                    if (composer4.S) {
                        composer4.k(nodeFactory);
                    } else {
                        composer4.s0();
                    }
                    Layout2.g(LayoutKeys.w, composer4, measurePolicy2);
                    Layout2.g(LayoutKeys.s, composer4, l2);
                    Layout2.g(LayoutKeys.x, composer4, Integer.valueOf(hashCode2));
                    Layout2.f(composer4);
                    Layout2.g(LayoutKeys.r, composer4, modifier2);
                    // ResultFactory.t receives the content itself rather than an argument for it,
                    // together with 0 and true.
                    ResultFactory.t(0, content, composer4, true);
                } else {
                    composer4.a0();
                }
                return unit;
            }
        }
    }
}
