/*
 * Gathers three unrelated helpers: seven composable lambdas built once when the class is
 * initialised, a reader that turns a JSON element into a Long, and a lookup that hands out one
 * InstanceCache per string name. The lambdas are static final fields, so every caller shares the
 * same instances. The cache lookup works on the static InstanceCache.instances map and holds a
 * lock on it while it reads and writes.
 */
package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

import kotlinx.serialization.json.JsonElement;

import java.util.HashMap;

/**
 * Shared composable lambdas, a JSON long reader and a keyed instance cache.
 */
public abstract class BlockRevealStyles {
    public static final ComposableLambdaImpl fastSpring;
    public static final ComposableLambdaImpl mediumSpring;
    public static final ComposableLambdaImpl slowSpring;
    public static final ComposableLambdaImpl fadeInSpec;
    public static final ComposableLambdaImpl fadeOutSpec;
    public static final ComposableLambdaImpl bounceSpec;
    public static final ComposableLambdaImpl snapSpec;

    static {
        // Each lambda gets its own int key and a content object whose byte picks a variant: 5 to 7
        // for ConnectionStateContent and 0 to 3 for SetupDialogContent.
        ConnectionStateContent connectionStateContent = new ConnectionStateContent((byte) 5);
        fastSpring = new ComposableLambdaImpl(-694385665, false, connectionStateContent);
        mediumSpring = new ComposableLambdaImpl(1705966838, false, new ConnectionStateContent((byte) 6));
        slowSpring = new ComposableLambdaImpl(1883676528, false, new ConnectionStateContent((byte) 7));
        fadeInSpec = new ComposableLambdaImpl(759194694, false, new SetupDialogContent((byte) 0));
        fadeOutSpec = new ComposableLambdaImpl(765915848, false, new SetupDialogContent((byte) 1));
        bounceSpec = new ComposableLambdaImpl(-1542130369, false, new SetupDialogContent((byte) 2));
        snapSpec = new ComposableLambdaImpl(-1494302905, false, new SetupDialogContent((byte) 3));
    }

    // revealTextBlock moved to TextBlockReveal.

    /**
     * Only JsonPrimitive elements are converted. Any other element, or null, gives null.
     */
    public static final Long asLong(JsonElement jsonElement) {
        JsonPrimitive symbolic = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (symbolic != null) {
            return JsonPrimitiveFactory.toLongOrNull(symbolic);
        }
        return null;
    }

    /**
     * Holding the map's lock makes the lookup and the insert one atomic step, so concurrent
     * callers with the same str receive the same InstanceCache, created with the first caller's
     * key.
     */
    public static InstanceCache getOrCreate(InstanceKey instanceKey, String str) {
        HashMap map = InstanceCache.instances;
        InstanceCache instanceCache;
        synchronized (map) {
            Object objInvoke = map.get(str);
            if (objInvoke == null) {
                objInvoke = new InstanceCache(instanceKey, str);
                map.put(str, objInvoke);
            }
            instanceCache = (InstanceCache) objInvoke;
            // The key check runs for found and newly created entries alike, so a str may be paired
            // with only one key. Asking for an existing str with a key that is not equal throws
            // IllegalStateException.
            if (!instanceCache.key.equals(instanceKey)) {
                throw new IllegalStateException("Check failed.");
            }
        }
        return instanceCache;
    }
}
