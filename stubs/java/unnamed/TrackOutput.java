// Stand-in for Media3 TrackOutput (renamed): where an extractor writes a track's format and samples.
package unnamed;

public interface TrackOutput {}
