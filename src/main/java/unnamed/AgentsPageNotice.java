/*
 * Shows one of two localized notices, chosen by the byte given at construction. Index 9 gives the
 * gateway-not-connected text; every other index gives the no-agents text. Both branches pass the
 * same style and color reads; only the string differs.
 */
package unnamed;

/**
 * The Agents page's two notices: ScreenStateLambda cases 9 (gateway not connected) and 10 (no agents
 * loaded), moved here unchanged; the bag's cases hand on.
 */
public final class AgentsPageNotice implements cb3 {
    /**
     * Set once in the constructor and read by l on every call, so one instance always shows the
     * same notice.
     */
    public final byte caseIndex;

    public AgentsPageNotice(byte index) {
        caseIndex = index;
    }

    @Override
    public final Object l(Object o, Object o1) {
        byte index = this.caseIndex;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 9:
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    // The second argument is false only when the low two bits of the flags equal
                    // 2. For example, flags 2 give false, and flags 0 or 3 give true.
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        String s = LocalizedStringsKt.getAppString("Connect the gateway to load agents.");
                        ve8 style = ((cq1) composer.j(aq1.g)).d;
                        zd8.b(s, null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
            // An index such as 0 or 11 also lands here and shows the no-agents text.
            default: // case 10
                {
                    ComposerScope composer = (ComposerScope) o;
                    int intValue = (Integer) o1;
                    if (composer.X(intValue & 1, (intValue & 3) != 2)) {
                        String s = LocalizedStringsKt.getAppString("No agents loaded yet.");
                        ve8 style = ((cq1) composer.j(aq1.g)).d;
                        zd8.b(s, null, ((ho1) composer.j(aq1.d)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                style, composer, 0, 0, 131066);
                    } else {
                        composer.a0();
                    }
                    return unit;
                }
        }
    }
}
