// Stand-in for Kotlin's ListBuilder (buildList / createListBuilder, renamed): a growable list that the builder hands out when done.
package unnamed;

public final class GrowableList extends java.util.ArrayList {
}
