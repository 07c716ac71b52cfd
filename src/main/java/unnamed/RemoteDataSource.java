/*
 * Contract for remote reads and writes keyed by a String id, some of them scoped by a BranchRef
 * and carrying a BranchPayload. Every method takes a v12 as its last parameter and returns a plain
 * Object, so the caller must cast each result.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface RemoteDataSource {
    Object sendBranchPayload(String id, BranchRef ref, BranchPayload payload, v12 continuation);

    Object loadBranch(String id, BranchRef ref, v12 continuation);

    Object loadAll(v12 continuation);

    Object sendBranchPayloadWithText(String id, BranchRef ref, String first, String second, BranchPayload payload, v12 continuation);

    Object loadSince(String id, long value, v12 continuation);

    Object sendValues(Map values, v12 continuation);

    /**
     * optionalValue is a boxed Long and may be null, unlike the primitive long value before it.
     */
    Object sendRecord(String id, String name, int first, int second, String text, long value, Long optionalValue, String extra, String note, v12 continuation);

    Object getById(String id, v12 continuation);

    /**
     * The method takes two JobStatus values and two ints, so the argument order must match the
     * implementation exactly.
     */
    Object updateJobStatus(String id, int first, JobStatus status, int second, String text, JobStatus otherStatus, v12 continuation);

    Object loadById(String id, v12 continuation);

    /**
     * items is a raw Set, so the compiler does not check its element type.
     */
    Object queryBranch(String id, BranchRef ref, QueryOptions options, String text, Set items, String extra, v12 continuation);

    Object applyBranchPayload(String id, BranchRef ref, BranchPayload payload, v12 continuation);

    Object fetchById(String id, v12 continuation);

    Object loadBranchAt(String id, BranchRef ref, long value, v12 continuation);

    Object sendRecordList(String id, String first, String second, String third, long value, List items, Long optionalValue, String extra, String note, v12 continuation);

    Object sendTexts(String id, String first, String second, v12 continuation);

    Object readById(String id, v12 continuation);

    Object sendText(String id, String text, v12 continuation);

    Object queryById(String id, v12 continuation);

    Object loadRange(String id, int start, int end, String text, v12 continuation);
}
