// Stand-in for androidx.activity.result.contract ActivityResultContracts (renamed, R8-merged by kind): 1 pick visual media,
// 2 open document, 5 request permission, 7 take picture.
package unnamed;

public final class PickerContract {
    public final byte kind;

    public PickerContract(byte kind) {
        this.kind = kind;
    }
}
