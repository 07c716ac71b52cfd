/*
 * Immutable value with field-by-field equality, a hash over the same six fields and a toString
 * that prints each of them; two rows are equal exactly when every field matches.
 */
package unnamed;

import java.util.List;

public final class ProviderRow {

    public final String id;
    public final String name;
    public final String status;
    public final ServiceAvailability availability;
    public final int modelCount;
    public final List models;

    public ProviderRow(String id, String name, String status, ServiceAvailability availability, int modelCount, List models) {
        super();
        // getClass() on each of these arguments throws NullPointerException when id, name, status
        // or models is null; availability and modelCount are not checked.
        id.getClass();
        name.getClass();
        status.getClass();
        models.getClass();
        this.id = id;
        this.name = name;
        this.status = status;
        this.availability = availability;
        this.modelCount = modelCount;
        this.models = models;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else if(!(other instanceof ProviderRow) || !Objects2.areEqual(this.id, ((ProviderRow)other).id) || !Objects2.areEqual(this.name, ((ProviderRow)other).name) || !Objects2.areEqual(this.status, ((ProviderRow)other).status) || this.availability != ((ProviderRow)other).availability || this.modelCount != ((ProviderRow)other).modelCount || !Objects2.areEqual(this.models, ((ProviderRow)other).models)) {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Fields enter in the order id, name, status, availability, modelCount, models, with 0x1F
        // (31) as the multiplier, so rows that are equal produce the same hash; keep this list in
        // step with equals.
        return this.models.hashCode() + (HashUtil.accumulate(this.modelCount, (this.availability.hashCode() + HashUtils.accumulate(HashUtils.accumulate(this.id.hashCode() * 0x1F, 0x1F, this.name), 0x1F, this.status)) * 0x1F, 0x1F));
    }

    @Override
    public final String toString() {
        return "ProviderRow(id=" + this.id + ", name=" + this.name + ", status=" + this.status + ", availability=" + this.availability + ", modelCount=" + this.modelCount + ", models=" + this.models + ")";
    }
}
