// Stand-in for kotlin.collections.ArrayDeque (renamed): the same queue as Deque2.
package unnamed;

public class ArrayQueue extends Deque2 {
}
