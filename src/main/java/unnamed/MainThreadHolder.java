/*
 * Pairs a ContactBook with a Looper; the shared mainThread instance binds a ContactBook built with
 * tag 13 to the main looper.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadHolder {
   public final ContactBook dispatcher;
   public final Looper looper;
   public static final MainThreadHolder mainThread = new MainThreadHolder(new ContactBook((byte) 13), Looper.getMainLooper());

   public MainThreadHolder(ContactBook dispatcher, Looper looper) {
      this.dispatcher = dispatcher;
      this.looper = looper;
   }
}
