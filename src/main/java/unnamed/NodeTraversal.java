/*
 * Static helpers over a tree of nodes that each carry a chain of delegatable nodes. visitAncestors
 * climbs from self.c.r through the node's own chain and then through each enclosing chain, stops
 * at the first Emitter it meets and hands it the callback. invalidateNode calls F on the chain
 * that NodeUtils.k returns. packNodeIds packs four 15-bit values into one long.
 */
package unnamed;

import kotlin.Unit;

public abstract class NodeTraversal {

    public static final Object visitAncestors(LifecycleListener lifecycleListener, ActionCallback actionCallback, ContinuationBase continuationBase) {
        // When c.m0 is false no walk happens and Unit is returned at once.
        if (((DelegatableNode) lifecycleListener).c.m0) {
            DelegatableNode self = (DelegatableNode) lifecycleListener;
            if (!self.c.m0) {
                Failures.b("visitAncestors called on an unattached node");
            }
            DelegatableNode current = self.c.r;
            NodeChain nodeChain = NodeUtils.k(lifecycleListener);
            // Walks up the ancestors, layout node by layout node, for the nearest Emitter node.
            while (true) {
                DelegatableNode found = null;
                search: {
                    if (nodeChain != null) {
                        // A chain whose head has the 0x80000 bit clear in n is skipped whole, and
                        // the walk moves to the next enclosing chain.
                        if ((((DelegatableNode) nodeChain.E0.g).n & 0x80000) != 0) {
                            for (; current != null; current = current.r) {
                                if ((current.h & 0x80000) != 0) {
                                    found = current;
                                    ObjectArrayList3 stack = null;
                                    while (found != null) {
                                        if (found instanceof Emitter) {
                                            break search;
                                        }
                                        if ((found.h & 0x80000) != 0 && found instanceof DelegatingNode) {
                                            DelegatableNode delegate = ((DelegatingNode) found).o0;
                                            int count = 0;
                                            // Delegates are scanned through s. A single match
                                            // replaces found and the while loop continues on it;
                                            // two or more push found and each extra match onto a
                                            // stack of 16 slots, created on first need. Example:
                                            // delegates A (match), B (no), C (match) give found =
                                            // A, then push A and C, and the next found comes from
                                            // NodeUtils.f(stack).
                                            for (; delegate != null; delegate = delegate.s) {
                                                if ((delegate.h & 0x80000) != 0) {
                                                    if (++count == 1) {
                                                        found = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new ObjectArrayList3(new DelegatableNode[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.c(found);
                                                            found = null;
                                                        }
                                                        stack.c(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = NodeUtils.f(stack);
                                    }
                                }
                            }
                        }
                        // Once a chain is exhausted, v() gives the next chain up and current
                        // restarts at its tail. When v() yields null, the search ends with found
                        // still null and Unit is returned.
                        nodeChain = nodeChain.v();
                        if (nodeChain != null) {
                            ModifierNodeList nodes = nodeChain.E0;
                            if (nodes != null) {
                                current = (TailNode) nodes.f;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                Emitter emitter = (Emitter) found;
                if (emitter == null) {
                    break;
                }
                CalendarSource calendarSource = NodeUtils.j(lifecycleListener);
                // Only the nearest Emitter is called; the callback goes in wrapped by SwitchTask3,
                // together with the CalendarSource from NodeUtils.j.
                Object result = emitter.T(calendarSource, new SwitchTask3(actionCallback, calendarSource, (byte) 18), continuationBase);
                // COROUTINE_SUSPENDED is returned as it is, so the caller suspends too; any other
                // result is replaced by Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public static final void invalidateNode(IntrinsicMeasurePolicy intrinsicMeasurePolicy) {
        NodeUtils.k(intrinsicMeasurePolicy).F();
    }

    public static long packNodeIds(int first, int second, int third, int fourth) {
        // Each value is masked to 15 bits (0 to 32767) and placed at bits 0, 15, 30 and 45, with
        // bit 63 always set. For example, packNodeIds(1, 2, 3, 4) is 0x80008000C0010001, and 32768
        // wraps to 0.
        return (long) (second & 32767) << 15 | first & 32767 | (long) (third & 32767) << 30 | (long) (fourth & 32767) << 45 | 0x8000000000000000L;
    }
}
