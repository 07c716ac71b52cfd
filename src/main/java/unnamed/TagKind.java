package unnamed;

/** The &lt;details&gt;/&lt;summary&gt; tags the details scan acts on. */
public enum TagKind {
    DETAILS_OPEN,
    DETAILS_OPEN_EXPANDED,
    DETAILS_CLOSE,
    SUMMARY_OPEN,
    SUMMARY_CLOSE
}
