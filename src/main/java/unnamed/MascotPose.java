/*
 * Mutable holder for one mascot pose, made of public fields: mostly doubles, plus an Emote effect
 * and a MascotGazePoint gaze. The constructor sets neutral defaults. equals, hashCode and toString
 * all walk the fields in one shared order, which differs from the declaration order. Callers write
 * the fields directly, so a pose used as a map key or set element must not be changed while it is
 * stored.
 */
package unnamed;

public final class MascotPose {

    public double antennaDegrees;
    public double antennaDroop;
    public double bodyStretch;
    public double bodyTilt;
    public double blush;
    public double eyeGlowAlpha;
    public double floatOffset;
    public double glowScale;
    public double hardHat;
    public double happyEyes;
    public double leftClawDegrees;
    public double leftEyeOpenness;
    public double mouthCurve;
    public double mouthOpen;
    public double mouthRound;
    public double rightClawDegrees;
    public double rightEyeOpenness;
    /**
     * The constructor sets this to Emote.None, and equals compares it by identity, which is exact
     * for enum constants.
     */
    public Emote effect;
    public double effectPhase;
    /**
     * Each constructed pose gets its own MascotGazePoint. equals compares it with
     * Objects2.areEqual and hashCode calls its hashCode, so the gaze's own equality decides part
     * of the pose's equality.
     */
    public MascotGazePoint gaze;

    public MascotPose() {
        MascotGazePoint mascotGazePoint;
        this.gaze = mascotGazePoint = new MascotGazePoint();
        // Eye glow alpha, glow scale, both eye openness values and body stretch start at 1.0, and
        // every other double stays 0.0. Two freshly built poses are therefore equal as long as
        // their gaze points are equal.
        this.eyeGlowAlpha = 1.0;
        this.glowScale = 1.0;
        this.leftEyeOpenness = 1.0;
        this.rightEyeOpenness = 1.0;
        this.bodyStretch = 1.0;
        this.effect = Emote.None;
    }

    @Override
    public final boolean equals(Object object) {
        // Each double is compared with Double.compare rather than ==, so NaN matches NaN and 0.0
        // differs from -0.0. This agrees with Double.hashCode, so equal poses also get equal
        // hashes. The method returns at the first field that differs.
        if (this == object) {
            return true;
        }
        if (!(object instanceof MascotPose)) {
            return false;
        }
        MascotPose other = (MascotPose) object;
        if (Double.compare(this.floatOffset, other.floatOffset) != 0) {
            return false;
        }
        if (Double.compare(this.antennaDegrees, other.antennaDegrees) != 0) {
            return false;
        }
        if (Double.compare(this.antennaDroop, other.antennaDroop) != 0) {
            return false;
        }
        if (Double.compare(this.leftClawDegrees, other.leftClawDegrees) != 0) {
            return false;
        }
        if (Double.compare(this.rightClawDegrees, other.rightClawDegrees) != 0) {
            return false;
        }
        if (Double.compare(this.eyeGlowAlpha, other.eyeGlowAlpha) != 0) {
            return false;
        }
        if (Double.compare(this.glowScale, other.glowScale) != 0) {
            return false;
        }
        if (Double.compare(this.leftEyeOpenness, other.leftEyeOpenness) != 0) {
            return false;
        }
        if (Double.compare(this.rightEyeOpenness, other.rightEyeOpenness) != 0) {
            return false;
        }
        if (Double.compare(this.happyEyes, other.happyEyes) != 0) {
            return false;
        }
        if (!Objects2.areEqual(this.gaze, other.gaze)) {
            return false;
        }
        if (Double.compare(this.mouthCurve, other.mouthCurve) != 0) {
            return false;
        }
        if (Double.compare(this.mouthOpen, other.mouthOpen) != 0) {
            return false;
        }
        if (Double.compare(this.mouthRound, other.mouthRound) != 0) {
            return false;
        }
        if (Double.compare(this.blush, other.blush) != 0) {
            return false;
        }
        if (Double.compare(this.hardHat, other.hardHat) != 0) {
            return false;
        }
        if (Double.compare(this.bodyTilt, other.bodyTilt) != 0) {
            return false;
        }
        if (Double.compare(this.bodyStretch, other.bodyStretch) != 0) {
            return false;
        }
        if (this.effect != other.effect) {
            return false;
        }
        return Double.compare(this.effectPhase, other.effectPhase) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is seeded with floatOffset. Each later double is passed to cf3.a along with the
        // running result and 31, in the same order that equals uses. A field added to equals must
        // be added here at the matching place.
        int part = Double.hashCode(this.floatOffset);
        int result = cf3.a(this.antennaDegrees, part * 31, 31);
        result = cf3.a(this.antennaDroop, result, 31);
        result = cf3.a(this.leftClawDegrees, result, 31);
        result = cf3.a(this.rightClawDegrees, result, 31);
        result = cf3.a(this.eyeGlowAlpha, result, 31);
        result = cf3.a(this.glowScale, result, 31);
        result = cf3.a(this.leftEyeOpenness, result, 31);
        result = cf3.a(this.rightEyeOpenness, result, 31);
        result = cf3.a(this.happyEyes, result, 31);
        // gaze and effect are folded in inline: their hash is added to the running value, and the
        // sum is multiplied by 31 before the next field.
        part = this.gaze.hashCode();
        result = cf3.a(this.mouthCurve, (result + part) * 31, 31);
        result = cf3.a(this.mouthOpen, result, 31);
        result = cf3.a(this.mouthRound, result, 31);
        result = cf3.a(this.blush, result, 31);
        result = cf3.a(this.hardHat, result, 31);
        result = cf3.a(this.bodyTilt, result, 31);
        result = cf3.a(this.bodyStretch, result, 31);
        part = this.effect.hashCode();
        result = (part + result) * 31;
        // effectPhase is added last, without a further multiply by 31.
        return Double.hashCode(this.effectPhase) + result;
    }

    public final String toString() {
        // The fields are copied into locals and then joined into one string of the form
        // MascotPose(floatOffset=0.0, antennaDegrees=0.0, ...). The gaze appears through its own
        // toString.
        double floatOffset = this.floatOffset;
        double antennaDegrees = this.antennaDegrees;
        double antennaDroop = this.antennaDroop;
        double leftClawDegrees = this.leftClawDegrees;
        double rightClawDegrees = this.rightClawDegrees;
        double eyeGlowAlpha = this.eyeGlowAlpha;
        double glowScale = this.glowScale;
        double leftEyeOpenness = this.leftEyeOpenness;
        double rightEyeOpenness = this.rightEyeOpenness;
        double happyEyes = this.happyEyes;
        MascotGazePoint gaze = this.gaze;
        double mouthCurve = this.mouthCurve;
        double mouthOpen = this.mouthOpen;
        double mouthRound = this.mouthRound;
        double blush = this.blush;
        double hardHat = this.hardHat;
        double bodyTilt = this.bodyTilt;
        double bodyStretch = this.bodyStretch;
        Emote effect = this.effect;
        double effectPhase = this.effectPhase;
        String string = "MascotPose(floatOffset=" + floatOffset + ", antennaDegrees=" + antennaDegrees + ", antennaDroop=" + antennaDroop + ", leftClawDegrees=" + leftClawDegrees + ", rightClawDegrees=" + rightClawDegrees + ", eyeGlowAlpha=" + eyeGlowAlpha + ", glowScale=" + glowScale + ", leftEyeOpenness=" + leftEyeOpenness + ", rightEyeOpenness=" + rightEyeOpenness + ", happyEyes=" + happyEyes + ", gaze=" + gaze + ", mouthCurve=" + mouthCurve + ", mouthOpen=" + mouthOpen + ", mouthRound=" + mouthRound + ", blush=" + blush + ", hardHat=" + hardHat + ", bodyTilt=" + bodyTilt + ", bodyStretch=" + bodyStretch + ", effect=" + effect + ", effectPhase=" + effectPhase + ")";
        return string;
    }
}
