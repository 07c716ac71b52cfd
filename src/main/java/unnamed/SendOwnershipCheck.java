/*
 * Zero-argument function reference whose run forwards the captured controller, id, flag, version
 * and composer owner to ChatViewModel.ownsCapturedUi and returns its result. Each call evaluates
 * against the values captured at construction, not against later state.
 */
package unnamed;

public final class SendOwnershipCheck extends FunctionReference implements ActionCallback {
   public final ChatViewModel controller;
   public final long capturedId;
   public final boolean capturedFlag;
   public final long capturedVersion;
   public final SessionRef composerOwner;

   public SendOwnershipCheck(ChatViewModel controller, long capturedId, boolean capturedFlag, long capturedVersion, SessionRef composerOwner) {
      // Arity 0 matches run, which takes no arguments because every input is captured in the
      // fields.
      super(0, PairFromManualFieldsFunction.class, "ownsCapturedUi", "sendMessageAwaitAcceptance$ownsCapturedUi(Lai/openclaw/app/chat/ChatController;JZJLai/openclaw/app/chat/ChatComposerOwner;)Z", 0);
      this.controller = controller;
      this.capturedId = capturedId;
      this.capturedFlag = capturedFlag;
      this.capturedVersion = capturedVersion;
      this.composerOwner = composerOwner;
   }

   @Override
   public final Object run() {
      long capturedVersion = this.capturedVersion;
      SessionRef composerOwner = this.composerOwner;
      return ChatViewModel.ownsCapturedUi(this.controller, this.capturedId, this.capturedFlag, capturedVersion, composerOwner);
   }
}
