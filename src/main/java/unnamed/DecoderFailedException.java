/*
 * Wraps a decoder IllegalStateException, naming the decoder in the message and keeping the
 * platform codec error code when there is one.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends DecodingException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException e, CodecInfo decoderName) {
        // A null CodecInfo gives the message "Decoder failed: null".
        super(new StringBuilder("Decoder failed: ").append(decoderName == null ? null : decoderName.name).toString(), e);
        if (e instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) e).getDiagnosticInfo();
        }
        // Any IllegalStateException that is not a CodecException gets errorCode 0.
        this.errorCode = e instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) e).getErrorCode() : 0;
    }
}
