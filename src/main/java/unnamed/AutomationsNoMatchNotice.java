package unnamed;

/**
 * The automations list's notice for a search and filter that match none (AutomationCards.NO_MATCHES):
 * ScreenStateLambda case 2, moved here unchanged; the bag's case hands on.
 */
public final class AutomationsNoMatchNotice implements cb3 {
    @Override
    public final Object l(Object o, Object o1) {
        ComposerScope composer = (ComposerScope) o;
        int intValue = (Integer) o1;
        if (composer.X(intValue & 1, (intValue & 3) != 2)) {
            String s = LocalizedStringsKt.getAppString("No matching automations.");
            ve8 style = ((cq1) composer.j(aq1.g)).d;
            zd8.b(s, null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    style, composer, 0, 0, 131066);
        } else {
            composer.a0();
        }
        return kotlin.Unit.INSTANCE;
    }
}
