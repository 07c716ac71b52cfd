package unnamed;

/** One part of a chat message as MarkdownRenderer.Markdown splits it: markdown text, or a display-math block. */
public abstract class MarkdownSegment {
}
