package unnamed;

/** The &lt;details&gt;/&lt;summary&gt; tags the details scan acts on, in the order of MarkdownRenderer's switch (DetailsTag). */
public enum TagKind {
    DETAILS_OPEN,
    DETAILS_OPEN_EXPANDED,
    DETAILS_CLOSE,
    SUMMARY_OPEN,
    SUMMARY_CLOSE,
    UNSUPPORTED_DETAILS_OPEN,
    UNSUPPORTED_DETAILS_CLOSE,
    UNSUPPORTED_SUMMARY
}
