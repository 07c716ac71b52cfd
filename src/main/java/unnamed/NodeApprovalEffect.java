package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class NodeApprovalEffect extends SuspendLambda2
        implements SuspendFunction2 {

    public final byte variant;
    public final MutableState2 approvalState;
    public final MutableState2 firstFlag;
    public final MutableState2 secondFlag;
    public final MutableState2 thirdFlag;
    public final NodeViewModel scope;
    public final MutableState2 onApprove;
    public final MutableState2 onDeny;
    public final boolean enabled;

    @Override
    public Object create(Continuation completion, Object value) {
        return this.variant == 0
                ? new NodeApprovalEffect(enabled, approvalState, firstFlag, secondFlag, thirdFlag, scope, onApprove, onDeny, completion)
                : new NodeApprovalEffect(enabled, approvalState, firstFlag, secondFlag, scope, thirdFlag, onApprove, onDeny, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        if (variant == 0) {
            ((NodeApprovalEffect) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
        } else {
            ((NodeApprovalEffect) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        NodeApprovalState target = NodeApprovalState.NodeApproval;

        switch (variant) {
            case 0:
                ResultKt.e(result);
                ScreenConfig config = ErrorMessages.a;
                if ((NodeApprovalState) approvalState.getValue() == target) {
                    boolean p = ((Boolean) firstFlag.getValue()).booleanValue();
                    boolean q = ((Boolean) secondFlag.getValue()).booleanValue();
                    boolean r = ((Boolean) thirdFlag.getValue()).booleanValue();
                    if (p && q && !r && enabled) {
                        ErrorMessages.D(scope, firstFlag, secondFlag, onApprove, onDeny, approvalState);
                    }
                }
                return Unit.INSTANCE;

            default:
                ResultKt.e(result);
                ScreenConfig base = ErrorMessages.a;
                NodeApprovalState state = (NodeApprovalState) approvalState.getValue();
                Update update = (Update) firstFlag.getValue();
                boolean flag = ((Boolean) secondFlag.getValue()).booleanValue();
                state.getClass();
                update.getClass();
                if (state == target && flag && enabled && !ErrorMessages.k0(update)) {
                    ErrorMessages.D(scope, thirdFlag, onApprove, secondFlag, onDeny, approvalState);
                }
                return Unit.INSTANCE;
        }
    }

    public NodeApprovalEffect(boolean enabled, MutableState2 approvalState,
                              MutableState2 firstFlag, MutableState2 secondFlag,
                              MutableState2 thirdFlag, NodeViewModel scope,
                              MutableState2 onApprove, MutableState2 onDeny,
                              Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.enabled = enabled;
        this.approvalState = approvalState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.scope = scope;
        this.onApprove = onApprove;
        this.onDeny = onDeny;
    }

    public NodeApprovalEffect(boolean enabled, MutableState2 approvalState,
                              MutableState2 firstFlag, MutableState2 secondFlag,
                              NodeViewModel scope, MutableState2 thirdFlag,
                              MutableState2 onApprove, MutableState2 onDeny,
                              Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.enabled = enabled;
        this.approvalState = approvalState;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.scope = scope;
        this.thirdFlag = thirdFlag;
        this.onApprove = onApprove;
        this.onDeny = onDeny;
    }
}
