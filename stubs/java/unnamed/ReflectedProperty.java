// Stand-in for kotlin.reflect.KProperty0 (renamed, without kotlin-reflect): a property reference.
package unnamed;

public interface ReflectedProperty extends KProperty {
}
