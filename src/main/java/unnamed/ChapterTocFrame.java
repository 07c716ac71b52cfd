/*
 * Holds an ID3 table-of-contents frame tagged CTOC: an element id, ordered and top-level flags,
 * the ids of child elements, and embedded subframes.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {
    public final String[] childIds;
    public final Id3Frame[] children;
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;

    public ChapterTocFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] childIds, Id3Frame[] children) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childIds = childIds;
        this.children = children;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ChapterTocFrame chapterTocFrame = (ChapterTocFrame) obj;
        // Arrays compare by content, element by element; elementId must be non-null here and in
        // hashCode.
        return this.isOrdered == chapterTocFrame.isOrdered && this.isTopLevel == chapterTocFrame.isTopLevel && this.elementId.equals(chapterTocFrame.elementId) && Arrays.equals(this.childIds, chapterTocFrame.childIds) && Arrays.equals(this.children, chapterTocFrame.children);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Mixes only the flags and elementId, which equals also checks, so equal frames hash
        // alike. For an ordered frame that is not top-level: (1+527)*31 = 16368, then 16368*31 =
        // 507408, plus the id's hash.
        return (((((this.isOrdered ? 1 : 0) + 527) * 31) + (this.isTopLevel ? 1 : 0)) * 31) + this.elementId.hashCode();
    }
}
