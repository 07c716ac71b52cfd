package unnamed;

/**
 * A row of outbox_attachment_chunks: one chunk of an attachment's bytes, by index.
 */
public final class PendingKeyPair {
    public final String attachmentId;
    public final int chunkIndex;
    public final byte[] bytes;

    public PendingKeyPair(String attachmentId, int chunkIndex, byte[] bytes) {
        this.attachmentId = attachmentId;
        this.chunkIndex = chunkIndex;
        this.bytes = bytes;
    }
}
