package unnamed;

import kotlin.jvm.functions.Function2;

/** The approvals panel's notices: no gateway connected, and no approval waiting (their bodies: ExecApprovalNotice). */
public final class ExecApprovalNotices {
    private ExecApprovalNotices() {
    }

    public static final Function2 notConnected = new ExecApprovalNotice((byte) 11);

    public static final Function2 nothingPending = new ExecApprovalNotice((byte) 12);
}
