// Stand-in for androidx.compose.foundation.layout RowMeasurePolicy (R8 name): the type the code gives a row's
// measure policy; RowPolicy is it.
package unnamed;

public interface nx6 {
}
