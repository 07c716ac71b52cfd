/*
 * Builds encoder info for a MIME type from the codec that CodecLookup finds. When no codec is
 * found it logs a warning and returns null.
 */
package unnamed;

public final class VideoEncoderInfoFactory {
    public static VideoEncoderInfo createEncoderInfo(String mimeType) {
        // A null MIME type fails here with a NullPointerException.
        mimeType.getClass();
        try {
            return MiscHelpers.withSizeSupport(new VideoEncoderInfoImplCreator(CodecLookup.find(mimeType), mimeType), null);
        } catch (CodecNotFoundException e) {
            VectorLog.logWarningThrowable("VideoEncoderInfoImpl", "Unable to find a VideoEncoderInfoImpl", e);
            return null;
        }
    }
}
