/*
 * Suspend lambda with two behaviors chosen by variant, both bound to a ChatRepository. invoke
 * builds a fresh instance through create, stores its argument as input, and runs invokeSuspend
 * with Unit. Variant 0 takes a CoroutineScope and launches two jobs on it, SuspendFunction4
 * variants 6 and 7, returning the second job. Any other variant takes an agent id and selects that
 * agent if it is among the non-system agents in the store, returning true, and otherwise returns
 * false.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class SuspendActionHandler extends SuspendLambda2 implements Function2 {
    public final byte variant;
    public final ChatRepository viewModel;
    public Object input;

    public SuspendActionHandler(ChatRepository viewModel, Continuation u, byte variant) {
        super(2, u);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                // create copies the variant and sets input on the new instance, so invoke never
                // changes this instance's own input.
                return ((SuspendActionHandler) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
            default:
                String str = (String) obj;
                return ((SuspendActionHandler) create((Continuation) obj2, str)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation u, Object input) {
        ChatRepository viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                SuspendActionHandler handler = new SuspendActionHandler(viewModel, u, (byte) 0);
                handler.input = input;
                return handler;
            default:
                SuspendActionHandler handler2 = new SuspendActionHandler(viewModel, u, (byte) 1);
                handler2.input = input;
                return handler2;
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        byte variant = this.variant;
        ChatRepository viewModel = this.viewModel;
        switch (variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.input;
                // Rethrows if the lambda was resumed with a failure, before any work starts.
                ResultKt.throwOnFailure(input);
                CoroutineLaunchers.launch(coroutineScope, null, null, new SuspendFunction4(viewModel, null, (byte) 6), 3);
                // Both jobs are started here; only the second is returned.
                return CoroutineLaunchers.launch(coroutineScope, null, null, new SuspendFunction4(viewModel, null, (byte) 7), 3);
            default:
                String str = (String) this.input;
                ResultKt.throwOnFailure(input);
                // Reads the agent list once from the store's current state; an empty filtered list
                // returns false at once.
                ArrayList withoutSystemAgents = AgentViewsKt.withoutSystemAgents((List) viewModel.agentsStore.state.getValue());
                if (withoutSystemAgents.isEmpty()) {
                    return false;
                }
                int size = withoutSystemAgents.size();
                for (int i = 0; i < size; i++) {
                    // Example: with agents a and b and str equal to b, the second pass matches,
                    // selectAgent("b") runs and true is returned; str equal to c returns false.
                    if (((GatewayAgentSummary) withoutSystemAgents.get(i)).id.equals(str)) {
                        viewModel.selectAgent(str);
                        return true;
                    }
                }
                return false;
        }
    }
}
