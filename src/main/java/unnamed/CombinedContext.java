/*
 * Implements an immutable coroutine context as a chain that nests to the left: each node pairs one
 * element with everything added before it, and the innermost left is the oldest entry. Lookups and
 * removals walk from the newest element toward the oldest. fold visits the oldest first, and
 * toString and plus are built on it. equals first compares chain lengths and then checks that
 * every element of this chain is found under its key in the other.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.io.Serializable;

public final class CombinedContext implements CoroutineContext, Serializable {
    /**
     * Everything added before element. When it is itself a CombinedContext, the chain continues;
     * otherwise it ends the chain.
     */
    public final CoroutineContext left;
    public final ContextElement element;

    public CombinedContext(ContextElement contextElement, CoroutineContext coroutineContext) {
        // getClass() throws NullPointerException for a null left before anything is stored; the
        // element argument is not checked.
        coroutineContext.getClass();
        this.left = coroutineContext;
        this.element = contextElement;
    }

    @Override
    public final ContextElement findElement(ContextKey contextKey) {
        // Iterative rather than recursive, so long chains do not deepen the stack; the first match
        // from the newest end is returned.
        CombinedContext combinedContext2 = this;
        contextKey.getClass();
        while (true) {
            ContextElement element = combinedContext2.element.findElement(contextKey);
            if (element != null) {
                return element;
            }
            CoroutineContext coroutineContext = combinedContext2.left;
            if (!(coroutineContext instanceof CombinedContext)) {
                // The chain's end is not combined, so it answers the lookup itself and its result,
                // possibly null, is final.
                return coroutineContext.findElement(contextKey);
            }
            combinedContext2 = (CombinedContext) coroutineContext;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedContext) {
                CombinedContext other = (CombinedContext) obj;
                // Counting starts at 2 for the head node's element and left, and adds one per
                // nested combined node. For example, (c over (b over a)) counts 3.
                int aSize = 2;
                Object coroutineContext = other;
                while (true) {
                    CoroutineContext left = ((CombinedContext) coroutineContext).left;
                    if (!(left instanceof CombinedContext)) {
                        left = null;
                    }
                    CombinedContext coroutineContext2 = (CombinedContext) left;
                    if (coroutineContext2 == null) {
                        break;
                    }
                    aSize++;
                    coroutineContext = coroutineContext2;
                }
                int bSize = 2;
                Object coroutineContext3 = this;
                while (true) {
                    CoroutineContext left2 = ((CombinedContext) coroutineContext3).left;
                    if (!(left2 instanceof CombinedContext)) {
                        left2 = null;
                    }
                    CombinedContext coroutineContext4 = (CombinedContext) left2;
                    if (coroutineContext4 == null) {
                        // Different lengths return false before any element is compared.
                        if (aSize == bSize) {
                            CombinedContext coroutineContext5 = this;
                            while (true) {
                                ContextElement element = coroutineContext5.element;
                                // Every element of this chain must be found in other under its own
                                // key and be equal to what is found there. With equal lengths,
                                // this gives order-independent equality.
                                if (!Objects2.areEqual(other.findElement(element.getKey()), element)) {
                                    return false;
                                }
                                CoroutineContext left3 = coroutineContext5.left;
                                if (left3 instanceof CombinedContext) {
                                    coroutineContext5 = (CombinedContext) left3;
                                } else {
                                    left3.getClass();
                                    // The end of the chain is cast to ContextElement, so equals
                                    // expects a single element there.
                                    ContextElement coroutineContext6 = (ContextElement) left3;
                                    return Objects2.areEqual(other.findElement(coroutineContext6.getKey()), coroutineContext6);
                                }
                            }
                        }
                        return false;
                    } else {
                        bSize++;
                        coroutineContext3 = coroutineContext4;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Recursive sum of the parts, matching the order-independent equality.
        return this.left.hashCode() + this.element.hashCode();
    }

    @Override
    public final Object fold(SuspendFunction2 operation, Object initial) {
        // left is folded before element is applied, so operation sees elements oldest first.
        return operation.render(this.left.fold(operation, initial), this.element);
    }

    @Override
    public final String toString() {
        // Folds every element into one string starting from "" and wraps it in brackets.
        return "[" + ((String) fold(new ContextStringLambda((byte) 21), "")) + "]";
    }

    @Override
    public final CoroutineContext minusKey(ContextKey contextKey) {
        contextKey.getClass();
        ContextElement contextElement = this.element;
        ContextElement preview = contextElement.findElement(contextKey);
        CoroutineContext rest = this.left;
        // The newest element has the key, so it is dropped by returning left unchanged; no removal
        // is attempted further left.
        if (preview != null) {
            return rest;
        }
        CoroutineContext newLeft = rest.minusKey(contextKey);
        // Identity comparison: if the key was absent below, this node is reused instead of copied.
        if (newLeft == rest) {
            return this;
        }
        // Once only element remains, it is returned on its own instead of being paired with the
        // empty context.
        if (newLeft == EmptyContext.INSTANCE) {
            return contextElement;
        }
        return new CombinedContext(contextElement, newLeft);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        context.getClass();
        // Adding the empty context changes nothing. Otherwise each element of context is folded
        // into this through ContextPlusLambda, starting from this.
        if (context == EmptyContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) context.fold(new ContextPlusLambda((byte) 24), this);
    }
}
