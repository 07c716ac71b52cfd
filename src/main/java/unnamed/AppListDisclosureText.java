package unnamed;

/**
 * The Installed Apps disclosure (the phone capabilities page asks it before the switch goes on):
 * ScreenStateLambda cases 16 (its title) and 17 (its text), moved here unchanged but for a theme read whose type is in no
 * file; the bag's cases hand on.
 */
public final class AppListDisclosureText implements cb3 {
    public final byte caseIndex;

    public AppListDisclosureText(byte index) {
        caseIndex = index;
    }

    @Override
    public final Object l(Object o, Object o1) {
        nt3 nodeFactory = zg4.R0;
        s85 modifier = s85.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 16:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        zd8.b(LocalizedStringsKt.getAppString("Share installed app information?"), null, 0L, null, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            default: // case 17
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // This is the same node sequence as ExecApprovalNotice's cases 11 and 12, but gu gets 8.0F
                        // instead of 3.0F and ys1.a gets 0 instead of 6 as its last argument.
                        at1 measurePolicy = ys1.a(new gu(8.0F, true, new zv2((byte) 12)), vq2.m0, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        v85 nodeModifier = ModifierMaterializer.materialize(composer, modifier);
                        ww1.k.getClass();
                        composer.j0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        j15.g(rp9.w, composer, measurePolicy);
                        j15.g(rp9.s, composer, localMap);
                        Integer integer = hashCode;
                        j15.g(rp9.x, composer, integer);
                        j15.f(composer);
                        j15.g(rp9.r, composer, nodeModifier);
                        // The two paragraphs are drawn in this order inside the node, and both
                        // pass a null style and 0L color.
                        zd8.b(LocalizedStringsKt.getAppString("OpenClaw collects and sends the names, package IDs, and status of apps visible on this phone when your paired OpenClaw Gateway asks for them. This lets your assistant answer questions and take actions using installed apps."),
                                null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                        zd8.b(LocalizedStringsKt.getAppString("Your phone sends this information to your Gateway, not to a server run by OpenClaw. Your Gateway may include it in requests to the AI provider you chose."),
                                null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                262142);
                        composer.q(true);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
        }
    }
}
