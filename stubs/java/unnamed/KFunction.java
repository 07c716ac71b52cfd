// Stand-in for kotlin.reflect.KFunction (renamed, without kotlin-reflect): a callable reference.
package unnamed;

public interface KFunction extends KCallable {
}
