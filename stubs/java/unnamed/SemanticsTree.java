// Stand-in for androidx.compose.ui.semantics SemanticsOwner: the semantics of a layout-node tree, merged as Compose
// merges them (a node that merges descendants takes in their properties), and finding and acting on its nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class SemanticsTree {
    /** One semantics node: the layout node and its (merged) properties. */
    public static final class Entry {
        public final zg4 layoutNode;
        public final SemanticsConfig config;

        Entry(zg4 layoutNode, SemanticsConfig config) {
            this.layoutNode = layoutNode;
            this.config = config;
        }

        /** The text of the node: its Text values, else its editable text, joined. */
        public String text() {
            StringBuilder sb = new StringBuilder();
            appendText(sb, config.get(SemanticsProperties.TEXT));
            if (sb.length() == 0) {
                appendText(sb, config.get(SemanticsProperties.EDITABLE_TEXT));
            }
            return sb.toString();
        }

        public String contentDescription() {
            StringBuilder sb = new StringBuilder();
            appendText(sb, config.get(SemanticsProperties.CONTENT_DESCRIPTION));
            return sb.toString();
        }

        /** Runs the node's click action; false when it has none. */
        public boolean performClick() {
            Object action = config.get(SemanticsActions.ON_CLICK);
            if (!(action instanceof AccessibilityAction) || !(((AccessibilityAction) action).action instanceof Function0)) {
                return false;
            }
            Object result = ((Function0<?>) ((AccessibilityAction) action).action).invoke();
            return !(result instanceof Boolean) || (Boolean) result;
        }

        @Override
        public String toString() {
            return "SemanticsNode(" + config + ")";
        }
    }

    private SemanticsTree() {
    }

    static void appendText(StringBuilder sb, Object value) {
        if (value instanceof Iterable) {
            for (Object part : (Iterable<?>) value) {
                appendText(sb, part);
            }
        } else if (value != null) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(value);
        }
    }

    /** The properties the modifier nodes of one layout node give, in chain order. */
    public static SemanticsConfig own(zg4 node) {
        SemanticsConfig config = new SemanticsConfig();
        for (u85 n = node.E0.g; n != null; n = n.s) {
            if (n instanceof SemanticsNode) {
                SemanticsNode s = (SemanticsNode) n;
                if (s.clearsDescendantSemantics()) {
                    config.isClearingSemantics = true;
                }
                if (s.mergesDescendantSemantics()) {
                    config.isMergingSemanticsOfDescendants = true;
                }
                s.applySemantics(config);
            }
        }
        return config;
    }

    /** The semantics nodes of the tree under root, depth first; merged descendants are not listed on their own (those that merge their own are). */
    public static List<Entry> nodes(zg4 root) {
        List<Entry> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    static void collect(zg4 node, List<Entry> out) {
        SemanticsConfig config = own(node);
        if (config.isMergingSemanticsOfDescendants) {
            for (zg4 child : node.children()) {
                mergeInto(child, config, out);
            }
            out.add(new Entry(node, config));
            return;
        }
        if (!config.props.isEmpty()) {
            out.add(new Entry(node, config));
        }
        if (!config.isClearingSemantics) {
            for (zg4 child : node.children()) {
                collect(child, out);
            }
        }
    }

    /** A descendant that merges its own descendants (a button in a card) is not merged: it is a node of its own. */
    static void mergeInto(zg4 node, SemanticsConfig into, List<Entry> out) {
        SemanticsConfig config = own(node);
        if (config.isMergingSemanticsOfDescendants) {
            collect(node, out);
            return;
        }
        for (java.util.Map.Entry<SemanticsPropertyKey, Object> e : config.props.entrySet()) {
            Object was = into.props.get(e.getKey());
            if (was == null) {
                into.props.put(e.getKey(), e.getValue());
            } else if (e.getKey() == SemanticsProperties.TEXT || e.getKey() == SemanticsProperties.CONTENT_DESCRIPTION) {
                List<Object> joined = new ArrayList<>();
                addAll(joined, was);
                addAll(joined, e.getValue());
                into.props.put(e.getKey(), joined);
            }
        }
        if (!config.isClearingSemantics) {
            for (zg4 child : node.children()) {
                mergeInto(child, into, out);
            }
        }
    }

    static void addAll(List<Object> to, Object value) {
        if (value instanceof Iterable) {
            for (Object o : (Iterable<?>) value) {
                to.add(o);
            }
        } else {
            to.add(value);
        }
    }

    /** The first node whose text or content description is text (or contains it, with substring). */
    public static Entry find(zg4 root, String text, boolean substring) {
        for (Entry e : nodes(root)) {
            String t = e.text();
            String d = e.contentDescription();
            if (substring ? t.contains(text) || d.contains(text) : t.equals(text) || d.equals(text)
                    || parts(e).contains(text)) {
                return e;
            }
        }
        return null;
    }

    static List<String> parts(Entry e) {
        List<Object> all = new ArrayList<>();
        addAll(all, e.config.get(SemanticsProperties.TEXT));
        addAll(all, e.config.get(SemanticsProperties.CONTENT_DESCRIPTION));
        List<String> out = new ArrayList<>();
        for (Object o : all) {
            if (o != null) {
                out.add(o.toString());
            }
        }
        return out;
    }
}
