// Stand-in for kotlin.reflect.KCallable (renamed, without kotlin-reflect): marks a callable reference.
package unnamed;

public interface KCallable {
}
