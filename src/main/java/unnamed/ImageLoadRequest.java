/*
 * Mutable set of fields for an image load: URI, mode, bytes, header map, position, length, key and
 * flags.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class ImageLoadRequest {
   public Uri uri;
   public byte mode;
   public byte[] data;
   public Map headers;
   public long position;
   public long length;
   public String key;
   public byte flags;
}
