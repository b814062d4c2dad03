/*
 * Looks up the protobuf ExtensionRegistry class by name once, when this class is loaded;
 * extensionRegistryClass is null if that class is not on the classpath.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
  public static final Class extensionRegistryClass;

  static {
    Class cls = null;
    try {
      cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
    } catch (ClassNotFoundException e) {
    }
    extensionRegistryClass = cls;
  }
}
