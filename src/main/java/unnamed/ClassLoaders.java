/*
 * Static helper that creates a DelegateLastClassLoader, which searches its own classpath before
 * delegating to the parent loader.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

public final class ClassLoaders {
  public static DelegateLastClassLoader createDelegateLastClassLoader(String classpath, ClassLoader parent) {
    return new DelegateLastClassLoader(classpath, parent);
  }
}
