// Stand-in for the media input marker (renamed): a source a chat media player can be prepared from.
package unnamed;

public interface MediaInput {}
