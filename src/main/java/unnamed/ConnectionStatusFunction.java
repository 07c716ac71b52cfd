/*
 * Renders the active agent status card inside a composer. It reads the three state holders, turns
 * the gateway display into one localized status label and wraps the two callbacks in four cached
 * CallbackAction objects. It then passes all of this, with the fixed title, subtitle, icon and
 * style, to AgentStatusViews.agentStatusCard. When the check on the changed bits fails, only
 * composer.a0 runs and the card is not drawn.
 */
package unnamed;

import java.util.Locale;

/**
 * The active agent card's content: the card (AgentStatusViews.agentStatusCard) with the connection
 * label worked out from the gateway connection (GatewayConnectionDisplay), the run count state, the
 * cron status's job count, and four actions built from two callbacks (CallbackAction 15-18).
 */
public final class ConnectionStatusFunction implements eb3 {

    public final String title;

    public final String subtitle;

    public final AgentAvatarStyle icon;

    public final int style;

    public final Callback3 primaryCallback;

    public final Callback3 secondaryCallback;

    /**
     * Read twice on each run, once for the label and once for the connected flag.
     */
    public final BooleanState statusState;

    public final vv7 countState;

    public final vv7 alarmState;

    public ConnectionStatusFunction(String title, String subtitle, AgentAvatarStyle icon, int style, Callback3 primaryCallback, Callback3 secondaryCallback, BooleanState statusState, vv7 countState, vv7 alarmState) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.style = style;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.statusState = statusState;
        this.countState = countState;
        this.alarmState = alarmState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        String m;
        String str;
        Object $this$SectionHeader = obj;
        ComposerScope composer = (ComposerScope) obj2;
        int $changed = (Integer) obj3;
        // The first argument is only null-checked: getClass throws NullPointerException on null,
        // and nothing else uses it.
        $this$SectionHeader.getClass();
        if (composer.X($changed & 1, ($changed & 17) != 16)) {
            GatewayConnectionDisplay status = (GatewayConnectionDisplay) this.statusState.getValue();
            status.getClass();
            String statusLabel = status.statusText;
            boolean gatePhase = status.isConnected;
            ConnectionProblem problem = status.problem;
            statusLabel.getClass();
            // When connected, only the exact text "Connected (node offline)" gets its own
            // localized label, and any other connected text becomes "Online and ready".
            if (!gatePhase) {
                // Lower-casing with Locale.ROOT keeps the phrase tests independent of the device
                // locale's case rules.
                String lowercase = StringsKt.k0(statusLabel).toString().toLowerCase(Locale.ROOT);
                lowercase.getClass();
                // The phrase tests run in this order and the first that passes picks the label, so
                // a text matching both "pairing" and "tls" gets "Waiting for pairing". "no tls
                // endpoint" is tried before the certificate/tls branch, and text matching none of
                // the phrases falls back to "Not connected".
                if (!StringsKt.v(lowercase, "connecting", false) && !StringsKt.v(lowercase, "reconnecting", false)) {
                    if (StringsKt.v(lowercase, "pairing", false)) {
                        m = LocalizedStringsKt.getAppString("Waiting for pairing");
                    } else if (!StringsKt.v(lowercase, "auth", false) && !StringsKt.v(lowercase, "device identity", false)) {
                        if (StringsKt.v(lowercase, "fingerprint verification timed out", false)) {
                            m = LocalizedStringsKt.getAppString("TLS timed out");
                        } else if (StringsKt.v(lowercase, "no tls endpoint", false)) {
                            m = LocalizedStringsKt.getAppString("No TLS endpoint");
                        } else if (StringsKt.v(lowercase, "certificate", false) || StringsKt.v(lowercase, "tls", false)) {
                            m = LocalizedStringsKt.getAppString("Certificate review needed");
                        } else {
                            m = LocalizedStringsKt.getAppString("Not connected");
                        }
                    } else {
                        // Authentication cases prefer the problem's own message; a null problem or
                        // a null message falls back to "Authentication needed".
                        m = problem != null ? problem.getMessage() : null;
                        if (m == null) {
                            m = LocalizedStringsKt.getAppString("Authentication needed");
                        }
                    }
                } else {
                    m = LocalizedStringsKt.getAppString("Connecting...");
                }
            } else if (statusLabel.equals("Connected (node offline)")) {
                m = GatewayConnectionUtilsKt.localizeStatusLabel(statusLabel);
            } else {
                m = LocalizedStringsKt.getAppString("Online and ready");
            }
            str = m;
            boolean connected = ((GatewayConnectionDisplay) this.statusState.getValue()).isConnected;
            // countState must hold a Number and alarmState a GatewayCronStatus, of which only the
            // job count reaches the card.
            int intValue = ((Number) this.countState.getValue()).intValue();
            int alarmCount = ((GatewayCronStatus) this.alarmState.getValue()).jobs;
            // Each action is built the same way: the stored object is reused unless the check on
            // its callback returns true or the stored object is ComposerEmpty.empty, in which case
            // a new CallbackAction is made and handed to composer.p0.
            Callback3 primary = this.primaryCallback;
            boolean primaryChanged = composer.f(primary);
            Object primaryCached = composer.S();
            Object empty = ComposerEmpty.empty;
            if (primaryChanged || primaryCached == empty) {
                // Tags 15 and 16 both wrap primaryCallback and 17 and 18 both wrap
                // secondaryCallback, so the tag alone tells each pair apart.
                primaryCached = new CallbackAction(primary, (byte) 15);
                composer.p0(primaryCached);
            }
            ActionCallback primaryAction = (ActionCallback) primaryCached;
            boolean disconnectChanged = composer.f(primary);
            Object disconnectCached = composer.S();
            if (disconnectChanged || disconnectCached == empty) {
                disconnectCached = new CallbackAction(primary, (byte) 16);
                composer.p0(disconnectCached);
            }
            ActionCallback disconnectAction = (ActionCallback) disconnectCached;
            Callback3 secondary = this.secondaryCallback;
            boolean devicesChanged = composer.f(secondary);
            Object devicesCached = composer.S();
            if (devicesChanged || devicesCached == empty) {
                devicesCached = new CallbackAction(secondary, (byte) 17);
                composer.p0(devicesCached);
            }
            ActionCallback devicesAction = (ActionCallback) devicesCached;
            boolean secondaryChanged = composer.f(secondary);
            Object secondaryCached = composer.S();
            if (secondaryChanged || secondaryCached == empty) {
                secondaryCached = new CallbackAction(secondary, (byte) 18);
                composer.p0(secondaryCached);
            }
            ActionCallback devicesSecondaryAction = (ActionCallback) secondaryCached;
            // In the argument order, the label, connected flag and run count come between icon and
            // style, and the job count comes after style, ahead of the four actions.
            AgentStatusViews.agentStatusCard(this.title, this.subtitle, this.icon, str, connected, intValue, this.style, alarmCount, primaryAction, disconnectAction, devicesAction, devicesSecondaryAction, composer, 0);
        } else {
            composer.a0();
        }
        // Returns Kotlin's Unit because the interface method returns Object.
        return kotlin.Unit.INSTANCE;
    }
}
