package unnamed;
import kotlin.Unit;


/**
 * Split out of the R8-merged GatewayStatusContent (its body 1, unchanged): the restart of ComposableLambdaImpl.invokeWithFourValues.
 */
public final class ComposableLambdaRestart implements SuspendFunction2 {
   public final int number;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public ComposableLambdaRestart(Object first, Object second, Object third, Object fourth, Object fifth, int number) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.number = number;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      ComposableLambdaImpl lambda = (ComposableLambdaImpl)this.first;
      Composer composer = (Composer)arg0;
      // Bit 0 is set on the flags after updateChangedFlags, so the forwarded value always has
      // it on.
      int flags = Bits.updateChangedFlags(this.number) | 1;
      lambda.invokeWithFourValues(this.second, this.third, this.fourth, this.fifth, composer, flags);
      return Unit.INSTANCE;
   }
}
