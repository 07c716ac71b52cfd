package unnamed;
import kotlin.Unit;

/** Hands the text of a content part ("" for none) to the callback (TaskRunner's old opcode 7, moved unchanged). */
public final class ThinkingTextAction implements ActionCallback {
   public final Object owner;
   public final Object payload;

   public ThinkingTextAction(Object owner, Object payload) {
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      Callback3 callback = (Callback3)this.owner;
      String text = ((ContentBlock)this.payload).text;
      callback.invoke(text != null ? text : "");
      return Unit.INSTANCE;
   }
}
