// Stand-in for the app's tool-call kind (renamed enum, its file not in the tree), by which the chat picks its icon and labels (order as the labels read it by ordinal).
package unnamed;

public enum IconKind {
    Command,
    Read,
    Edit,
    Write,
    Search,
    Fetch,
    WebSearch,
    Progress,
    Other
}
