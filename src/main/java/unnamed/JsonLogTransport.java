/*
 * Sends log events through a transport. The constructor initializes the transport runtime for the
 * context and sets up a lazily supplied transport for the default destination. Each log call takes
 * a target and event details from the callback, clears two flags on the details and wraps them as
 * the target's payload. It then encodes a LogEvent to bytes with the encoders collected from a
 * shared encoder config and sends those bytes at very low priority.
 */
package unnamed;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public final class JsonLogTransport implements LogSink {

    public final MlKitLoggingOptions logConfig;
    public final LazyValue logger;

    public JsonLogTransport(Context context, MlKitLoggingOptions logConfig) {
        this.logConfig = logConfig;

        TransportDestination backend = TransportDestination.DEFAULT;

        TransportRuntimes.initialize(context);
        final TransportTarget target = TransportRuntimes.getInstance().newTarget(backend);

        if (TransportDestination.ENCODINGS.contains(new EncodingName("json"))) {
            new LazyValue(
                    new ComponentSupplier(target, (byte) 0));
        }

        LazyValue value = new LazyValue(new ComponentSupplier(target, (byte) 1));

        logger = value;
    }

    @Override
    public final void log(Callback4 callback) {
        LogTransport transport = (LogTransport) logger.get();
        ColorToken encoderConfig = ColorToken.LOG_ENCODER_CONFIG;
        TransportTarget target = (TransportTarget) callback.first;
        EventDetails fields = (EventDetails) callback.second;

        // Both reads return callback.second, so the flags are cleared on one details object before
        // it becomes the payload; the encoded event therefore carries both flags as false.
        fields.flag = false;
        EventDetails specialFields = (EventDetails) callback.second;
        specialFields.optionalFlag = false;
        target.payload = new DetailsPayload(specialFields);

        byte[] rawData;
        try {
            // keeps the UTF-8 failure path declared for the catch below
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            EncodingSupport.prepare();
            LogEvent event = new LogEvent(target);

            Callback4 collector = new Callback4((byte) 19);
            encoderConfig.configure(collector);
            // The collector's two maps are copied, so the writer gets its own encoder and metadata
            // tables.
            HashMap encoders = new HashMap((HashMap) collector.first);
            HashMap metadata = new HashMap((HashMap) collector.second);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            try {
                DataWriter protoWriter = new DataWriter(
                        baos, encoders, metadata);
                Acceptor encoder = (FieldEncoder) encoders.get(LogEvent.class);
                if (encoder == null) {
                    throw new EncodingFailure("No encoder for " + LogEvent.class);
                }
                encoder.accept(event, protoWriter);
            } catch (IOException ignored) {
            }
            // If encoding throws an IOException, it stops there, and the bytes written up to that
            // point are still taken and sent.
            rawData = baos.toByteArray();
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
        transport.send(new EncodedEvent(rawData, EventPriority.VERY_LOW));
    }
}
