// Stand-in for kotlin.reflect.KProperty (renamed, without kotlin-reflect): a callable reference.
package unnamed;

public interface KProperty extends KCallable {
}
