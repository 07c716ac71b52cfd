/*
 * A serializer for a two-field record: a scopes list at element 0 and an updatedAtMs long at
 * element 1, under a type descriptor built once in the static block. Decoding reads elements in
 * any order until the reader returns -1. It records which elements appeared in a bitmask that is
 * passed to the record's constructor. Encoding skips a field that equals its default unless the
 * writer asks for defaults.
 */
package unnamed;

import java.util.List;

public final class PersistedDeviceAuthMetadataSerializer implements StructSerializer {
	
	public static final PersistedDeviceAuthMetadataSerializer INSTANCE;
	private static final TypeDescriptor descriptor;
	
	static {
		PersistedDeviceAuthMetadataSerializer serializer = new PersistedDeviceAuthMetadataSerializer();
		INSTANCE = serializer;
		GeneratedTypeDescriptor generated = new GeneratedTypeDescriptor("ai.openclaw.app.gateway.PersistedDeviceAuthMetadata", serializer, 2);
		generated.addElement("scopes", true);
		generated.addElement("updatedAtMs", true);
		descriptor = generated;
	}
	
	@Override
	public final Object deserialize(ValueReader decoder) {
		TypeDescriptor descriptor = PersistedDeviceAuthMetadataSerializer.descriptor;
		StructureReader reader = decoder.begin(descriptor);
		LazyHolder[] serializers = PersistedDeviceAuthMetadata.$childSerializers;
		long updatedAtMs = 0;
		// Bit 0 marks scopes as seen and bit 1 marks updatedAtMs; input that holds only
		// updatedAtMs gives 2.
		int seen = 0;
		boolean reading = true;
		List list = null;
		while(reading) {
			int index = reader.nextIndex(descriptor);
			switch(index) {
				case -1:
					reading = false;
					break;
				case 0:
					list = (List) reader.readElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), list);
					seen |= 1;
					break;
				case 1:
					updatedAtMs = reader.readLong(descriptor, 1);
					seen |= 2;
					break;
				default:
					// Any index other than -1, 0 or 1 is reported, and decoding returns null.
					ErrorReporter2.unknownField(index);
					return null;
			}
		}
		reader.end(descriptor);
		return new PersistedDeviceAuthMetadata(seen, updatedAtMs, list);
	}
	
	@Override
	public final ValueSerializer[] childSerializers() {
		return new ValueSerializer[] {(ValueSerializer) PersistedDeviceAuthMetadata.$childSerializers[0].getValue(), LongValueSerializer.INSTANCE};
	}
	
	@Override
	public final void serialize(ValueEncoder encoder, Object value) {
		PersistedDeviceAuthMetadata self = (PersistedDeviceAuthMetadata) value;
		self.getClass();
		long updatedAtMs = self.updatedAtMs;
		List scopes = self.scopes;
		TypeDescriptor descriptor = PersistedDeviceAuthMetadataSerializer.descriptor;
		StructureWriter writer = encoder.begin(descriptor);
		LazyHolder[] serializers = PersistedDeviceAuthMetadata.$childSerializers;
		// Scopes is written only if the writer keeps defaults or the list differs from the shared
		// empty list; a timestamp of 0 is left out the same way.
		if(writer.writesDefaults(descriptor) || !Objects2.areEqual(scopes, EmptyListHolder.INSTANCE)) {
			writer.writeElement(descriptor, 0, (ValueSerializer) serializers[0].getValue(), scopes);
		}
		if(writer.writesDefaults(descriptor) || updatedAtMs != 0) {
			writer.writeLong(descriptor, 1, updatedAtMs);
		}
		writer.end(descriptor);
	}
	
	@Override
	public final TypeDescriptor getDescriptor() {
		return descriptor;
	}
	
}
