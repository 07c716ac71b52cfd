/*
 * Value object that describes one streaming input by URL, headers, HTTP client, optional MIME type
 * and a retry flag. Its equality, hash and text are built from all five fields.
 */
package unnamed;

import java.util.Map;

public final class StreamingSource implements MediaInput {
   public final String url;
   public final Map headers;
   public final HttpClient client;
   public final String mimeType;
   public final boolean retryPreparingPlayback;

   public StreamingSource(String url, Map headers, HttpClient client, String mimeType, boolean retryPreparingPlayback) {
      this.url = url;
      this.headers = headers;
      this.client = client;
      this.mimeType = mimeType;
      this.retryPreparingPlayback = retryPreparingPlayback;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof StreamingSource) {
            StreamingSource source = (StreamingSource)other;
            // url and headers are compared with equals, client and mimeType through areEqual, and
            // the flag with ==; any mismatch makes the result false.
            if (this.url.equals(source.url) && this.headers.equals(source.headers) && ComparisonUtil.areEqual(this.client, source.client) && ComparisonUtil.areEqual(this.mimeType, source.mimeType) && this.retryPreparingPlayback == source.retryPreparingPlayback) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Fields enter the 31-multiplier chain in the order url, headers, client, mimeType, flag,
      // and a null mimeType counts 0. For example, with url hash u the first step is u * 31 plus
      // the headers hash.
      int result = (this.client.hashCode() + (this.headers.hashCode() + this.url.hashCode() * 31) * 31) * 31;
      String mimeType = this.mimeType;
      int mimeHash;
      if (mimeType == null) {
         mimeHash = 0;
      } else {
         mimeHash = mimeType.hashCode();
      }

      return Boolean.hashCode(this.retryPreparingPlayback) + (result + mimeHash) * 31;
   }

   @Override
   public String toString() {
      return HashUtil.finishWith(new StringBuilder("Streaming(url=").append(this.url).append(", headers=").append(this.headers).append(", client=").append(this.client).append(", mimeType=").append(this.mimeType).append(", retryPreparingPlayback="), this.retryPreparingPlayback, ")");
   }
}
