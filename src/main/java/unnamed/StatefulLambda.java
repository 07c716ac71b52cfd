/*
 * Captures card arguments and, when invoked with a composer, renders ShareExpiryCard with them.
 */
package unnamed;

import kotlin.Unit;

public final class StatefulLambda implements SuspendFunction2 {
   public final ShareUi content;
   public final long time;
   public final boolean enabled;
   public final boolean visible;
   public final ActionCallback onClick;
   public final ActionCallback onLongClick;
   public final Config2 modifier;

   public StatefulLambda(ShareUi content, long time, boolean enabled, boolean visible, ActionCallback onClick, ActionCallback onLongClick, Config2 modifier, int flags) {
      this.content = content;
      this.time = time;
      this.enabled = enabled;
      this.visible = visible;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int updatedFlags = Bits.changedFlags(1);
      // Arguments go to the card in the order stored, with the composer and computed flags last.
      ShareComponentsKt.ShareExpiryCard(this.content, this.time, this.enabled, this.visible, this.onClick, this.onLongClick, this.modifier, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
