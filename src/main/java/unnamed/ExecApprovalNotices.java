package unnamed;

import kotlin.jvm.functions.Function2;

/** The approvals panel's notices: no gateway connected, and no approval waiting. */
public final class ExecApprovalNotices {
    private ExecApprovalNotices() {
    }

    public static final Function2 notConnected = (composer, changed) -> {
        MaterialText.text(LocalizedStringsKt.getAppString("Connect to a gateway to see its exec approvals."), null, (Composer) composer);
        return UnitValue.INSTANCE;
    };

    public static final Function2 nothingPending = (composer, changed) -> {
        MaterialText.text(LocalizedStringsKt.getAppString("No exec approvals pending."), null, (Composer) composer);
        return UnitValue.INSTANCE;
    };
}
