// Stand-in for kotlin.collections.ArrayDeque (renamed): a list used as a double-ended queue.
package unnamed;

public class Deque2 extends java.util.ArrayList {
    public Deque2() {
    }

    public void addLast(Object element) {
        add(element);
    }

    /**
     * remove(0) shifts the rest: linear, unlike Kotlin's constant-time ArrayDeque.
     */
    public Object removeFirst() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(0);
    }

    public Object removeLast() {
        if (isEmpty()) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return remove(size() - 1);
    }
}
