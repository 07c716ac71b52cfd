// Stand-in for androidx.compose.runtime SnapshotStateKt.collectAsState (renamed, R8-merged): the state of a flow in the composition.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class StateUtils {
    /**
     * The state of a flow in the composition: remembered with the flow's current value (a state
     * flow's value, else null) and kept up to date by a coroutine collecting the flow while the
     * flow stays the same.
     */
    public static SnapshotMutableState collectAsState(Object flow, Composer composer) {
        SnapshotMutableState state = (SnapshotMutableState) Effects.rememberEffect(composer, new Object[0],
                () -> new SnapshotMutableState(flow instanceof StateFlow ? ((StateFlow) flow).getValue() : null));
        Function2 collect = (scope, continuation) -> ((Flow) flow).collect((value, c) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) continuation);
        Effects.launch(composer, collect, flow);
        return state;
    }

    public static SnapshotMutableState collect(Object flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    public static SnapshotMutableState rememberState(Object flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    private static d24 defaultIcon;

    /** The R8-merged holder of a material icon (the voice wake switch's): missing art, a plain placeholder built once. */
    public static synchronized d24 defaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = VectorIcon.placeholder("Filled.RecordVoiceOver");
        }
        return defaultIcon;
    }
}
