/*
 * Value object pairing a MIME type with an optional VideoProfile, with equality, hashing and text
 * form based on both.
 */
package unnamed;

public final class VideoMimeInfo {
    public final String mimeType;
    public final VideoProfile compatibleProfile;

    public VideoMimeInfo(String mimeType, VideoProfile compatibleAttributeProfile) {
        this.mimeType = mimeType;
        this.compatibleProfile = compatibleAttributeProfile;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoMimeInfo)) {
            return false;
        }
        VideoMimeInfo videoMimeInfo = (VideoMimeInfo) o;
        // mimeType must be non-null, since equals and hashCode call its methods directly.
        if (!this.mimeType.equals(videoMimeInfo.mimeType)) {
            return false;
        }
        VideoProfile videoProfile = this.compatibleProfile;
        VideoProfile videoProfile2 = videoMimeInfo.compatibleProfile;
        // The profiles are compared through ComparisonUtil rather than by calling a method on
        // either object.
        if (ComparisonUtil.equal(videoProfile, videoProfile2)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The profile is always -1, so it enters the hash as a constant.
        int hash = HashUtil.mix(-1, this.mimeType.hashCode() * 31, 31);
        VideoProfile videoProfile = this.compatibleProfile;
        // A null profile adds 0 to the hash.
        return hash + (videoProfile == null ? 0 : videoProfile.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VideoMimeInfo(mimeType=");
        sb.append(this.mimeType);
        sb.append(", profile=");
        // The text printed under the profile label is the literal -1, not any stored value.
        sb.append(-1);
        sb.append(", compatibleVideoProfile=");
        sb.append(this.compatibleProfile);
        sb.append(")");
        return sb.toString();
    }
}
