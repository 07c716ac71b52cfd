/*
 * Describes a text node's settings and keeps a live TextNode in step with them. create copies all
 * seven fields into a new TextNode; update copies changed fields into an existing node and works
 * out three flags: text changed, layout-affecting settings changed, and span style changed. When
 * the text or the layout settings changed, the node's layout input is refilled and marked dirty;
 * when the node is attached, the same flags decide which of drawing, node traversal and layout are
 * invalidated. equals and hashCode cover the same seven fields.
 */
package unnamed;

public final class TextModifierElement extends NodeElementBase {
  public final String text;
  public final Color2 style;
  public final FontResolver locale;
  public final int maxLines;
  public final boolean softWrap;
  public final int overflow;
  public final int minLines;

  public TextModifierElement(String text, Color2 style, FontResolver locale, int maxLines, boolean softWrap, int overflow, int minLines) {
    this.text = text;
    this.style = style;
    this.locale = locale;
    this.maxLines = maxLines;
    this.softWrap = softWrap;
    this.overflow = overflow;
    this.minLines = minLines;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) return true;
    if (!(other instanceof TextModifierElement)) return false;
    TextModifierElement result = (TextModifierElement) other;
    if (!Equality.equal(text, result.text)) return false;
    if (!Equality.equal(style, result.style)) return false;
    if (!Equality.equal(locale, result.locale)) return false;
    if (maxLines != result.maxLines) return false;
    if (softWrap != result.softWrap) return false;
    if (overflow != result.overflow) return false;
    return minLines == result.minLines;
  }

  @Override
  public final ElementNode create() {
    TextNode node = new TextNode();
    node.text = text;
    node.style = style;
    node.locale = locale;
    node.maxLines = maxLines;
    node.softWrap = softWrap;
    node.overflow = overflow;
    node.minLines = minLines;
    return node;
  }

  @Override
  public final void update(ElementNode node) {
    TextNode textNode = (TextNode) node;
    Color2 oldStyle = textNode.style;
    boolean hasTextChanges = false;
    boolean layoutChanged = true;

    // Only the span part of the style decides whether the cached layout is stale for drawing.
    boolean hasStyleChanges;
    // A reference check comes first, so the same style object never counts as a span change, even
    // if its contents differ.
    if (style != oldStyle) {
      hasStyleChanges = !style.spanStyle.isLayoutEqual(oldStyle.spanStyle);
    } else {
      hasStyleChanges = false;
    }

    if (!Equality.equal(textNode.text, text)) {
      textNode.text = text;
      // Clearing layoutKey forces the cached layout for the old text to be discarded.
      textNode.layoutKey = null;
      hasTextChanges = true;
    }

    boolean changed = !textNode.style.equalsStyle(style);
    textNode.style = style;
    if (textNode.minLines != minLines) {
      textNode.minLines = minLines;
      changed = true;
    }
    if (textNode.overflow != overflow) {
      textNode.overflow = overflow;
      changed = true;
    }
    if (textNode.softWrap != softWrap) {
      textNode.softWrap = softWrap;
      changed = true;
    }
    if (!Equality.equal(textNode.locale, locale)) {
      textNode.locale = locale;
      changed = true;
    }
    // layoutChanged stays true when maxLines differs; otherwise it is true only if style,
    // minLines, overflow, softWrap or locale differ. If only maxLines goes from 3 to 5, the layout
    // input is refilled and layout is invalidated, but drawing is not invalidated on its own.
    if (textNode.maxLines == maxLines) {
      layoutChanged = changed;
    } else {
      textNode.maxLines = maxLines;
    }

    if (hasTextChanges || layoutChanged) {
      TextLayoutInput layoutInput = textNode.getLayoutInput();
      String text = textNode.text;
      Color2 style = textNode.style;
      FontResolver locale = textNode.locale;
      int maxLines = textNode.maxLines;
      boolean softWrap = textNode.softWrap;
      int overflow = textNode.overflow;
      int minLines = textNode.minLines;
      layoutInput.text = text;
      layoutInput.style = style;
      layoutInput.locale = locale;
      layoutInput.maxLines = maxLines;
      layoutInput.softWrap = softWrap;
      layoutInput.overflow = overflow;
      layoutInput.minLines = minLines;
      // The previous dirty bits move up two places and 2 is added: a dirty value of 1 becomes 6.
      layoutInput.dirty = layoutInput.dirty << 2 | 2L;
      layoutInput.invalidate();
    }

    if (textNode.attached) {
      // Because && binds tighter, this redraws on any text change, or on a span style change only
      // when a layout cache exists.
      if (hasTextChanges || hasStyleChanges && textNode.layoutCache != null) {
        NodeUtils.invalidate(textNode);
      }
      if (hasTextChanges || layoutChanged) {
        NodeTraversal.invalidateNode(textNode);
        LayoutInvalidator.invalidate(textNode);
      }
      if (hasStyleChanges) {
        LayoutInvalidator.invalidate(textNode);
      }
    }
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in declaration order with factor 31, matching the fields equals compares.
    int result = text.hashCode() * 31;
    int styleHash = HashMix.addHash(style, result, 31);
    result = (locale.hashCode() + styleHash) * 31;
    return ((HashMix.addBoolean(HashMix.addInt(maxLines, result, 31), 31, softWrap) + overflow) * 31 + minLines) * 31;
  }
}
