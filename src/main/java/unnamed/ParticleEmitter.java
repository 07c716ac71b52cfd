/*
 * Holds start and end points, colours, values and motion fields, with the state starting at Idle,
 * plus its own pseudo-random generator seeded from System.nanoTime. nextRandomInRange advances
 * that generator and maps each output to a double in a caller-given range.
 */
package unnamed;

import java.util.ArrayList;

public final class ParticleEmitter {
    public ColorSpec endColor;
    public MascotGazePoint endPoint;
    public MascotGazePoint startPoint;
    public Double startTime;
    public final ArrayList items;
    public boolean active;
    public final RandomState random;
    public double startValue;
    public double endValue;
    public ColorSpec startColor;
    public double angle;
    public double radius;
    public double mass;
    public double velocity;
    public double offsetX;
    public double offsetY;
    public MascotState state;

    public ParticleEmitter() {
        long nanoTime = System.nanoTime();
        RandomState randomState = new RandomState();
        // a xorshift state of zero would stay zero forever
        randomState.state = nanoTime == 0L ? -7046029254386353131L : nanoTime;
        this.random = randomState;
        this.state = MascotState.Idle;
        this.items = new ArrayList<>();
        this.startPoint = new MascotGazePoint();
        this.endPoint = new MascotGazePoint();
    }

    public final double nextRandomInRange(double min, double max) {
        RandomState randomState = this.random;
        // xorshift64* step; the top 53 bits are scaled into [min, max)
        long current = randomState.state;
        long shifted = current ^ (current >>> 12);
        long mixed = shifted ^ (shifted << 25);
        long next = mixed ^ (mixed >>> 27);
        randomState.state = next;
        // Dividing by 2^53 yields a fraction in [0, 1). For example, min 2, max 6 and fraction 0.5
        // give 0.5 * 4 + 2 = 4.
        return ((ConcurrencyUtils.unsignedLongToDouble(next * 2685821657736338717L >>> 11) / 9.007199254740992E15d) * (max - min)) + min;
    }
}
