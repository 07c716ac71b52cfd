// Stand-in for a renamed colour type of ParticleEmitter's start and end colours: a plain class with no members.
package unnamed;

public class ColorSpec {
    public ColorSpec() {}
}
