package unnamed;

/**
 * The thread delete dialog's title ("Delete thread?") and text: ThreadDialogLambda cases 1 and 2,
 * moved here unchanged; the bag's cases hand on.
 */
public final class ThreadDeleteDialogText implements cb3 {
    public final byte $switch;

    public ThreadDeleteDialogText(byte b) {
        this.$switch = b;
    }

    @Override
    public final Object l(Object arg1, Object obj2) {
        int changed;
        switch ($switch) {
            case 1:
                ComposerScope composer3 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer3.X(changed & 1, (changed & 3) != 2)) {
                    composer3.a0();
                } else {
                    String appString = LocalizedStringsKt.getAppString("Delete thread?");
                    // The title takes its style from field k of the ho1 read under aq1.d and its
                    // callback from field c of the cq1 under aq1.g. Body texts such as case 2 use
                    // l and d instead.
                    ve8 callback5C = ((cq1) composer3.j(aq1.g)).c;
                    zd8.b(appString, null, ((ho1) composer3.j(aq1.d)).k, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback5C, composer3, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
            default: // case 2
                ComposerScope composer4 = (ComposerScope) arg1;
                changed = ((Number) obj2).intValue();
                if (!composer4.X(changed & 1, (changed & 3) != 2)) {
                    composer4.a0();
                } else {
                    String appString2 = LocalizedStringsKt.getAppString("This removes the thread and its transcript.");
                    ve8 callback5D = ((cq1) composer4.j(aq1.g)).d;
                    zd8.b(appString2, null, ((ho1) composer4.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, callback5D, composer4, 0, 0, 131066);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
