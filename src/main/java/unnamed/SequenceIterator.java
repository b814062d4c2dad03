/*
 * Iterator over a script value chosen by tag, with pos as the cursor starting at 0. Tag 0 yields
 * each index of a JsString as a new JsString of its decimal digits, so "ab" gives "0", "1". Tag 1
 * yields each character as a one-character JsString, so "ab" gives "a", "b". Any other tag yields
 * ScriptArray elements by position. Each next call moves pos forward by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator {
   public final int $tag;
   public final Object str;
   public int pos;

   @Override
   public final boolean hasNext() {
      boolean var1;
      switch($tag) {
         case 0:
            var1 = pos < ((JsString)str).value.length();
            break;
         case 1:
            var1 = pos < ((JsString)str).value.length();
            break;
         default:
            // The length is read again on every call, so the bound follows the array's current
            // length2.
            var1 = pos < ((ScriptArray)str).length2();
      }

      return var1;
   }

   @Override
   public final Object next() {
      JsString js;
      int posCpy;
      switch($tag) {
         case 0:
            js = (JsString)str;
            posCpy = pos;
            if(posCpy < js.value.length()) {
               pos++;
               js = new JsString(String.valueOf(posCpy));
            } else {
               // Past the end, tags 0 and 1 defer to Preconditions3.throwNoSuchElement and return
               // null if that call returns.
               Preconditions3.throwNoSuchElement();
               js = null;
            }
            return js;
         case 1:
            js = (JsString)str;
            posCpy = pos;
            if(posCpy < js.value.length()) {
               pos++;
               js = new JsString(String.valueOf(((JsString)str).value.charAt(posCpy)));
            } else {
               Preconditions3.throwNoSuchElement();
               js = null;
            }
            return js;
         default:
            ScriptArray sa = (ScriptArray)str;
            int posCpy2 = pos;
            int endLoc = sa.length2();
            posCpy = pos;
            if(posCpy2 >= endLoc) {
               // The array branch throws here itself and names the index, e.g. "Out of bounds
               // index: 3" for an array of length 3.
               throw new NoSuchElementException(new StringBuilder("Out of bounds index: ").append(posCpy).toString());
            } else {
               pos = posCpy + 1;
               return sa.getElement(posCpy);
            }
      }
   }

   public SequenceIterator(int tag, Object o) {
      $tag = tag;
      str = o;
      pos = 0;
   }
}
