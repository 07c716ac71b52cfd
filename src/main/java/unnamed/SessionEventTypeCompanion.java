package unnamed;

import java.lang.annotation.Annotation;

/** SessionEventType's companion: its serializer, made once (DefaultSingletonFactory case 12 builds the same). */
public final class SessionEventTypeCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) SessionEventType.lazyDefault.getValue();
    }

    // Serial names map to SessionEventType constants by position, so both orders must match.
    static Object enumSerializer() {
        return EnumDescriptors.create("ai.openclaw.wear.shared.WearEventType", SessionEventType.values(), new String[]{"chat", "connection", "resync", "talk"}, new Annotation[][]{null, null, null, null});
    }
}
