/*
 * Value type pairing two Candidate entries, node and operator, with null-aware equality, hashing
 * and a readable toString.
 */
package unnamed;

public final class ChatWidgetSurfaceUrls {
    public final Candidate node;
    public final Candidate operator;

    public ChatWidgetSurfaceUrls(Candidate node, Candidate operator) {
        this.node = node;
        this.operator = operator;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChatWidgetSurfaceUrls)) return false;
        final ChatWidgetSurfaceUrls that = (ChatWidgetSurfaceUrls) o;
        if (!ObjectUtils.equal(node, that.node)) return false;
        if (!ObjectUtils.equal(operator, that.operator)) return false;
        return true;
    }

    @Override public int hashCode() {
        // A null field contributes 0. For example, hashes 2 and 5 give 2 * 31 + 5 = 67, and
        // swapping the fields gives a different result.
        int result = (node == null ? 0 : node.hashCode()) * 31;
        result = result + (operator == null ? 0 : operator.hashCode());
        return result;
    }

    @Override public String toString() {
        return "ChatWidgetSurfaceUrls(node=" + node + ", operator=" + operator + ")";
    }
}
