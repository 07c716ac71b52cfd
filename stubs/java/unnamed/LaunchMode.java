// Stand-in for kotlinx.coroutines CoroutineStart (renamed; another name of CoroutineStart, kotlinx's is a final enum): each mode hands on to the real kotlinx value.
package unnamed;

public enum LaunchMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public kotlinx.coroutines.CoroutineStart toKotlinx() {
        return kotlinx.coroutines.CoroutineStart.valueOf(name());
    }
}
