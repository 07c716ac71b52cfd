// Stand-in for Kotlin data-class and string-template helpers (R8-outlined, renamed) and a few Compose node helpers.
package unnamed;

/**
 * The hash helpers fold one more field into a running data-class hash: (h + hash of x) * m, with
 * the field first or last as the call gives it. The string helpers glue literal parts and values
 * the way a string template does.
 */
public abstract class HashUtils extends HashUtil {
    public static int accumulate(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int addHash(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int addLong(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int addLongHash(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int addString(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int combineLong(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int combineString(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int hashCombine(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int hashLong(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int hashString(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int hashWithLong(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int hashWithString(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int mix(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int mixHash(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int mixLong(int h, int m, long x) {
        return (h + Long.hashCode(x)) * m;
    }

    public static int mixString(int h, int m, Object x) {
        return (h + java.util.Objects.hashCode(x)) * m;
    }

    public static int mixFloat(float x, int h, int m) {
        return (h + Float.hashCode(x)) * m;
    }

    public static String appendAndClose(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static String appendTail(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static String endString(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static String finish(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static String finishBuilder(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static String finishString(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static String wrap(Object sb, Object x, String s) {
        return String.valueOf(sb) + x + s;
    }

    public static StringBuilder beginString(String s1, Object a, String s2, Object b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    public static StringBuilder buildString(String s1, Object a, String s2, Object b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    public static StringBuilder builderOf(String s1, Object a, String s2, Object b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    public static StringBuilder startBuilder(String s1, Object a, String s2, Object b, String s3) {
        return new StringBuilder(s1).append(a).append(s2).append(b).append(s3);
    }

    public static String build(String s1, Object a, String s2, Object b, String s3) {
        return s1 + a + s2 + b + s3;
    }

    public static String concat(String s1, Object a, String s2, Object b, String s3) {
        return s1 + a + s2 + b + s3;
    }

    public static String m(String s1, Object a, String s2, Object b, String s3) {
        return s1 + a + s2 + b + s3;
    }

    public static String concat(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, String suffix, Object value) {
        return prefix + value + suffix;
    }

    public static String toChannelId(String s, Object a) {
        return s + a;
    }

    /** Lower case in locale (the locale is passed twice). */
    public static String toLower(java.util.Locale locale, String s, java.util.Locale locale2) {
        return s.toLowerCase(locale2);
    }

    /** Sets the node's modifier, then gives Modifier.weight(weight, fill) for the child that follows. */
    public static WeightedConfig setModifierWithWeight(Composer composer, Object modifier, Object setter, float weight, boolean fill) {
        Updater.set(setter, composer, modifier);
        return new WeightedConfig(weight, fill);
    }

    /** Sets the node's modifier, then gives Modifier.weight(weight, fill) for the child that follows. */
    public static ScaleFlagNode weightedScope(Composer composer, Object modifier, Object setter, float weight, boolean fill) {
        return LayoutHelpers.setModifierWithWeight(composer, modifier, setter, weight, fill);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void setKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void w(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void applyHash(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void applyKey(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void applyKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void applyCompositeKey(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void applyCompositeKeyHash(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void setCompositeKey(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void setInt(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Applies the key hash through setter when it is new or differs from the remembered one. */
    public static void updateComposer(int keyHash, Composer composer, Object setter, Composer target) {
        KeyHashUpdater.apply(keyHash, composer, setter, target);
    }

    /** Puts value into a JSON object's entries as a string primitive under key (kotlinx buildJsonObject's put). */
    public static void putString(String value, java.util.Map<String, kotlinx.serialization.json.JsonElement> entries, String key) {
        entries.put(key, kotlinx.serialization.json.JsonElementKt.JsonPrimitive(value));
    }

    /** The JSON text of an object with these entries. */
    public static String toJsonString(java.util.Map<String, kotlinx.serialization.json.JsonElement> entries) {
        return new kotlinx.serialization.json.JsonObject(entries).toString();
    }

    /** remember { MutableInteractionSource() } (InteractionSourceKt, outlined here by R8). */
    public static InteractionSource rememberInteractionSource(Composer composer) {
        Object source = composer.rememberedValue();
        if (source == ComposerKeys.EMPTY) {
            source = new InteractionSource();
            composer.updateRememberedValue(source);
        }
        return (InteractionSource) source;
    }
}
