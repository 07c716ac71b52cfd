/*
 * An abstract key identified by a value, a class, a name, a label, a flag, a kind byte and an
 * index; equals and hashCode cover all seven, and size reports the kind. toString hands off to a
 * shared renderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class NamedValueKey implements CountedItems, Serializable {
	
    public final Object value;
	public final Class type;
	public final String name;
	public final String label;
    public final boolean flag;
    public final byte kind;
    public final int index;
    
    public NamedValueKey(int size, Object value, Class type, String name, String defaultName, int constantIndex) {
    	this.kind = (byte) size;
        this.value = value;
        this.type = type;
        this.name = name;
        this.label = defaultName;
        // The flag is always false here but still takes part in equals and hashCode.
        this.flag = false;
        // Only the upper bits of the constant index are kept, so an argument of 7 stores an index
        // of 3.
        this.index = constantIndex >> 1;
    }
    
    @Override
    public final int size() { return this.kind; }
    
	@Override
    public final boolean equals(Object obj){
        if(this == obj) return true;
        if(!(obj instanceof NamedValueKey)) return false;
        NamedValueKey nvk = (NamedValueKey) obj;
        return this.flag == nvk.flag && this.kind == nvk.kind && this.index == nvk.index && Objects2.areEqual(this.value, nvk.value) && this.type.equals(nvk.type) && this.name.equals(nvk.name) && this.label.equals(nvk.label);
    }
    
    @Override
    public final int hashCode(){
        // A null value counts as 0, and the flag adds 1231 or 1237, matching Boolean.hashCode.
        int result = (this.value != null ? this.value.hashCode() : 0) * 31;
        int flgs = this.flag ? 1231 : 1237;
        result = (this.type.hashCode() + result) * 31;
        result = Hashing.combine(result, 31, this.name);
        result = Hashing.combine(result, 31, this.label);
        result = (result + flgs) * 31 + kind;
        result = result * 31 + index;
        return result;
    }
    
    @Override
    public final String toString(){
    	ReflectionSupport.INSTANCE.getClass();
    	return LambdaRenderer.render(this);
    }
}
