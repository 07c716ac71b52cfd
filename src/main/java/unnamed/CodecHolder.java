package unnamed;

/**
 * Holds two shared ForwardingSubscriber instances, created once when the class initializes, one
 * for each subscriber source singleton.
 */
public abstract class CodecHolder {
   public static final ForwardingSubscriber first;
   public static final ForwardingSubscriber second;

   static {
      first = new ForwardingSubscriber(FirstSubscriberSource.INSTANCE);
      second = new ForwardingSubscriber(SecondSubscriberSource.INSTANCE);
   }
}
