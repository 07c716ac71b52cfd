// Stand-in for kotlin.collections.ArrayDeque (renamed): the same queue as Deque2.
package unnamed;

public class ku extends Deque2 {
}
