/*
 * Singleton encoder that writes an ErrorCodeMessage's errorCode as one field named errorCode. That
 * field carries a ProtoTag(1) annotation map, built and frozen once in the static block.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements Consumer3 {
    public static final EncodedField errorCodeDescriptor;
    public static final ErrorCodeEncoder INSTANCE;

    static {
        ErrorCodeEncoder encoderInstance = new ErrorCodeEncoder();
        INSTANCE = encoderInstance;
        ProtoTag annotation = new ProtoTag(1);
        HashMap map = Errors.annotationMap(ProtoOption.class, annotation);
        EncodedField descriptor = new EncodedField("errorCode", Errors.freeze(map));
        errorCodeDescriptor = descriptor;
    }

    @Override
    public final void encode(Object value, Object fieldEncoder) throws IOException {
        // Arguments of the wrong type fail with ClassCastException before anything is written.
        ErrorCodeMessage msg = (ErrorCodeMessage)value;
        FieldSink encoder = (FieldSink)fieldEncoder;
        encoder.add(errorCodeDescriptor, msg.errorCode);
    }
}
