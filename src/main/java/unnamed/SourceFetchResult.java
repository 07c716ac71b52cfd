package unnamed;

public final class SourceFetchResult implements x03 {
    public final y14 source;
    public final String mimeType;
    public final t72 dataSource;

    public SourceFetchResult(y14 source, String mimeType, t72 dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (this != other) {
            SourceFetchResult otherResult;
            isEqual = (other instanceof SourceFetchResult) && (otherResult = (SourceFetchResult) other) != null && Objects2.areEqual(this.source, otherResult.source) && Objects2.areEqual(this.mimeType, otherResult.mimeType) && this.dataSource == otherResult.dataSource;
        } else {
            isEqual = true;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        int mimeHash = 0;
        int result = this.source.hashCode();
        result *= 31;
        String mimeType = this.mimeType;
        if (mimeType != null) {
            mimeHash = mimeType.hashCode();
        }
        result += mimeHash;
        result *= 31;
        result += this.dataSource.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String sb = "SourceFetchResult(source=" + this.source + ", mimeType=" + this.mimeType + ", dataSource=" + this.dataSource + ")";
        return sb;
    }
}
