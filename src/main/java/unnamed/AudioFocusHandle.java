/*
 * Holds an AudioManager together with an AudioFocusRequest as an immutable value whose equality,
 * hash and text form are all built from both fields.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHandle {
   public final AudioManager manager;
   public final AudioFocusRequest request;

   public AudioFocusHandle(AudioManager manager, AudioFocusRequest request) {
      this.manager = manager;
      this.request = request;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AudioFocusHandle)) {
         return false;
      } else {
         AudioFocusHandle handle = (AudioFocusHandle)other;
         if (!this.manager.equals(handle.manager)) {
            return false;
         } else {
            return this.request.equals(handle.request);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two hashes with the usual multiplier of 31, so a handle equal under equals
      // hashes the same; both fields must be non-null here and in equals, or a
      // NullPointerException is thrown.
      return this.manager.hashCode() * 31 + this.request.hashCode();
   }

   @Override
   public final String toString() {
      AudioManager manager = this.manager;
      AudioFocusRequest request = this.request;
      return "AudioFocusHandle(manager=" + manager + ", request=" + request + ")";
   }
}
