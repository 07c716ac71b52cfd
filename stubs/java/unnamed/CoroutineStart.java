// Stand-in for kotlinx.coroutines CoroutineStart (renamed; kotlinx's is a final enum): the same four modes, each handing on to the real kotlinx value.
package unnamed;

public enum CoroutineStart {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

}
