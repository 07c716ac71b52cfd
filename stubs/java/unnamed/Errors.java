// Stand-in for R8-outlined kotlin throw helpers (renamed): the exceptions Kotlin throws for an unmatched `when`
// and a failed requireNotNull/checkNotNull.
package unnamed;

public final class Errors {
    private Errors() {
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** A class bound to the value built so far (one link of a registration chain). */
    public static final class Binding {
        public final Class<?> type;
        public final Object value;
        public final int index;

        Binding(Class<?> type, Object value, int index) {
            this.type = type;
            this.value = value;
            this.index = index;
        }
    }

    public static Binding bind(Class<?> type, Object value) {
        return new Binding(type, value, 0);
    }

    public static Binding forClass(Class<?> type, Object value) {
        return bind(type, value);
    }

    public static Binding withMapper(Class<?> type, Object value) {
        return bind(type, value);
    }

    public static Binding wrap(Class<?> type, Object value) {
        return bind(type, value);
    }

    public static Binding index(Binding binding, int index) {
        return new Binding(binding.type, binding.value, index);
    }

    public static Binding indexed(Binding binding, int index) {
        return index(binding, index);
    }

    public static Binding withField(Binding binding, int index) {
        return index(binding, index);
    }

    public static Binding withIndex(Binding binding, int index) {
        return index(binding, index);
    }

    public static Binding limit(Binding binding, int index) {
        return index(binding, index);
    }

    public static Binding nest(Binding binding, int index) {
        return index(binding, index);
    }

    public static Binding build(Binding binding) {
        return binding;
    }

    public static Binding install(Binding binding) {
        return binding;
    }

    public static Binding register(Binding binding) {
        return binding;
    }

    public static Binding check(Binding binding) {
        return binding;
    }

    public static RuntimeException unexpected(Object value) {
        return new IllegalStateException("Unexpected value: " + value);
    }

    public static RuntimeException unsupported(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static RuntimeException wrap(Object value) {
        return new IllegalStateException(String.valueOf(value));
    }

    public static RuntimeException rejection(Object value) {
        return new IllegalArgumentException(String.valueOf(value));
    }

    public static Binding forType(Class<?> type, Object value) {
        return bind(type, value);
    }

    public static Binding withCount(Binding binding, int index) {
        return index(binding, index);
    }
}
