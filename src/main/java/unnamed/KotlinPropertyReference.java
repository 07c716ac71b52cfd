package unnamed;

public abstract class KotlinPropertyReference extends CallableReference implements KProperty {
    public final boolean alwaysSelf;

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof KotlinPropertyReference) {
            KotlinPropertyReference kotlinPropertyReference = (KotlinPropertyReference) other;
            return getOwner().equals(kotlinPropertyReference.getOwner()) && name.equals(kotlinPropertyReference.name) && signature.equals(kotlinPropertyReference.signature) && ComparisonUtil.areEqual(receiver, kotlinPropertyReference.receiver);
        }
        if (other instanceof KProperty) {
            return other.equals(getReflected());
        }
        return false;
    }

    public final KCallable getReflected() {
        if (this.alwaysSelf) {
            return this;
        }
        KCallable kCallableD = this.reflected;
        if (kCallableD == null) {
            kCallableD = computeReflected();
            this.reflected = kCallableD;
        }
        return kCallableD;
    }

    public final int hashCode() {
        return signature.hashCode() + HashUtils.addHash(getOwner().hashCode() * 31, 31, name);
    }

    @Override
    public final String toString() {
        KCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        StringBuilder sb = new StringBuilder("property ");
        sb.append(name);
        sb.append(" (Kotlin reflection is not available)");
        return sb.toString();
    }

    public KotlinPropertyReference(Object obj, Class owner, String name, String signature, int i) {
        super(obj, owner, name, signature, (i & 1) == 1);
        this.alwaysSelf = false;
    }
}
