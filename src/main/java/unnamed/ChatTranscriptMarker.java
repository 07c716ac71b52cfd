/*
 * Holds one transcript marker decoded through a kotlinx.serialization presence mask. The
 * constructor enforces that kind is present and nulls any field whose bit is clear. The equals,
 * hashCode and toString methods compare, hash and print the same four fields.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/** A marker in a chat transcript (e.g. a compaction): its kind, id and token counts around it. */
public final class ChatTranscriptMarker {
   public final String kind;
   public final String id;
   public final Double tokensBefore;
   public final Double tokensAfter;

   /** Deserialization constructor: mask bits 1 kind (required), 2 id, 4 tokensBefore, 8 tokensAfter. */
   public ChatTranscriptMarker(int mask, String kind, String id, Double tokensBefore, Double tokensAfter) {
      // Only bit 1 is checked for absence. If kind is missing, construction fails with the
      // serializer's MissingFieldException naming that field.
      if ((mask & 1) == 0) {
         throw new kotlinx.serialization.MissingFieldException(Collections.singletonList("kind"), "ai.openclaw.app.chat.ChatTranscriptMarker");
      }
      this.kind = kind;
      // A clear bit discards the passed value even if it is non-null. For example, mask 5 keeps
      // kind and tokensBefore, while id and tokensAfter become null.
      this.id = (mask & 2) == 0 ? null : id;
      this.tokensBefore = (mask & 4) == 0 ? null : tokensBefore;
      this.tokensAfter = (mask & 8) == 0 ? null : tokensAfter;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ChatTranscriptMarker)) return false;
      ChatTranscriptMarker o = (ChatTranscriptMarker) other;
      // Objects.equals on the Double fields uses Double.equals, so NaN matches NaN but 0.0 does
      // not match -0.0.
      return kind.equals(o.kind) && Objects.equals(id, o.id) && Objects.equals(tokensBefore, o.tokensBefore) && Objects.equals(tokensAfter, o.tokensAfter);
   }

   @Override
   public int hashCode() {
      // Hashes the same four fields equals compares, so equal markers always hash alike.
      return Objects.hash(kind, id, tokensBefore, tokensAfter);
   }

   @Override
   public String toString() {
      return "ChatTranscriptMarker(kind=" + kind + ", id=" + id + ", tokensBefore=" + tokensBefore + ", tokensAfter=" + tokensAfter + ")";
   }
}
