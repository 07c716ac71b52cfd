package unnamed;

import kotlin.Unit;

/**
 * The Skill Workshop controls' status options (moved out of MultiCaseCallback's kind 9, whose construction site is
 * RefreshStatusBlock): the chosen option's label is handed on as its filter key, "all" for any other label.
 */
public final class ProposalStatusCallback implements Callback3 {
   public final byte opcode;
   public final Callback3 delegate;

   public ProposalStatusCallback(Callback3 delegate, byte opcode) {
      this.opcode = opcode;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object arg) {
      Callback3 delegate = this.delegate;
      String status = (String)arg;
      delegate.invoke(
         Intrinsics.areEqual(status, LocalizedStringsKt.text("Pending"))
            ? "pending"
            : (
               Intrinsics.areEqual(status, LocalizedStringsKt.text("Held"))
                  ? "held"
                  : (
                     Intrinsics.areEqual(status, LocalizedStringsKt.text("Applied"))
                        ? "applied"
                        : (Intrinsics.areEqual(status, LocalizedStringsKt.text("Rejected")) ? "rejected" : "all")
                  )
            )
      );
      return Unit.INSTANCE;
   }
}
