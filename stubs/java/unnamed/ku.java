// Stand-in for kotlin.collections.ArrayDeque (renamed): the same queue as Deque2.
package unnamed;

public class ku extends Deque2 {
    /** The head, or null when the queue is empty (firstOrNull). */
    public Object j() {
        return isEmpty() ? null : get(0);
    }
}
