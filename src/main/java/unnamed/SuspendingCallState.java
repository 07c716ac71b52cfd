/*
 * Holds the suspended state of a view-model refresh call and re-enters refresh when the call
 * resumes.
 */
package unnamed;

public final class SuspendingCallState extends Continuation2 {

   public Object result;
   public int label;
   public final ChatViewModel viewModel;


   public SuspendingCallState(ChatViewModel viewModel, Continuation2 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before this object is passed back into refresh.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.refresh(this);
   }
}
