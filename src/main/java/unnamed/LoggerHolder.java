/*
 * Creates the shared LOGGER, named after this class, once during static initialization when the
 * class is first loaded.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerHolder {
  public static final Logger LOGGER;

  static {
    com.google.common.collect.OooO00o builder = new com.google.common.collect.OooO00o();
    builder.OooO0O0();
    builder.OooO00o();
    LOGGER = Logger.getLogger(LoggerHolder.class.getName());
    new ArrayListThreadLocal();
  }
}
