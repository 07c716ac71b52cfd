/*
 * Reads and writes size-prefixed fields in a Parcel. Each field begins with a header of two ints:
 * its byte size and its tag. writeMarker writes the size as 0 and patches it when the next marker
 * is written. hasTag walks headers forward from position until it finds the tag or passes
 * endPosition. createChild starts a nested writer at the parcel's current position that shares the
 * three caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSizeWriter extends ParcelWriterBase {
	public final Parcel parcel;
	public final int startPosition;
	public final int endPosition;
	public int position;
	public final String prefix;
	public final SparseIntArray positions = new SparseIntArray();
	public int currentMarker = -1;
	public int currentTag = -1;

	public ParcelSizeWriter(Parcel parcel) {
		this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ListSource(0), new ListSource(0), new ListSource(0));
	}

	@Override
	public final ParcelSizeWriter createChild() {
		Parcel parcel = this.parcel;
		int pos = parcel.dataPosition();
		int pos0 = this.position;
		int pos1;
		// A child of a writer that has not moved yet inherits endPosition; otherwise the child's
		// end is this writer's current position.
		if (pos0 == this.startPosition) {
			pos1 = this.endPosition;
		} else {
			pos1 = pos0;
		}
		String prefix = new StringBuilder().append(this.prefix).append("  ").toString();
		ListSource readCache = this.readCache;
		ListSource writeCache = this.writeCache;
		ListSource parcelizerCache = this.parcelizerCache;
		return new ParcelSizeWriter(parcel, pos, pos1, prefix, readCache, writeCache, parcelizerCache);
	}

	@Override
	public final boolean hasTag(int tag) {
		while (true) {
			if (this.position >= this.endPosition) {
				// At the end, only the last header read can still match.
				return this.currentTag == tag;
			}
			if (this.currentTag == tag) {
				return true;
			}
			// Tags are compared as decimal strings. When seeking 5, the scan stops once currentTag
			// is 6, but not at 10, because "10" sorts before "5".
			if (String.valueOf(this.currentTag).compareTo(String.valueOf(tag)) > 0) {
				return false;
			}
			int pos = this.position;
			this.parcel.setDataPosition(pos);
			int size = this.parcel.readInt();
			this.currentTag = this.parcel.readInt();
			// The size includes the header itself, since it is measured from the header's own
			// start.
			this.position += size;
		}
	}

	@Override
	public final void writeMarker(int marker) {
		if (this.currentMarker >= 0) {
			int pos = this.positions.get(this.currentMarker);
			int dataPos = this.parcel.dataPosition();
			this.parcel.setDataPosition(pos);
			// The size spans from this marker's header start to the current position, header
			// included; for example, 8 header bytes plus 12 data bytes give 20.
			this.parcel.writeInt(dataPos - pos);
			this.parcel.setDataPosition(dataPos);
		}
		this.currentMarker = marker;
		this.positions.put(marker, this.parcel.dataPosition());
		this.parcel.writeInt(0);
		this.parcel.writeInt(marker);
	}

	public ParcelSizeWriter(Parcel parcel, int startPosition, int endPosition, String prefix, ListSource readCache,
			ListSource writeCache, ListSource parcelizerCache) {
		super(readCache, writeCache, parcelizerCache);
		this.parcel = parcel;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
		this.position = startPosition;
		this.prefix = prefix;
	}
}
