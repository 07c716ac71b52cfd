/*
 * Adapts hit testing to nodes whose kind mask carries bit 0x10. write forwards straight to the
 * node, offer walks delegate chains notifying input handlers, remove accepts every instance, and
 * contains searches the owner's node's local descendants for the first input handler reporting a
 * hit, recording the hit depth. Both walks follow a single matching child directly and push onto a
 * lazily created 16-slot stack only where the tree branches.
 */
package unnamed;

public final class DescendantVisitor implements FrameSink {
    @Override
    public final void write(ActiveNode node, long pointerPosition, HitResultList hitTestResult, int i, boolean z) {
        node.write(pointerPosition, hitTestResult, i, z);
    }

    @Override
    public final int size() {
        return 16;
    }

    // Walks the node and its delegates depth-first, notifying every input handler; never reports a match.
    @Override
    public final boolean offer(TreeNode value) {
        ObjectArrayList3 stack = null;
        while (true) {
            int count = 0;
            if (value == null) {
                return false;
            }
            if (value instanceof InputHandlerNode) {
                ((InputHandlerNode) value).onVisit();
            } else if ((value.kindMask & 0x10) != 0 && value instanceof DelegatingTreeNode) {
                for (TreeNode node = ((DelegatingTreeNode) value).child; node != null; node = node.next) {
                    if ((node.kindMask & 0x10) != 0) {
                        // Worked case with matching children A, B and C: A is held in value with
                        // no stack; at B, the held A and then B are pushed and value is cleared; C
                        // is pushed as well. count ends at 3, so the walk resumes from the stack.
                        if (++count == 1) {
                            value = node;
                        } else {
                            if (stack == null) {
                                stack = new ObjectArrayList3(new TreeNode[16]);
                            }
                            if (value != null) {
                                stack.add(value);
                                value = null;
                            }
                            stack.add(node);
                        }
                    }
                }
                // Exactly one matching child needs no stack and the loop continues on it; zero or
                // several matching children fall through to pop.
                if (count == 1) {
                    continue;
                }
            }
            value = NodeUtils.pop(stack);
        }
    }

    @Override
    public final boolean remove(ActiveNode instance) {
        // Every instance is accepted; nothing is filtered out.
        return true;
    }

    @Override
    public final boolean contains(HitResultList nearestHit, ActiveNode input) {
        CalendarSource mutableVector = (CalendarSource) input.owner.source;
        mutableVector.getClass();

        // Only an attached node is searched; when no node is found or it is detached, the result
        // is false.
        TreeNode node = mutableVector.findNode(NodeKinds.mask(16));

        if (node != null && node.isAttachedFlag) {
            if (!node.parent.isAttachedFlag) {
                // An attached node under an unattached parent breaks the tree invariant and is
                // reported through failIllegalState.
                Logger3.failIllegalState("visitLocalDescendants called on an unattached node");
            }

            TreeNode children = node.child;

            // The chain starting at the first child is walked only if it exists and its aggregate mask includes 0x10.
            if (children != null && (children.aggregateMask & 0x10) != 0) {
                // Each sibling in the chain that has bit 0x10 starts its own depth-first walk with
                // a fresh stack.
                for (; children != null; children = children.next) {
                    if ((children.kindMask & 0x10) != 0) {
                        TreeNode current = children;
                        ObjectArrayList3 stack = null;
                        while (current != null) {
                            if (current instanceof InputHandlerNode) {
                                if (((InputHandlerNode) current).isHit()) {
                                    // On the first hit, depth is set to the index of the last
                                    // entry in nearestHit.list, and the search stops at once.
                                    nearestHit.depth = nearestHit.list.size - 1;
                                    return true;
                                }
                            } else if ((current.kindMask & 0x10) != 0 && current instanceof DelegatingTreeNode) {
                                TreeNode child = ((DelegatingTreeNode) current).child;
                                int count = 0;
                                for (; child != null; child = child.next) {
                                    if ((child.kindMask & 0x10) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectArrayList3(new TreeNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(stack);
                        }
                    }
                }
            }
        }

        return false;
    }
}
