/*
 * Walks an object array from front to back as a plain Iterator. The public index counts the
 * elements already returned, and remove is refused.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayIterator implements Iterator {
	public final Object[] array;
	public int index;
	public ArrayIterator(Object[] array) {
		this.array = array;
		this.index = 0;
	}

	@Override
	public final boolean hasNext() {
		return index < array.length;
	}

	@Override
	public final Object next() {
		// With an empty array this throws on the first call, because index 0 already equals length
		// 0.
		if (index == array.length) {
			throw new NoSuchElementException("Out of elements: " + index);
		}
		return array[index++];
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException("Cannot remove element from an Array.");
	}
}
