// Stand-in for kotlin.text.MatchResult's group list (renamed): group texts by index.
package unnamed;

public interface GroupList extends java.util.List {
}
