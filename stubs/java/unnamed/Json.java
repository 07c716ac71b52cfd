// Stand-in for kotlinx.serialization.json.Json (renamed; kotlinx's Json is sealed): builds a kotlinx Json from the
// same settings and hands every call on to it.
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.JsonElement;

public class Json implements kotlinx.serialization.StringFormat {
    public static final JsonRpcClient DEFAULT = new JsonRpcClient(new JsonSettings(), Clock.EMPTY);

    public final kotlinx.serialization.json.Json json;

    public Json(JsonSettings settings, Clock clock) {
        // JsonSettings holds no setting for options such as prettyPrint or classDiscriminator, so
        // the built Json keeps kotlinx's Json.Default values for them.
        this.json = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            builder.setEncodeDefaults(settings.encodeDefaults);
            builder.setIgnoreUnknownKeys(settings.ignoreUnknownKeys);
            builder.setLenient(settings.isLenient);
            builder.setExplicitNulls(settings.explicitNulls);
            builder.setCoerceInputValues(settings.coerceInputValues);
            builder.setUseArrayPolymorphism(settings.useArrayPolymorphism);
            builder.setClassDiscriminatorMode(settings.discriminatorMode.served());
            builder.setAllowTrailingComma(settings.allowTrailingComma);
            builder.setSerializersModule(clock.module);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public kotlinx.serialization.modules.SerializersModule getSerializersModule() {
        return json.getSerializersModule();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public String encodeToString(SerializationStrategy serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    @Override
    public Object decodeFromString(DeserializationStrategy deserializer, String string) {
        return json.decodeFromString(deserializer, string);
    }

    public final Object decode(DeserializationStrategy<?> deserializer, String string) {
        return decodeFromString(deserializer, string);
    }

    public final JsonElement parseToJsonElement(String string) {
        return json.parseToJsonElement(string);
    }

    public final JsonElement e(String string) {
        return json.parseToJsonElement(string);
    }
}
