/*
 * One visitor serves several tree walks, chosen by kind. Each branch records what it finds into
 * the shared ValueHolder, and its return value tells the walker whether to go on. Kinds 1 and 3
 * stop at their first match by returning false. Kinds 0 and 2 always return true. Kind 4 collects
 * into a list and asks to skip the subtree. Any other kind stores the element and returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class SelectionVisitor implements Callback3 {
    public final ValueHolder holder;
    public final byte kind;

    public SelectionVisitor(ValueHolder valueHolder, byte b) {
        this.kind = b;
        this.holder = valueHolder;
    }

    @Override // unnamed.Callback3
    public final Object visit(Object it) {
        byte b = this.kind;
        boolean keepGoing = true;
        ValueHolder valueHolder = this.holder;
        switch (b) {
            case 0:
                // Kind 0 overwrites on every call, so the holder ends with the last target
                // visited.
                valueHolder.value = (FocusTarget) it;
                return Boolean.TRUE;
            case 1:
                StatusNode statusNode = (StatusNode) it;
                // Kind 1 stops on the first status node whose statusName is "waiting"; other nodes
                // leave the holder untouched.
                if (Equality.areEqual(statusNode.statusName(), "waiting")) {
                    valueHolder.value = statusNode;
                    keepGoing = false;
                }
                return keepGoing;
            case 2:
                FocusableNode focusableNode = (FocusableNode) it;
                // Kind 2 keeps only the first active node; later nodes are visited but never
                // stored.
                if (valueHolder.value == null && focusableNode.active) {
                    valueHolder.value = focusableNode;
                } else if (valueHolder.value != null) {
                    focusableNode.getClass();
                }
                return Boolean.TRUE;
            case 3:
                ValueSource2 valueSource2 = (ValueSource2) it;
                // Kind 3 takes the first source whose linked node is attached.
                if (((NodeLink) valueSource2).node.attached) {
                    valueHolder.value = valueSource2;
                    keepGoing = false;
                }
                return keepGoing;
            case 4:
                ValueSource2 valueSource22 = (ValueSource2) it;
                valueSource22.getClass();
                PrefetchHandle prefetchState = ((PrefetchNode) valueSource22).prefetchState;
                // Kind 4 creates the list on the first hit and appends after that, so the holder
                // collects every prefetch handle in visit order while skipping each hit's subtree.
                List list = (List) valueHolder.value;
                if (list != null) {
                    list.add(prefetchState);
                } else {
                    list = ListFactory.mutableList(new PrefetchHandle[]{prefetchState});
                }
                valueHolder.value = list;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            default:
                ParsedElement element = (ParsedElement) it;
                element.getClass();
                valueHolder.value = element;
                return UnitResult.INSTANCE;
        }
    }
}
