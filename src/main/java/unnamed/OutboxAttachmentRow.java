/*
 * Holds one outbox_attachments row as an immutable value, with equality, hashing and text built
 * from all eight fields.
 */
package unnamed;

import java.util.Objects;

/** A row of outbox_attachments: one attachment of a queued outgoing message. */
public final class OutboxAttachmentRow {
   public final String id;
   public final String commandId;
   public final int position;
   public final String type;
   public final String mimeType;
   public final String fileName;
   /**
    * This is a boxed Long because its column is nullable, while position and byteLength are
    * primitives for NOT NULL columns.
    */
   public final Long durationMs;
   public final long byteLength;

   public OutboxAttachmentRow(String id, String commandId, int position, String type, String mimeType, String fileName, Long durationMs, long byteLength) {
      this.id = id;
      this.commandId = commandId;
      this.position = position;
      this.type = type;
      this.mimeType = mimeType;
      this.fileName = fileName;
      this.durationMs = durationMs;
      this.byteLength = byteLength;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof OutboxAttachmentRow)) return false;
      OutboxAttachmentRow o = (OutboxAttachmentRow) other;
      // Every field takes part in the comparison; Objects.equals lets null fields match, and
      // durationMs is compared by value, not by reference.
      return Objects.equals(id, o.id)
         && Objects.equals(commandId, o.commandId)
         && position == o.position
         && Objects.equals(type, o.type)
         && Objects.equals(mimeType, o.mimeType)
         && Objects.equals(fileName, o.fileName)
         && Objects.equals(durationMs, o.durationMs)
         && byteLength == o.byteLength;
   }

   @Override
   public int hashCode() {
      // Hashes the same eight fields that equals compares, so equal rows get equal hashes.
      return Objects.hash(id, commandId, position, type, mimeType, fileName, durationMs, byteLength);
   }

   @Override
   public String toString() {
      // Lists all eight fields in declaration order, and a null field prints as null.
      return "OutboxAttachmentRow(" + "id=" + id + ", " + "commandId=" + commandId + ", " + "position=" + position + ", " + "type=" + type + ", " + "mimeType=" + mimeType + ", " + "fileName=" + fileName + ", " + "durationMs=" + durationMs + ", " + "byteLength=" + byteLength + ")";
   }
}
