// Stand-in for a marker type the code only names (renamed): the source of a composer holder.
package unnamed;

public interface ComposerSource {
}
