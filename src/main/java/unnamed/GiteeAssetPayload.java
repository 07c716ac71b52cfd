/*
 * Value holding an asset's name and download URL, with equality, hashing and text form all based
 * on both fields.
 */
package unnamed;

public final class GiteeAssetPayload {
    public static final GiteeAssetPayloadCompanion Companion = new GiteeAssetPayloadCompanion();
    public final String downloadUrl;
    public final String name;

    /**
     * Bit 1 of i marks name as present and bit 2 marks downloadUrl; a cleared bit stores null, so
     * i = 2 keeps only the URL.
     */
    public GiteeAssetPayload(String name, String downloadUrl, int i) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((i & 2) == 0) {
            this.downloadUrl = null;
        } else {
            this.downloadUrl = downloadUrl;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GiteeAssetPayload)) {
            return false;
        }
        GiteeAssetPayload that = (GiteeAssetPayload) o;
        if (!Objects2.equal(this.name, that.name)) {
            return false;
        }
        if (!Objects2.equal(this.downloadUrl, that.downloadUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so two payloads with both fields null hash to 0 and compare
        // equal.
        int result = this.name == null ? 0 : this.name.hashCode();
        return (result * 31) + (this.downloadUrl != null ? this.downloadUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("GiteeAssetPayload(name=", this.name, ", downloadUrl=", this.downloadUrl, ")");
    }
}
