/*
 * Suspend lambda with five parameters that packs four booleans into a FourFlags value; the fifth
 * argument is the continuation. invoke copies the arguments into a new instance and runs
 * invokeSuspend on it.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CombinedFlagsLambda extends SuspendLambda2 implements kotlin.jvm.functions.Function5 {

    public boolean first;
    public boolean second;
    public boolean third;
    public boolean fourth;

    public CombinedFlagsLambda(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean booleanValue = (Boolean) obj;
        boolean booleanValue2 = (Boolean) obj2;
        boolean booleanValue3 = (Boolean) obj3;
        boolean booleanValue4 = (Boolean) obj4;
        Continuation continuation = (Continuation) obj5;
        // A fresh instance holds the arguments, so the receiver's own fields are never changed by
        // invoke.
        CombinedFlagsLambda lambda = new CombinedFlagsLambda(5, continuation);

        lambda.first = booleanValue;
        lambda.second = booleanValue2;
        lambda.third = booleanValue3;
        lambda.fourth = booleanValue4;

        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The fields go to FourFlags in order: first, second, third, fourth.
        boolean firstValue = this.first;
        boolean secondValue = this.second;
        boolean thirdValue = this.third;
        boolean fourthValue = this.fourth;
        // invoke passes Unit, which is not a failure, so this check does not throw on that path.
        ResultKt.throwOnFailure(result);
        return new FourFlags(firstValue, secondValue, thirdValue, fourthValue);
    }
}
