/*
 * Static helpers for a JSON serializer. They check that a polymorphic subclass has no property
 * clashing with the class discriminator, report serializer kinds that cannot act as polymorphic
 * subclasses, and find which discriminator name applies. They also format a map as sorted text
 * lines, showing camera2 keys by name, and chain a callback onto a Config2.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SerializationHelpers {
   public static final void checkDiscriminatorConflict(JsonRpcClient client, Serializer baseSerializer, Serializer actualSerializer, String discriminator) {
      ValueSchema schema = actualSerializer.descriptor();
      SchemaChecks.check(client, schema);
      // SchemaChecks.check runs on the actual descriptor first. When a property name equals the
      // discriminator, a JsonConflictException is thrown. In ALL_JSON_OBJECTS mode with equal
      // serial names, as when a class is serialized as itself, the message names the mode instead
      // of a base class.
      if (SchemaNames.propertyNames(schema).contains(discriminator)) {
         String baseName = baseSerializer.descriptor().serialName();
         String actualName = actualSerializer.descriptor().serialName();
         String message = HashUtils.finish(HashUtils.concat("Class '", actualName, "' cannot be serialized ",
               client.config.classDiscriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS && Equality.areEqual(baseName, actualName) ? "in ALL_JSON_OBJECTS class discriminator mode"
               : "as base class '" + baseName + "'",
               " because it has property name that conflicts with JSON class discriminator '"), discriminator, "'.");
         throw new JsonConflictException(message,
               "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.");
      }
   }

   /**
    * Each matching branch passes a fixed message to Logger3.logUnsupported. A kind that matches
    * none of the three types passes with no call.
    */
   public static final void checkPolymorphicSerializer(SerializerBase kind) {
      if (kind instanceof EnumSerializer) {
         Logger3.logUnsupported("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
      } else if (kind instanceof MarkerSingletons) {
         Logger3.logUnsupported("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
      } else if (kind instanceof PolymorphicSerializer) {
         Logger3.logUnsupported("Actual serializer for polymorphic cannot be polymorphic itself");
      }
   }

   public static void dumpMap(StringBuilder builder, String title, Map map) {
      // An empty map prints only the title followed by ": (None)".
      if (map.isEmpty()) {
         builder.append(title.concat(": (None)\n"));
      } else {
         builder.append(title.concat("\n"));
         ArrayList rows = new ArrayList(map.size());

         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            String name;
            // camera2 key types are shown by getName(). Any other key goes through String.valueOf,
            // so a null key prints "null".
            if (key instanceof CameraCharacteristics.Key) {
               name = ((CameraCharacteristics.Key)key).getName();
            } else if (key instanceof CaptureRequest.Key) {
               name = ((CaptureRequest.Key)key).getName();
            } else if (key instanceof CaptureResult.Key) {
               name = ((CaptureResult.Key)key).getName();
            } else {
               name = String.valueOf(key);
            }

            Object value = entry.getValue();
            String text;
            if (value instanceof Object[]) {
               // Object arrays are joined between brackets with a TaskHandler and 25 passed to
               // joinToString. Every other value, primitive arrays included, goes through
               // String.valueOf.
               text = ArrayUtils2.joinToString((Object[])value, "[", "]", new TaskHandler((byte) 17), 25);
            } else {
               text = String.valueOf(value);
            }

            rows.add(new Pair2(name, text));
         }

         // Rows are ordered by CollectionsKt.d0 with a BaseComparator. Each printed line is two
         // spaces, the name passed through StringsKt.O with 50, a space and the value text.
         for (Pair2 row : (List<Pair2>) CollectionsKt.d0(rows, new BaseComparator((byte) 24))) {
            builder.append("  " + StringsKt.O(50, (String)row.first) + " " + (String)row.second + "\n");
         }
      }
   }

   /**
    * The first ClassDiscriminator annotation on the schema wins. Without one, the name configured
    * on the client is used.
    */
   public static final String findDiscriminator(JsonRpcClient client, ValueSchema schema) {
      for (Annotation annotation : (List<Annotation>) schema.getAnnotations()) {
         if (annotation instanceof ClassDiscriminator) {
            return ((ClassDiscriminator)annotation).discriminator();
         }
      }

      return client.config.classDiscriminator;
   }

   /**
    * The result is whatever config.then returns for the callback wrapped in a CallbackWrapper.
    */
   public static final Config2 withOperator(Config2 config, Callback3 callback) {
      return config.then(new CallbackWrapper(callback));
   }
}
