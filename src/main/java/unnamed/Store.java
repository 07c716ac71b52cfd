/*
 * Storage contract whose reads and writes mostly return a Deferred2 for their result. queryPage
 * returns its List directly, runInTransaction takes a suspend lambda and returns an Object, and
 * close shuts the store.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public interface Store {
    void close();

    Deferred2 count();

    Deferred2 deleteAll(List request);

    Deferred2 fetchAll();

    Deferred2 findById(int bookId);

    Deferred2 insertOptions(OptionBundle request, Map jobs);

    List queryPage(ArrayList query, int callback, int request, int feature);

    Object runInTransaction(SuspendLambda2 audioRegistry);

    Deferred2 update(Map request, UpdateOptions outputAllocator);

    Deferred2 updateWithFilter(Map request, FilterState type, UpdateOptions devices);

    Deferred2 upsertSet(LinkedHashSet jobs, boolean firstOnly);
}
