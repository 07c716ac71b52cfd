/*
 * Packs four small suspend actions on a PushState into one class, picked by the variant byte.
 * invoke takes a continuation, builds a fresh instance with the same variant, runs its body at
 * once with Unit and returns Unit, discarding what the body returned. The body checks the incoming
 * result, then clears active, resumes, re-applies active through update, or finishes.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class StateMachineLambda extends SuspendLambda implements Callback3 {
    public final byte variant;
    public final PushState state;

    public StateMachineLambda(PushState pushState, Continuation continuation, byte variant) {
        // Arity 1: the lambda takes only the continuation.
        super(1, continuation);
        this.variant = variant;
        this.state = pushState;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        Continuation continuation = (Continuation) obj;
        PushState pushState = this.state;
        switch (variant) {
            case 0:
                // A new instance per call keeps each run bound to the continuation passed in.
                StateMachineLambda suspendLambda = new StateMachineLambda(pushState, continuation, (byte) 0);
                Unit unit2 = Unit.INSTANCE;
                suspendLambda.invokeSuspend(unit2);
                return unit2;
            case 1:
                StateMachineLambda suspendLambda2 = new StateMachineLambda(pushState, continuation, (byte) 1);
                Unit unit3 = Unit.INSTANCE;
                suspendLambda2.invokeSuspend(unit3);
                return unit3;
            case 2:
                StateMachineLambda suspendLambda3 = new StateMachineLambda(pushState, continuation, (byte) 2);
                Unit unit4 = Unit.INSTANCE;
                suspendLambda3.invokeSuspend(unit4);
                return unit4;
            // Any variant other than 0 to 2 maps to 3, which runs finish.
            default:
                StateMachineLambda suspendLambda4 = new StateMachineLambda(pushState, continuation, (byte) 3);
                Unit unit5 = Unit.INSTANCE;
                suspendLambda4.invokeSuspend(unit5);
                return unit5;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PushState pushState = this.state;
        switch (variant) {
            case 0:
                // Runs before the state change, so if it throws, pushState is left as it was.
                ResultKt.checkResult(obj);
                pushState.active = false;
                return unit;
            case 1:
                ResultKt.checkResult(obj);
                pushState.resume();
                return unit;
            case 2:
                ResultKt.checkResult(obj);
                // Feeds the current active flag back into update.
                pushState.update(pushState.active);
                return unit;
            // Catches every variant not 0 to 2.
            default:
                ResultKt.checkResult(obj);
                pushState.finish();
                return unit;
        }
    }
}
