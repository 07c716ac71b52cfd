package unnamed;
import kotlin.Unit;

import java.util.List;

/**
 * Split out of the R8-merged GatewayStatusContent (its body 0, unchanged): the monospace text card; number is passed on to CardContentLambda unchanged.
 */
public final class MonospaceCardContent implements SuspendFunction2 {
   public final int number;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public MonospaceCardContent(DensityUnits first, Callback5 second, int number, TextSpec third, List fourth, SizeInfo fifth) {
      this.first = first;
      this.second = second;
      this.number = number;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      DensityUnits density = (DensityUnits)this.first;
      Callback5 textStyle = (Callback5)this.second;
      TextSpec textSpec = (TextSpec)this.third;
      List items = (List)this.fourth;
      SizeInfo sizes = (SizeInfo)this.fifth;
      Composer composer = (Composer)arg0;
      int changed = (Integer)arg1;
      // When shouldExecute returns false the whole body is skipped with skipToGroupEnd, so
      // nothing below runs or emits.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         CardContainer.show(SizeModifiers.fillMaxWidth(Colors.INSTANCE, 1.0F), null, ComposeUtils.rememberTransition(-1292837347, new CardContentLambda(density, textStyle, this.number, textSpec, items, sizes), composer), composer, 3078, 6);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
