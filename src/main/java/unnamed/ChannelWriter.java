/*
 * Adapts a two-argument callback to a one-argument one. handle casts its argument to Callback3,
 * then calls the stored action with the stored prompt and that callback, and returns Unit.
 */
package unnamed;

public final class ChannelWriter implements Callback3 {
   public final byte kind;
   public final BiCallback action;
   public final ChatQuestionPrompt prompt;

   public ChannelWriter(BiCallback action, ChatQuestionPrompt prompt, byte kind) {
      this.kind = kind;
      this.action = action;
      this.prompt = prompt;
   }

   @Override
   public final Object handle(Object value) {
      byte kind = this.kind;
      kotlin.Unit done = UnitValue.INSTANCE;
      ChatQuestionPrompt prompt = this.prompt;
      BiCallback action = this.action;
      Callback3 callback = (Callback3) value;
      // Both branches make the same call, so kind does not change the result. An argument that is
      // not a Callback3 fails with ClassCastException at the cast above, before this switch runs.
      switch (kind) {
         case 0:
            action.invoke(prompt, callback);
            return done;
         default:
            action.invoke(prompt, callback);
            return done;
      }
   }
}
