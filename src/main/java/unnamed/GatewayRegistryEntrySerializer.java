/*
 * Serializer for a gateway registry entry with eight fields; the descriptor is built once,
 * statically. deserialize reads element indices until -1, storing each value and setting one bit
 * per field in seenMask, then passes the mask and the values to the entry constructor. serialize
 * always writes stableId, kind and name, and writes each of the other five only when it differs
 * from its default or the format asks for defaults. Indices in both methods and in
 * childSerializers must match the addElement order.
 */
package unnamed;

public final class GatewayRegistryEntrySerializer implements PluginSerializer {
   /**
    * The singleton is referenced by the descriptor, which is built in the static block below.
    */
   public static final GatewayRegistryEntrySerializer INSTANCE = new GatewayRegistryEntrySerializer();
   private static final ValueSchema descriptor;

   static {
      // Declares 8 elements, which must equal the number of addElement calls that follow.
      BufferSnapshot schema = new BufferSnapshot("ai.openclaw.app.gateway.GatewayRegistryEntry", INSTANCE, 8);
      // The boolean marks an element as optional: stableId, kind and name are required, and the
      // other five may be absent.
      schema.addElement("stableId", false);
      schema.addElement("kind", false);
      schema.addElement("name", false);
      schema.addElement("host", true);
      schema.addElement("port", true);
      schema.addElement("tls", true);
      schema.addElement("lastConnectedAtMs", true);
      schema.addElement("contextPath", true);
      descriptor = schema;
   }

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      ValueSchema descriptor = GatewayRegistryEntrySerializer.descriptor;
      StructureDecoder input = decoder.beginStructure(descriptor);
      // kind's serializer comes lazily from the entry's shared table at index 1; serialize and
      // childSerializers use the same slot.
      LazyValue[] serializers = GatewayRegistryEntry.childSerializers;
      // Each bit marks a field that was read from the input.
      int seenMask = 0;
      // Fields that never appear keep these starting values: null references, tls false and
      // lastConnectedAtMs 0.
      boolean tls = false;
      String stableId = null;
      GatewayKind kind = null;
      String name = null;
      String host = null;
      Integer port = null;
      String contextPath = null;
      long lastConnectedAtMs = 0L;
      boolean reading = true;
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // An index of -1 means the structure has no more elements.
            case -1:
               reading = false;
               continue;
            case 0:
               stableId = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
               continue;
            case 1:
               // The current kind is passed as the previous value, so a repeated key decodes
               // against what was read before.
               kind = (GatewayKind)input.decodeSerializableElement(descriptor, 1, (Serializer)serializers[1].getValue(), kind);
               seenMask |= 2;
               continue;
            case 2:
               name = input.decodeStringElement(descriptor, 2);
               seenMask |= 4;
               continue;
            case 3:
               // host and port go through nullable decoding, so an explicit null is accepted.
               host = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, host);
               seenMask |= 8;
               continue;
            case 4:
               port = (Integer)input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, port);
               seenMask |= 0x10;
               continue;
            case 5:
               tls = input.decodeBooleanElement(descriptor, 5);
               seenMask |= 0x20;
               continue;
            case 6:
               lastConnectedAtMs = input.decodeLongElement(descriptor, 6);
               seenMask |= 0x40;
               continue;
            case 7:
               contextPath = input.decodeStringElement(descriptor, 7);
               seenMask |= 0x80;
               continue;
            default:
               // Any index outside 0 to 7 is reported to unknownField, and no entry is built.
               SerializationErrors.unknownField(index);
               return null;
         }
      }
      input.endStructure(descriptor);
      // For example, input holding stableId, kind, name and port sets bits 1, 2, 4 and 0x10,
      // giving a mask of 0x17.
      return new GatewayRegistryEntry(seenMask, stableId, kind, name, host, port, tls, lastConnectedAtMs, contextPath);
   }

   @Override
   public final Serializer[] childSerializers() {
      LazyValue[] serializers = GatewayRegistryEntry.childSerializers;
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The host and port entries pass through ensureNonEmpty; these are the two fields decoded as
      // nullable.
      return (Serializer[])(new Serializer[]{stringSerializer, (Serializer)serializers[1].getValue(), stringSerializer, ComposeHelpers2.ensureNonEmpty(stringSerializer), ComposeHelpers2.ensureNonEmpty(IntSerializer.INSTANCE), BooleanSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer});
   }

   @Override
   public final ValueSchema getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      GatewayRegistryEntry entry = (GatewayRegistryEntry)value;
      ValueSchema descriptor = GatewayRegistryEntrySerializer.descriptor;
      Encoder output = encoder.beginStructure(descriptor);
      LazyValue[] serializers = GatewayRegistryEntry.childSerializers;
      String stableId = entry.stableId;
      String contextPath = entry.contextPath;
      long lastConnectedAtMs = entry.lastConnectedAtMs;
      boolean tls = entry.tls;
      Integer port = entry.port;
      String host = entry.host;
      output.encodeStringElement(descriptor, 0, stableId);
      output.encodeSerializableElement(descriptor, 1, (Serializer)serializers[1].getValue(), entry.kind);
      output.encodeStringElement(descriptor, 2, entry.name);
      // A null host is left out unless the format asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor) || host != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, host);
      }

      if (output.shouldEncodeElementDefault(descriptor) || port != null) {
         output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, port);
      }

      // tls is written only when false, so a true value is left out unless defaults are forced.
      if (output.shouldEncodeElementDefault(descriptor) || !tls) {
         output.encodeBooleanElement(descriptor, 5, tls);
      }

      // A zero timestamp is left out.
      if (output.shouldEncodeElementDefault(descriptor) || lastConnectedAtMs != 0L) {
         output.encodeLongElement(descriptor, 6, lastConnectedAtMs);
      }

      // contextPath is written only when it is not the empty string; areEqual also copes with a
      // null value.
      if (output.shouldEncodeElementDefault(descriptor) || !Objects2.areEqual(contextPath, "")) {
         output.encodeStringElement(descriptor, 7, contextPath);
      }

      output.endStructure(descriptor);
   }
}
