// Stand-in for one track-selection candidate type (renamed): a format held at an index of a group.
package unnamed;

public interface IndexedFormatHolder {}
