/*
 * Immutable description of a tool block. createNode copies its seven values into a new
 * ToolBlockNode, and updateNode writes them into an existing node through updateFields. equals and
 * hashCode compare those same seven values.
 */
package unnamed;

final
class ToolBlockElement
		extends NodeElementBase {
	public final Callback2 source;
	public final BindingFactory style;
	public final boolean expanded;
	public final boolean selected;
	public final String label;
	public final BlockAlignment alignment;
	/**
	 * Compared by reference in equals, unlike the other fields.
	 */
	public final ActionCallback onClick;

	public
	ToolBlockElement(Callback2 source, BindingFactory style, boolean expanded, boolean selected, String label, BlockAlignment alignment, ActionCallback onClick) {
		this.source = source;
		this.style = style;
		this.expanded = expanded;
		this.selected = selected;
		this.label = label;
		this.alignment = alignment;
		this.onClick = onClick;
	}

	/**
	 * Only an object whose class is exactly ToolBlockElement can match. Its fields are checked in
	 * declaration order, with Objects2.equal for references and == for the booleans.
	 */
	@Override
	public
	boolean equals(Object object) {
		if (this != object) {
			if (object != null) {
				Class<?> aClass = object.getClass();
				if (ToolBlockElement.class == aClass) {
					ToolBlockElement other = (ToolBlockElement) object;
					if (Objects2.equal(source, other.source) && Objects2.equal(style, other.style)) {
						if (expanded == other.expanded) {
							if (selected == other.selected) {
								if (Objects2.equal(label, other.label) &&
										Objects2.equal(alignment, other.alignment)) {
									return onClick == other.onClick;
								}
							}
						}
					}
				}
			}
			return false;
		}
		else {
			return true;
		}
	}

	@Override
	public
	DelegatableNode createNode() {
		BlockAlignment alignment = this.alignment;
		ActionCallback onClick = this.onClick;
		Callback2 source = this.source;
		BindingFactory style = this.style;
		boolean expanded = this.expanded;
		boolean selected = this.selected;
		String label = this.label;
		return new ToolBlockNode(source, style, expanded, selected, label, alignment, onClick);
	}

	/**
	 * The cast requires a ToolBlockNode; any other node type throws ClassCastException.
	 */
	@Override
	public
	void updateNode(DelegatableNode delegatableNode) {
		Host node = (ToolBlockNode) delegatableNode;
		BlockAlignment alignment = this.alignment;
		ActionCallback onClick = this.onClick;
		node.updateFields(source, style, expanded, selected, this.label, alignment, onClick);
	}

	/**
	 * Chains the fields with multiplier 31. A null source or style contributes 0, the booleans are
	 * mixed in through MiscUtil.combine, and alignment adds its int value. For example, a source
	 * hash of 1 and a style hash of 2 give (1 * 31 + 2) * 31 = 1023 before the booleans.
	 */
	@Override
	public
	int hashCode() {
		Callback2 source = this.source;
		int result = (source != null ? source.hashCode() : 0) * 31;
		BindingFactory style = this.style;
		int combined = MiscUtil.combine(MiscUtil.combine((result + (style != null ? style.hashCode() : 0)) * 31, 31, this.expanded), 31, this.selected);
		String label = this.label;
		int withLabel = (combined + (label != null ? label.hashCode() : 0)) * 31;
		BlockAlignment alignment = this.alignment;
		int withAlignment = (withLabel + (alignment != null ? Integer.hashCode(alignment.value) : 0)) * 31;
		return this.onClick.hashCode() + withAlignment;
	}
}
