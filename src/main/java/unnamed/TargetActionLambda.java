package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks of the chat screen over four captured values: 2 camera permission answered: granted tells the gateway the node's
 * permissions again and starts the capture into the remembered uri; 4 the list reports its visible range (first, last) to the state; 5 items picked in the picker sheet
 * are staged for the target (the ones already staged once); 6 rename of the session from its actions sheet; 7 stop from
 * the settings sheet: the run is aborted and the sheet closes; 8 an approval answered: the decision goes to the gateway
 * (exec.approval.resolve); the sheet closes once the gateway takes it (SheetSyncEffect), and stays on a refusal.
 */
public final class TargetActionLambda implements Callback3 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final byte kind;

    public TargetActionLambda(Object a, Object b, Object c, Object d, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 2: {
                Object uri = ((SnapshotMutableState) d).getValue();
                if (Boolean.TRUE.equals(value) && uri != null) {
                    // The node reports the camera among its permissions: the gateway is told them again.
                    ChatRepository repo = ((SessionHost) b).state.viewModel.activeSessionState.getValue();
                    if (repo != null) {
                        repo.advertiseCapabilities();
                    }
                    ((PickerState) a).waiting = true;
                    ((ResultLauncher) c).launch(uri);
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ChatScreenState state = (ChatScreenState) a;
                if (value instanceof kotlin.Pair) {
                    Object first = ((kotlin.Pair) value).getFirst();
                    Object last = ((kotlin.Pair) value).getSecond();
                    state.rangeStart.setValue(((Number) first).longValue());
                    state.rangeEnd.setValue(((Number) last).longValue());
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                List staged = (List) a;
                List fresh = new ArrayList();
                for (Object picked : (List) value) {
                    if (!staged.contains(picked)) {
                        fresh.add(picked);
                    }
                }
                ((SessionHost) b).stage((ChatTarget) c, fresh);
                return UnitValue.INSTANCE;
            }
            case 6:
                ((ChatScreenState) c).viewModel.applySessionLabel(value == null ? null : value.toString());
                ((SheetController) a).dismiss((SheetItem) b);
                return UnitValue.INSTANCE;
            case 7:
                ((ActionBlock) d).invoke();
                ((SheetController) b).dismiss((SheetItem) c);
                return UnitValue.INSTANCE;
            case 8: {
                PendingApproval approval = (PendingApproval) b;
                ((ChatScreenState) d).viewModel.resolveExecApproval(approval.item.id, value.toString());
                return UnitValue.INSTANCE;
            }
            default:
                throw new IllegalStateException("TargetActionLambda kind " + kind);
        }
    }
}
