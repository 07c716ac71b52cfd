// Stand-in for a float transform that an animation drives (renamed; the code implements it): transform maps a
// delta and gives the part it used.
package unnamed;

public interface Animatable {
    float transform(float value);
}
