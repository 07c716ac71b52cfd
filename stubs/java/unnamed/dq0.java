// Stand-in for CameraX's CameraXConfig (renamed): the configuration a provider hands out.
package unnamed;

public class dq0 {}
