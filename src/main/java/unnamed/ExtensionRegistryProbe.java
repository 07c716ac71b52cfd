/*
 * Looks up, once at class load, whether the shaded protobuf ExtensionRegistry class exists on the
 * classpath.
 */
package unnamed;

public abstract class ExtensionRegistryProbe {

   public static final Class extensionRegistryClass;


   static {
      Class registryClass;
      try {
         registryClass = Class.forName("com.google.crypto.tink.shaded.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
         // A missing class is not an error here; callers see null instead.
         registryClass = null;
      }

      extensionRegistryClass = registryClass;
   }

}
