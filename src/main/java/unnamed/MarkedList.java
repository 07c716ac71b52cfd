/*
 * Joins java.util.List and the CollectionMarker type into a single interface.
 */
package unnamed;

import java.util.List;

public interface MarkedList extends List, CollectionMarker {}
