// Stand-in for androidx.compose.runtime ProvidedValue (renamed, R8 name): a value given to a composition local, see ProvidedValue.
package unnamed;

public interface rg6 extends ProvidedValue {
}
