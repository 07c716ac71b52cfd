// Stand-in for a renamed random-generator state (a long seed) that ParticleEmitter steps as xorshift.
package unnamed;

public class RandomState {
    public long state;
    public RandomState() {}
}
