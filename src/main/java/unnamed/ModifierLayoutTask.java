/*
 * Runs one of three layout steps for a node, chosen by kind. Kind 0 re-places the children of the
 * node's lookahead pass. It resets each child's place order and usage, and lets the lookahead
 * measure result place the children while their alignment flags are temporarily taken from the
 * parent. It then marks children that received no new order as not placed. Kind 1 measures the
 * lookahead delegate with the stored lookahead constraints. Any other kind places that delegate at
 * lastPosition within a placement scope found through the parent or the owner.
 */
package unnamed;

import kotlin.Unit;

public final class ModifierLayoutTask implements ActionCallback {
	public final byte kind;
	public final LayoutNodeHolder node;

	public ModifierLayoutTask(LayoutNodeHolder node, byte kind) {
		this.kind = kind;
		this.node = node;
	}

	@Override
	public final Object invoke() {
		NodeCoordinatorBase scope;
		byte kind = this.kind;
		Unit unit = Unit.INSTANCE;
		LayoutNodeHolder node = this.node;
		switch (kind) {
			case 0:
				LookaheadPass pass = node.layoutPass;
				// Restarts the order counter, so children placed in this pass receive fresh order
				// numbers.
				pass.nextPlaceOrder = 0;
				ActiveNode layoutNode = pass.layoutNode;
				LayoutNodeHolder child;
				ObjectArrayList children = layoutNode.children();
				int n = children.size;
				Object[] items = children.content;
				for (int i = 0; i < n; ++i) {
					child = ((ActiveNode) items[i]).layoutDelegate.measureDelegate;
					child.getClass();
					// Integer.MAX_VALUE means "not placed in this pass". The old value is kept so
					// the check further down can spot children that drop out.
					child.previousPlaceOrder = child.placeOrder;
					child.placeOrder = Integer.MAX_VALUE;
					if (child.usage == MeasureUsage.InLayoutBlock) {
						child.usage = MeasureUsage.NotUsed;
					}
				}
				children = layoutNode.children();
				n = children.size;
				items = children.content;
				for (int i = 0; i < n; ++i) {
					child = ((ActiveNode) items[i]).layoutDelegate.measureDelegate;
					child.getClass();
					// Cleared before placement; whatever placement sets here is copied into
					// previouslyUsedInPlacement at the end.
					child.placement.usedInPlacement = false;
				}
				LookaheadNode lookahead = node.coordinator().lookaheadDelegate;
				// Without a lookahead delegate, this logs an error and returns null instead of
				// Unit, after the resets above have already run.
				if (lookahead == null) {
					Logger4.error("Expected lookahead delegate");
					return null;
				}
				Holder holderLayoutNode = null;
				ArrayListView childList = (ArrayListView) layoutNode.childList();
				n = ((ObjectArrayList) childList.backing).size;
				for (int i = 0; i < n; ++i) {
					ActiveNode item = (ActiveNode) childList.get(i);
					PlaceableBase delegate = ((CalendarSource) item.nodes.outerCoordinator).lookaheadDelegate();
					if (delegate == null) {
						continue;
					}
					boolean placing = delegate.placingForAlignment;
					// Children that are already flagged are remembered so their flag can be
					// restored after placeChildren. In the meantime every child takes the parent's
					// flag.
					if (placing) {
						if (holderLayoutNode == null) {
							holderLayoutNode = new Holder();
						}
						holderLayoutNode.add(item);
					}
					delegate.placingForAlignment = lookahead.placingForAlignment;
				}
				lookahead.measureResult().placeChildren();
				ArrayListView childList2 = (ArrayListView) layoutNode.childList();
				n = ((ObjectArrayList) childList2.backing).size;
				for (int i = 0; i < n; ++i) {
					ActiveNode item = (ActiveNode) childList2.get(i);
					// Restores the saved flag: true for remembered children and false for all
					// others, which matches their state before the swap.
					boolean placing = holderLayoutNode != null && holderLayoutNode.indexOf(item) >= 0;
					PlaceableBase delegate = ((CalendarSource) item.nodes.outerCoordinator).lookaheadDelegate();
					if (delegate == null) {
						continue;
					}
					delegate.placingForAlignment = placing;
				}
				children = layoutNode.children();
				n = children.size;
				items = children.content;
				for (int i = 0; i < n; ++i) {
					child = ((ActiveNode) items[i]).layoutDelegate.measureDelegate;
					child.getClass();
					int previousOrder = child.previousPlaceOrder;
					int currentOrder = child.placeOrder;
					// a child that was placed before but got no place order in this pass is no longer placed
					if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
						child.markNotPlaced(true);
					}
				}
				ObjectArrayList lastChildren = layoutNode.children();
				n = lastChildren.size;
				items = lastChildren.content;
				for (int i = 0; i < n; ++i) {
					child = ((ActiveNode) items[i]).layoutDelegate.measureDelegate;
					child.getClass();
					PlacementState placement = child.placement;
					placement.previouslyUsedInPlacement = placement.usedInPlacement;
				}
				return unit;
			case 1:
				MeasureScope measureScope = node.layoutPass.outerCoordinator().lookaheadDelegate();
				// getClass() only forces a NullPointerException when there is no lookahead
				// delegate.
				measureScope.getClass();
				measureScope.measure(node.lookaheadConstraints);
				return unit;
			default:
				LookaheadPass pass1 = node.layoutPass;
				// A lookahead root or a detached pass takes its scope from the parent's own
				// placeable; otherwise the scope comes from the parent's lookahead delegate.
				if (LayoutNodeChecks.isLookaheadRoot(pass1.layoutNode) || pass1.detached) {
					PlaceableBase parent = pass1.outerCoordinator().wrappedBy;
					scope = parent != null ? parent.placementScope : null;
				} else {
					CalendarSource parent = pass1.outerCoordinator().wrappedBy;
					if (parent != null) {
						PlaceableBase delegate = parent.lookaheadDelegate();
						scope = delegate != null ? delegate.placementScope : null;
					} else {
						scope = null;
					}
				}
				// If no parent scope was found, this falls back to the placement scope of the
				// node's owner.
				if (scope == null) {
					scope = ((AndroidOwner) OwnerLookup.requireOwner(pass1.layoutNode)).getPlacementScope();
				}
				MeasuredPlaceable placeable = pass1.outerCoordinator().lookaheadDelegate();
				placeable.getClass();
				NodeCoordinatorBase.place(scope, placeable, node.lastPosition);
				return unit;
		}
	}
}
