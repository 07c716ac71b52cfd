package unnamed;

/**
 * The approvals panel's two notices (ExecApprovalNotices, GatewayStatusContent's InfoCards):
 * ScreenStateLambda cases 11 (no gateway connected) and 12 (no approval waiting), moved here unchanged; the bag's cases hand
 * on. Each draws a column with a title and a body line.
 */
public final class ExecApprovalNotice implements cb3 {
    public final byte caseIndex;

    public ExecApprovalNotice(byte index) {
        caseIndex = index;
    }

    @Override
    public final Object l(Object o, Object o1) {
        byte index = this.caseIndex;
        nt3 nodeFactory = zg4.R0;
        s85 modifier = s85.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 11:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        // Cases 11 and 12 build the same node with the same arguments and differ
                        // only in their title and body strings.
                        at1 measurePolicy = ys1.a(new gu(3.0F, true, new zv2((byte) 12)), vq2.m0, composer, 6);
                        // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>>
                        // 32)). For T = 0x100000002 that is 1 ^ 2 = 3, so values that differ only
                        // in ways that cancel out can give the same hash.
                        int hashCode = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        v85 nodeModifier = ModifierMaterializer.materialize(composer, modifier);
                        ww1.k.getClass();
                        // The steps from j0 to q(true) run in a fixed order: j0, then either k or
                        // s0 depending on S, then the j15 calls, then the content, then q(true).
                        // Every branch that calls j0 ends with q(true), so removing or moving one
                        // of the pair leaves them unmatched.
                        composer.j0();
                        if (composer.S) {
                            // nodeFactory is passed only when S is true; otherwise s0 runs
                            // instead, so exactly one of the two calls happens.
                            composer.k(nodeFactory);
                        } else {
                            composer.s0();
                        }
                        // The j15 calls run in the same order in every branch that opens a node
                        // here: the policy, the local map, the hash, then j15.f, then the
                        // modifier. Keep this order when copying the pattern.
                        j15.g(rp9.w, composer, measurePolicy);
                        j15.g(rp9.s, composer, localMap);
                        Integer integer = hashCode;
                        j15.g(rp9.x, composer, integer);
                        j15.f(composer);
                        j15.g(rp9.r, composer, nodeModifier);
                        String title = LocalizedStringsKt.getAppString("Gateway disconnected.");
                        LocalKey typographyLocal = aq1.g;
                        // The title uses typography field c with color k, and the body below uses
                        // d with l, so the two lines differ in both style and color.
                        ve8 titleStyle = ((cq1) composer.j(typographyLocal)).c;
                        LocalKey colorsLocal = aq1.d;
                        zd8.b(title, null, ((ho1) composer.j(colorsLocal)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 131066);
                        String body = LocalizedStringsKt.getAppString("Connect the gateway to load approval requests in the app.");
                        ve8 bodyStyle = ((cq1) composer.j(typographyLocal)).d;
                        zd8.b(body, null, ((ho1) composer.j(colorsLocal)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 0, 0, 131066);
                        // Closes what j0 opened above. The title and body text calls run while it
                        // is open.
                        composer.q(true);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            default: // case 12
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        at1 measurePolicy = ys1.a(new gu(3.0F, true, new zv2((byte) 12)), vq2.m0, composer, 6);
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
                        String title = LocalizedStringsKt.getAppString("No gateway approvals.");
                        LocalKey typographyLocal = aq1.g;
                        ve8 titleStyle = ((cq1) composer.j(typographyLocal)).c;
                        LocalKey colorsLocal = aq1.d;
                        zd8.b(title, null, ((ho1) composer.j(colorsLocal)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composer, 0, 0, 131066);
                        String body = LocalizedStringsKt.getAppString("Exec approval requests will appear here while this phone is connected.");
                        ve8 bodyStyle = ((cq1) composer.j(typographyLocal)).d;
                        zd8.b(body, null, ((ho1) composer.j(colorsLocal)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 0, 0, 131066);
                        composer.q(true);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
        }
    }
}
