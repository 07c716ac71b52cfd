package unnamed;

/**
 * Continuation object for AudioChannelManager.resolveChannel. Its fields hold the state that the
 * suspending method saves across suspension points. The label records where execution resumes.
 */
public final class SuspendingContinuation9 extends ContinuationBase {
   public Object result;
   public int label;
   public String firstText;
   public String secondText;
   public String thirdText;
   public ChannelId channelId;
   public Mutex mutex;
   public long value;
   public final AudioChannelManager manager;

   public SuspendingContinuation9(AudioChannelManager manager, ContinuationBase completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of the label marks this as a resumption, so resolveChannel continues
      // from its saved fields. The null and zero arguments passed to it are not used as fresh
      // input.
      this.label |= Integer.MIN_VALUE;
      return this.manager.resolveChannel(null, null, null, null, 0L, this);
   }
}
