// Stand-in for kotlin.jvm.internal.Reflection (renamed): hands on to the stdlib's KClass lookup.
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassReflector {
    private ClassReflector() {}

    public static KClass getOrCreateKotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass forClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass keyOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
