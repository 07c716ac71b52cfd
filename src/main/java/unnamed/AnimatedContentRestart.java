package unnamed;
import kotlin.Unit;


/**
 * Split out of the R8-merged GatewayStatusContent (its body default, unchanged): the restart of ComposeHelpers2.AnimateTransitionContent; third and fourth are passed on uncast.
 */
public final class AnimatedContentRestart implements SuspendFunction2 {
   public final int number;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public AnimatedContentRestart(Object first, Object second, Object third, Object fourth, Object fifth, int number) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.number = number;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      // Runs for any $id other than 0 to 3. third and fourth are passed on uncast.
      Transition state = (Transition)this.first;
      TransitionSpec spec = (TransitionSpec)this.second;
      TransitionContent content = (TransitionContent)this.fifth;
      Composer composer = (Composer)arg0;
      int flags = Bits.updateChangedFlags(this.number | 1);
      ComposeHelpers2.AnimateTransitionContent(state, spec, this.third, this.fourth, content, composer, flags);
      return Unit.INSTANCE;
   }
}
