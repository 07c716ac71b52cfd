// Stand-in for kotlinx.serialization's SerializersModule (renamed; kotlinx's is sealed): holds the kotlinx module.
package unnamed;

public final class Clock {
    public static final Clock EMPTY = new Clock(kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule());

    public final kotlinx.serialization.modules.SerializersModule module;

    public Clock(kotlinx.serialization.modules.SerializersModule module) {
        this.module = module;
    }
}
