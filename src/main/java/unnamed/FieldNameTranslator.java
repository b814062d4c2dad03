/*
 * Gives the name a reflected field is translated to.
 */
package unnamed;

import java.lang.reflect.Field;

abstract public interface FieldNameTranslator {
  String translateName(Field field);
}
