package unnamed;

import kotlin.jvm.functions.Function2;

/** The approvals panel's notices: no gateway connected, and no approval waiting. */
public final class ExecApprovalNotices {
    private ExecApprovalNotices() {
    }

    public static final Function2 notConnected = (composer, changed) -> {
        MaterialText.text(LocalizedStringsKt.getAppString("Gateway disconnected."), null, (Composer) composer);
        MaterialText.text(LocalizedStringsKt.getAppString("Connect the gateway to load approval requests in the app."), null, (Composer) composer);
        return UnitValue.INSTANCE;
    };

    public static final Function2 nothingPending = (composer, changed) -> {
        MaterialText.text(LocalizedStringsKt.getAppString("No gateway approvals."), null, (Composer) composer);
        MaterialText.text(LocalizedStringsKt.getAppString("Exec approval requests will appear here while this phone is connected."), null, (Composer) composer);
        return UnitValue.INSTANCE;
    };
}
