/*
 * The four kinds of session event, with a companion and a serializer that is created lazily.
 */
package unnamed;

public enum SessionEventType {
   Chat,
   Connection,
   Resync,
   Talk;

   public static final SessionEventTypeCompanion Companion = new SessionEventTypeCompanion();
   /**
    * Created on first use in publication mode.
    */
   public static final LazyRef lazyDefault = LazyFactory.create(LazyMode.PUBLICATION, SessionEventTypeCompanion::enumSerializer);


}
