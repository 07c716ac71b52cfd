// Stand-in for kotlin.jvm.functions.Function0 (renamed): a no-argument action, here the one that stops a playback.
package unnamed;

public interface StopCallback extends kotlin.jvm.functions.Function0<Object> {}
