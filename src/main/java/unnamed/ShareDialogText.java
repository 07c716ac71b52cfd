package unnamed;

/**
 * The share screen's two dialogs' texts (moved out of ScreenStateLambda's kinds 19-22; their holder, the screen's
 * singletons, is lost and is ShareSingletons): 19 the plugin dialog's title, 20 its body, 21 the delete dialog's title,
 * 22 its body.
 */
public final class ShareDialogText implements cb3 {
    public final byte caseIndex;

    public ShareDialogText(byte index) {
        caseIndex = index;
    }

    @Override
    public final Object l(Object o, Object o1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean flag = false;
        switch (this.caseIndex) {
            case 19:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        // Builds a style with ve8.b from the d typography style, xfa.e(17) and
                        // s73.s. Case 21 uses the same derivation, and cases 20 and 22 share the
                        // one with xfa.e(14) and xfa.e(20).
                        ve8 style = ve8.b(((cq1) composer.j(aq1.g)).d, 0L, xfa.e(17), s73.s, null, 0L, 0L, null, 0, 16777209);
                        // The literal is passed as is rather than through getAppString, as in
                        // cases 20 to 22. These four calls pass 6 where the getAppString calls
                        // pass 0.
                        zd8.b("\u9700\u8981\u7f51\u5173\u5b89\u88c5\u5206\u4eab\u63d2\u4ef6", null,
                                ((ho1) composer.j(aq1.d)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer,
                                6, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 20:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        ve8 style = ve8.b(((cq1) composer.j(aq1.g)).d, 0L, xfa.e(14), null, null, 0L, xfa.e(20), null, 0,
                                16646141);
                        zd8.b("\u7f51\u9875\u5206\u4eab\uff08\u590d\u5236\u94fe\u63a5\u3001\u5fae\u4fe1\u597d\u53cb\uff09\u4f9d\u8d56\u7f51\u5173\u4fa7\u7684 share \u63d2\u4ef6\u3002\u5f53\u524d\u7f51\u5173\u6ca1\u6709\u68c0\u6d4b\u5230\u8fd9\u4e2a\u63d2\u4ef6\uff0c\u5b89\u88c5\u540e\u5373\u53ef\u4f7f\u7528\u3002",
                                null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 6, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            case 21:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        ve8 style = ve8.b(((cq1) composer.j(aq1.g)).d, 0L, xfa.e(17), s73.s, null, 0L, 0L, null, 0, 16777209);
                        zd8.b("\u5220\u9664\u8fd9\u4e2a\u5206\u4eab\uff1f", null, ((ho1) composer.j(aq1.d)).k, null, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            default:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                        ve8 style = ve8.b(((cq1) composer.j(aq1.g)).d, 0L, xfa.e(14), null, null, 0L, xfa.e(20), null, 0,
                                16646141);
                        zd8.b("\u94fe\u63a5\u4f1a\u7acb\u5373\u5931\u6548\uff0c\u5df2\u7ecf\u53d1\u51fa\u53bb\u7684\u94fe\u63a5\u4e5f\u65e0\u6cd5\u518d\u6253\u5f00\u3002",
                                null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 6, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
        }
    }
}
