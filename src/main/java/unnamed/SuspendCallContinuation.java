package unnamed;

public final class SuspendCallContinuation extends ContinuationBase {
   public ChannelHolder cache;
   public String name;
   public String sessionId;
   public long timeout;
   public Object result;
   public int labelBits;
   public final ConnectionAttempt owner;

   public SuspendCallContinuation(ConnectionAttempt owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of labelBits is set before re-entering execute, which receives only null or
      // zero arguments plus this continuation.
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, 0L, null, this);
   }
}
