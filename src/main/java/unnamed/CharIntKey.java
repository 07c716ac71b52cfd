/*
 * Pairs a char with an int index; equals and hashCode compare both public fields, so changing one
 * after insertion breaks hashed lookups.
 */
package unnamed;

import java.util.Objects;

public final class CharIntKey {
	
	public char key;
	public int index;
	
	@Override
	public final boolean equals(Object o) {
		if(!(o instanceof CharIntKey)) return false;
		CharIntKey other = (CharIntKey) o;
		return this.key == other.key && this.index == other.index;
	}
	
	@Override
	public final int hashCode() {
		return Objects.hash(this.key, this.index);
	}
	
}
