/*
 * Resolves a configuration value from an explicit argument, a cached value, a loader or a default,
 * depending on whether a flag environment exists and on which thread calls. Main-thread calls read
 * only the cache. Worker-thread calls first reload every registered flag's cache under a shared
 * static lock, then call this flag's loader directly.
 */
package consent;

import java.util.List;

import threading.ThreadUtils;

public final class ConfigFlag {
  public static final Object refreshLock = new Object();
  public final FlagLoader loader;

  public final String key;
  public final Object lock = new Object();
  public final Object defaultValue;
  public volatile Object cachedValue;

  public ConfigFlag(String key, Object defaultValue, FlagLoader loader) {
    this.cachedValue = null;
    this.key = key;
    this.defaultValue = defaultValue;
    this.loader = loader;
  }

  /**
   * A non-null argument is returned unchanged.
   */
  public final Object resolve(Object value) {
    // Waits for any current holder of the instance lock.
    synchronized (lock) {
    }
    if (value != null) {
      return value;
    }
    if (FlagEnvironment.current == null) {
      return this.defaultValue;
    }
    synchronized (refreshLock) {
      if (ThreadUtils.isMainThread()) {
        if (this.cachedValue == null) {
          value = this.defaultValue;
        } else {
          value = this.cachedValue;
        }
        return value;
      }
    }
    // A SecurityException stops the refresh of the remaining flags without being reported.
    try {
      for (ConfigFlag flag : (List<ConfigFlag>) FlagRegistry.flags) {
        if (!ThreadUtils.isMainThread()) {
          Object loaded = null;
          // A loader that throws IllegalStateException leaves that flag's cache null, so
          // main-thread reads then fall back to its default.
          try {
            if (flag.loader != null) {
              loaded = flag.loader.load();
            }
          } catch (IllegalStateException e) {
          }
          synchronized (refreshLock) {
            flag.cachedValue = loaded;
          }
        } else {
          throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
        }
      }
    } catch (SecurityException e) {
    }
    FlagLoader flagLoader = this.loader;
    if (flagLoader == null) {
      return this.defaultValue;
    }
    try {
      return flagLoader.load();
    } catch (SecurityException e) {
      return this.defaultValue;
    } catch (IllegalStateException e) {
      return this.defaultValue;
    }
  }

}
