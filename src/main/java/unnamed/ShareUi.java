/*
 * Immutable record of a share's id, title, url, deadline and creation time, with value equality
 * over all five fields. The constructor null-checks id and url.
 */
package unnamed;

public final class ShareUi {
    public final String id;
    public final String title;
    public final String url;
    public final long deadlineElapsedMs;
    public final long createdAtEpochMs;

    public ShareUi(String str, String str2, String str3, long j, long j2) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(str3, "");
        this.id = str;
        this.title = str2;
        this.url = str3;
        this.deadlineElapsedMs = j;
        this.createdAtEpochMs = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareUi)) {
            return false;
        }
        ShareUi shareUi = (ShareUi) obj;
        if (!Intrinsics.areEqual(this.id, shareUi.id)) {
            return false;
        }
        if (!this.title.equals(shareUi.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, shareUi.url)) {
            return false;
        }
        if (this.deadlineElapsedMs != shareUi.deadlineElapsedMs) {
            return false;
        }
        if (this.createdAtEpochMs != shareUi.createdAtEpochMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in equals' order, so equal shares hash alike;
        // Long.hashCode folds a long the same way as the xor-of-halves expression, e.g. 1L << 32
        // gives 1.
        int hashCode = this.id.hashCode();
        String str = this.title;
        int hashCode2 = (this.url.hashCode() + ((hashCode * 31 + str.hashCode()) * 31)) * 31;
        long j = this.deadlineElapsedMs;
        return Long.hashCode(this.createdAtEpochMs) + ((hashCode2 + ((int) (j ^ (j >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, each labelled with its name.
        StringBuilder result = new StringBuilder("ShareUi(id=");
        result.append(this.id);
        result.append(", title=");
        result.append(this.title);
        result.append(", url=");
        result.append(this.url);
        result.append(", deadlineElapsedMs=");
        result.append(this.deadlineElapsedMs);
        result.append(", createdAtEpochMs=");
        result.append(this.createdAtEpochMs);
        result.append(")");
        return result.toString();
    }

}
