package unnamed;

/**
 * Function references the code makes (a kotlin FunctionReferenceImpl per kind): kind 8 is a text tracker's
 * onTextLayout; the gateway overview's bound view-model references are kind 1 (refreshExecApprovals, no argument) and
 * kind 4 (resolveExecApproval(id, decision)); the health page's Refresh Logs is kind 12 (refreshHealthLogs).
 * The gateway details' are kind 5 (refreshGatewayConnection), 6 (disconnect, i.e. disconnectGateway) and 9 (pairNewGateway), no argument.
 * The skills page's are kind 6 (setSkillEnabled(key, enabled)), 17 (reviewClawHubSkillInstall(skill)), 20
 * (refreshSkills) and 21 (clearClawHubSkillMessage). The dreaming page's Refresh is kind 22 (refreshDreaming), the channels page's kind 23 (refreshChannels), the cron refresh
 * control's kind 24 (refreshCron).
 */
public final class MethodReference extends FunctionReferenceImpl implements FunctionType, Callback3, ActionCallback, SuspendFunction2 {
    private final Object receiver;
    private final String name;
    private final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 8) {
            ((TextLayoutTracker) receiver).onTextLayout(argument);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 17) {
            ((NodeViewModel) receiver).reviewClawHubSkillInstall((GatewayClawHubSkillSummary) argument);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no function reference of kind " + kind + " (" + name + ")");
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            ((NodeViewModel) receiver).refreshExecApprovals();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 20) {
            ((NodeViewModel) receiver).refreshSkills();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 21) {
            ((NodeViewModel) receiver).clearClawHubSkillMessage();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 24) {
            ((NodeViewModel) receiver).refreshCron();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 23) {
            ((NodeViewModel) receiver).refreshChannels();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 22) {
            ((NodeViewModel) receiver).refreshDreaming();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 12) {
            ((NodeViewModel) receiver).refreshHealthLogs();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 5) {
            ((NodeViewModel) receiver).refreshGatewayConnection();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 6) {
            ((NodeViewModel) receiver).disconnectGateway();
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 9) {
            ((NodeViewModel) receiver).pairNewGateway();
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no function reference of kind " + kind + " (" + name + ")");
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (kind == 4) {
            ((NodeViewModel) receiver).resolveExecApproval((String) first, (String) second);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 6) {
            ((NodeViewModel) receiver).setSkillEnabled((String) first, (Boolean) second);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no function reference of kind " + kind + " (" + name + ")");
    }
}
