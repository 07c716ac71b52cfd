package unnamed;

/**
 * What the sources section keeps per content (RememberContent.rememberContent, keyed by the
 * content): handed to the section's "View all" / "Close" toggle. Body lost; nothing the section
 * calls on it survives, so it carries no members yet.
 */
public final class ContentHolder {
}
