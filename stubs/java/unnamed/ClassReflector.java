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

    public static KClass classOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass keyOf(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static ClassName of(Class cls) {
        return new ClassName(Reflection.getOrCreateKotlinClass(cls));
    }

    public static ClassName kotlinClass(Class cls) {
        return new ClassName(Reflection.getOrCreateKotlinClass(cls));
    }

    /** A class's Kotlin names, as the callers read them. */
    public static final class ClassName {
        public final KClass kClass;

        ClassName(KClass kClass) {
            this.kClass = kClass;
        }

        public String simpleName() {
            return kClass.getSimpleName();
        }

        public String displayName() {
            String name = kClass.getQualifiedName();
            return name != null ? name : String.valueOf(kClass.getSimpleName());
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ClassName && ((ClassName) other).kClass.equals(kClass);
        }

        @Override
        public int hashCode() {
            return kClass.hashCode();
        }
    }
}
