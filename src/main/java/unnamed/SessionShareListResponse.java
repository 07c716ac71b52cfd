package unnamed;

import java.util.List;

/** The gateway's list of a session's share links (see SessionShareListResponseSerializer); shares defaults to empty. */
public final class SessionShareListResponse {
    /** The serializer of each element: shares is a list of SessionShareSummary. */
    public static final Lazy[] childSerializers = {
            new Lazy((kotlin.jvm.functions.Function0) () -> kotlinx.serialization.builtins.BuiltinSerializersKt
                    .ListSerializer((kotlinx.serialization.KSerializer) SessionShareSummarySerializer.INSTANCE))};

    public final List shares;

    /** seen has bit 0 set when "shares" was read from the input. */
    public SessionShareListResponse(int seen, List shares) {
        this.shares = (seen & 0x1) == 0 ? (List) EmptyList.INSTANCE : shares;
    }
}
