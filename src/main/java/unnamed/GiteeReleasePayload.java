/*
 * Release data made of a tag name, a name, a body and a list of assets. The constructor takes a
 * bit mask that says which arguments are present, and any absent field becomes null. A static
 * per-field table of lazy values has an entry only for the assets list. equals, hashCode and
 * toString use all four fields in declaration order.
 */
package unnamed;

import java.util.List;

public final class GiteeReleasePayload {
    public static final GiteeReleasePayloadCompanion Companion = new GiteeReleasePayloadCompanion();
    /**
     * There is one slot per field in declaration order. Only index 3, for assets, is filled, so
     * the three string fields have null slots.
     */
    public static final LazyValue[] childSerializers;
    public final String tagName;
    public final String name;
    public final String body;
    public final List assets;

    static {
        LazyMode mode = LazyMode.PUBLICATION;
        ActionFactory2 factory = new ActionFactory2((byte) 26);
        // The lazy value is created in PUBLICATION mode, and the first three entries stay null.
        childSerializers = new LazyValue[]{null, null, null, LazyValues.create(mode, factory)};
    }

    /**
     * Bit 0 gates tagName, bit 1 gates name, bit 2 gates body and bit 3 gates assets. A cleared
     * bit stores null even when a non-null argument is passed. For example, mask 5 (binary 0101)
     * keeps tagName and body and sets name and assets to null.
     */
    public GiteeReleasePayload(int mask, String tagName, String name, String body, List assets) {
        if ((mask & 1) == 0) {
            this.tagName = null;
        } else {
            this.tagName = tagName;
        }

        if ((mask & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        if ((mask & 4) == 0) {
            this.body = null;
        } else {
            this.body = body;
        }

        if ((mask & 8) == 0) {
            this.assets = null;
        } else {
            this.assets = assets;
        }

    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GiteeReleasePayload)) {
            return false;
        }
        GiteeReleasePayload giteeReleasePayload = (GiteeReleasePayload) object;
        if (!Objects2.areEqual(this.tagName, giteeReleasePayload.tagName)) {
            return false;
        }
        if (!Objects2.areEqual(this.name, giteeReleasePayload.name)) {
            return false;
        }
        if (!Objects2.areEqual(this.body, giteeReleasePayload.body)) {
            return false;
        }
        return Objects2.areEqual(this.assets, giteeReleasePayload.assets);
    }

    @Override
    public int hashCode() {
        int n = this.tagName == null ? 0 : this.tagName.hashCode();
        n = (n * 31 + (this.name == null ? 0 : this.name.hashCode())) * 31;
        int n2 = this.body == null ? 0 : this.body.hashCode();
        // The hash chains in base 31 as ((tag*31 + name)*31 + body)*31 + assets, with each null
        // field counting as 0. For example, hashes 1, 0, 0 and 0 give 29791.
        return (n + n2) * 31 + (this.assets == null ? 0 : this.assets.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GiteeReleasePayload(tagName=");
        stringBuilder.append(this.tagName);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", body=");
        stringBuilder.append(this.body);
        stringBuilder.append(", assets=");
        stringBuilder.append(this.assets);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
