package unnamed;

/**
 * The skills page's installed-list notices: ThreadDialogLambda cases 6 (changes need operator.admin),
 * 7 (no skills installed) and 8 (no installed skill matches the filter), moved here unchanged; the bag's cases hand on.
 */
public final class SkillListNotice implements cb3 {
    public final byte $switch;

    public SkillListNotice(byte b) {
        this.$switch = b;
    }

    @Override
    public final Object l(Object arg1, Object obj2) {
        int changed;
        switch ($switch) {
            case 6:
                ComposerScope composer8 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer8.X(changed & 1, (changed & 3) != 2)) {
                    composer8.a0();
                } else {
                    String appString3 = LocalizedStringsKt.getAppString("Skill changes require operator.admin. Reconnect with an admin-capable gateway token.");
                    ve8 callback5D2 = ((cq1) composer8.j(aq1.g)).d;
                    zd8.b(appString3, null, ((ho1) composer8.j(aq1.d)).s, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback5D2, composer8, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                ComposerScope composer9 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer9.X(changed & 1, (changed & 3) != 2)) {
                    composer9.a0();
                } else {
                    // j0 here is paired with q(true) at the end of the branch. Both text calls
                    // must stay between them, and the pair must stay balanced. Cases 13, 14 and 15
                    // follow the same sequence.
                    at1 modifierA = ys1.a(new gu(3.0f, true, new zv2((byte) 12)), vq2.m0, composer9, 6);
                    // The hash of T is taken before l() and j0 run, and it is written under rp9.x
                    // once the node is set up.
                    int iHashCode = Long.hashCode(composer9.T);
                    CompositionLocalMap scrollStateL = composer9.l();
                    v85 config2D = ModifierMaterializer.materialize(composer9, s85.a);
                    composer9.j0();
                    // S selects between k(zg4.R0) and s0, and exactly one of them runs before the
                    // j15.g writes.
                    if (composer9.S) {
                        composer9.k(zg4.R0);
                    } else {
                        composer9.s0();
                    }
                    j15.g(rp9.w, composer9, modifierA);
                    j15.g(rp9.s, composer9, scrollStateL);
                    j15.g(rp9.x, composer9, Integer.valueOf(iHashCode));
                    // j15.f runs between the rp9.x and rp9.r writes. Cases 13, 14 and 15 keep the
                    // same order.
                    j15.f(composer9);
                    j15.g(rp9.r, composer9, config2D);
                    String appString4 = LocalizedStringsKt.getAppString("No skills installed.");
                    ve8 callback5C2 = ((cq1) composer9.j(aq1.g)).c;
                    // The same key is read twice, for style k of the first text and style l of the
                    // second.
                    LocalKey localKey = aq1.d;
                    zd8.b(appString4, null, ((ho1) composer9.j(localKey)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback5C2, composer9, 0, 0, 131066);
                    String appString5 = LocalizedStringsKt.getAppString("Skills installed on the gateway will appear here.");
                    ve8 callback5D3 = ((cq1) composer9.j(aq1.g)).d;
                    zd8.b(appString5, null, ((ho1) composer9.j(localKey)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback5D3, composer9, 0, 0, 131066);
                    composer9.q(true);
                }
                return kotlin.Unit.INSTANCE;
            default: // case 8
                ComposerScope composer10 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer10.X(changed & 1, (changed & 3) != 2)) {
                    composer10.a0();
                } else {
                    String appString6 = LocalizedStringsKt.getAppString("No installed skills match this search.");
                    ve8 callback5D4 = ((cq1) composer10.j(aq1.g)).d;
                    zd8.b(appString6, null, ((ho1) composer10.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback5D4, composer10, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
