// Stand-in for a Media3 audio output's effect state (renamed): the flags an effect listener updates under the lock.
package unnamed;

public class AudioOutput {
    public final Object lock = new Object();
    public boolean effectEnabled;
    public boolean effectsReleased;
}
