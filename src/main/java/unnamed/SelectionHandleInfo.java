package unnamed;

public final class SelectionHandleInfo {
    public final SelectionAnchor handle;
    public final long position;
    public final HandleAnchor anchor;
    public final boolean visible;

    public SelectionHandleInfo(SelectionAnchor selectionAnchor, long j, HandleAnchor handleAnchor, boolean z) {
        this.handle = selectionAnchor;
        this.position = j;
        this.anchor = handleAnchor;
        this.visible = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        return this.handle == selectionHandleInfo.handle && OptionalValue.isEqual(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    public final int hashCode() {
        int handleHash = HashUtils.addLongHash(this.handle.hashCode() * 31, 31, this.position);
        int i = (this.anchor.hashCode() + handleHash) * 31;
        return Boolean.hashCode(this.visible) + i;
    }

    public final String toString() {
        return "SelectionHandleInfo(handle=" + this.handle + ", position=" + OptionalValue.format(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
    }
}
