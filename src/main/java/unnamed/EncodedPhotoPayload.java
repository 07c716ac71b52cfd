/*
 * Immutable value for an encoded photo: base64 image data with its format, pixel width and height,
 * and an optional creation timestamp. The four-argument constructor builds one directly and always
 * sets format to jpeg. The other takes a presence bitmask plus field values, as produced when
 * decoding through PayloadSerializer. equals, hashCode and toString all cover the same five
 * fields.
 */
package unnamed;

public final class EncodedPhotoPayload {
    public static final PayloadCompanion Companion = new PayloadCompanion();
    public final String base64;
    public final String createdAt;
    public final String format;
    public final int height;
    public final int width;

    public EncodedPhotoPayload(int width, int height, String base64, String createdAt) {
        this.format = "jpeg";
        this.base64 = base64;
        this.width = width;
        this.height = height;
        this.createdAt = createdAt;
    }

    /**
     * seen carries one bit per decoded field: the low four bits (mask 15) are all required, and
     * bit 16 marks createdAt. For example, seen 31 keeps createdAt and seen 15 sets it to null.
     * seen 13 hands the missing fields to SerializationHelper.missingField, and the following
     * throw ensures construction never completes in that case.
     */
    public EncodedPhotoPayload(int seen, String format, String base64, int width, int height, String createdAt) {
        if (15 != (seen & 15)) {
            SerializationHelper.missingField(seen, 15, PayloadSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.format = format;
        this.base64 = base64;
        this.width = width;
        this.height = height;
        if ((seen & 16) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodedPhotoPayload)) {
            return false;
        }
        EncodedPhotoPayload encodedPhotoPayload = (EncodedPhotoPayload) obj;
        return Objects2.equal(this.format, encodedPhotoPayload.format) && Objects2.equal(this.base64, encodedPhotoPayload.base64) && this.width == encodedPhotoPayload.width && this.height == encodedPhotoPayload.height && Objects2.equal(this.createdAt, encodedPhotoPayload.createdAt);
    }

    @Override
    public final int hashCode() {
        // Folds format, base64, width and height in that order with multiplier 31 through the
        // helpers, then adds createdAt's hash, or 0 when it is null.
        int hash = HashUtil.mix(this.height, HashUtil.mix(this.width, HashUtils.combine(this.format.hashCode() * 31, 31, this.base64), 31), 31);
        String str = this.createdAt;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EncodedPhotoPayload(format=");
        sb.append(this.format);
        sb.append(", base64=");
        sb.append(this.base64);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", createdAt=");
        return HashUtils.appendAndClose(sb, this.createdAt, ")");
    }
}
