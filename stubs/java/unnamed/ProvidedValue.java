// Stand-in for androidx.compose.runtime ProvidedValue (plain): a value given to a composition local by a provider.
package unnamed;

public interface ProvidedValue {
    /** The composition local the value is given to. */
    Object getCompositionLocal();

    /** The value the local reads below the provider. */
    Object getValue();
}
