/*
 * Implements a script array as a sparse TreeMap from integer index to Value, kept beside a
 * separate map of named properties. The length is the highest stored index plus one, so missing
 * keys act as holes that getElement reads as NULL_VALUE. invoke dispatches the built-in array
 * method names itself, resolving argument values through the TaggedPair in the ResourceHolder3
 * payload, and hands any other name to JsObjectLike.callMethod. Mutating handlers change the map
 * only through setElement, removeElement or direct map edits that keep keys non-negative.
 * Equality, hashing and string conversion read only elements, never properties.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class ScriptArray implements Iterable, Value, JsObjectLike {
  /**
   * Stored indices only; an absent key is a hole. Sorted keys let lastKey give the length, e.g.
   * keys {0, 5} mean length 6.
   */
  public final TreeMap elements = new TreeMap();
  /**
   * Named properties. "length" is never stored here; it is computed from elements on read.
   */
  public final TreeMap properties = new TreeMap();

  /**
   * Copies the list by position. A null list gives an empty array, and a null entry leaves a hole
   * because setElement removes the key on null.
   */
  public ScriptArray(List elements2) {
    this();
    if (elements2 != null) {
      for (int i = 0; i < elements2.size(); i++) {
        setElement(i, (Value) elements2.get(i));
      }
    }
  }

  @Override
  public final boolean hasProperty(String name) {
    // "length" counts as present even though it never lives in the properties map.
    return "length".equals(name) || this.properties.containsKey(name);
  }

  @Override
  public final Boolean asBoolean() {
    // Arrays are truthy whatever their contents, including when empty.
    return Boolean.TRUE;
  }

  @Override
  public final Iterator iterator2() {
    // Gives ConcatIterator the ascending element indices first and then the property names.
    return new ConcatIterator(this, this.elements.keySet().iterator(), this.properties.keySet().iterator());
  }

  @Override
  public final Double asDouble() {
    // size() counts stored entries, not length, so elements {3: x} has size 1 and converts as
    // getElement(0), a hole that reads as NULL_VALUE. [5] gives 5, [] gives 0 and [1, 2] gives
    // NaN.
    if (this.elements.size() == 1) {
      return getElement(0).asDouble();
    }
    return this.elements.size() <= 0 ? Double.valueOf(0.0d) : Double.valueOf(Double.NaN);
  }

  @Override
  public final Value invoke(String methodName, ResourceHolder3 x, ArrayList evaluatedArgs) {
    // Names outside this list are wrapped in a JsString and handled by JsObjectLike.callMethod.
    if (!("concat".equals(methodName) || "every".equals(methodName) || "filter".equals(methodName) || "forEach".equals(methodName) || "indexOf".equals(methodName) || "join".equals(methodName) || "lastIndexOf".equals(methodName) || "map".equals(methodName) || "pop".equals(methodName) || "push".equals(methodName) || "reduce".equals(methodName) || "reduceRight".equals(methodName) || "reverse".equals(methodName) || "shift".equals(methodName) || "slice".equals(methodName) || "some".equals(methodName) || "sort".equals(methodName) || "splice".equals(methodName) || "toString".equals(methodName) || "unshift".equals(methodName))) {
      return JsObjectLike.callMethod(this, new JsString(methodName), x, evaluatedArgs);
    }
    Value value1;
    Value value2;
    Value value;
    double end;
    ComparatorAdapter cmp;
    double relIndex = 0.0d;
    // Each case still compares the full string, because different names can share a hash code.
    int hashCode = methodName.hashCode();
    // An alias of this array's own storage, so edits through it change this array directly.
    TreeMap indexedElements = elements;
    // NULL_VALUE stands in for undefined in results such as pop or shift on an empty array.
    Value UNDEF = Value.NULL_VALUE;
    switch (hashCode) {
      case -1776922004:
        if (methodName.equals("toString")) {
            ViewGroupUtils.checkArgCount("toString", 0, evaluatedArgs);

          return new JsString(join(","));

        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case -1354795244:
        if (methodName.equals("concat")) {
          // copy builds a new array over the same keys, so the result can grow without touching
          // this array.
          ScriptArray result2 = (ScriptArray) copy();
          if (!evaluatedArgs.isEmpty()) {
            Iterator it2 = evaluatedArgs.iterator();
            while (it2.hasNext()) {
              Value item = ((Value) it2.next());
              Value value3 = ((TaggedPair) x.payload).resolveValue(x, item);
              if (value3 instanceof ErrorValue) {
                ErrorReporter.stateError("Failed evaluation of arguments");
                return null;
              }
              // Array arguments keep their own indices shifted by the current length, so their
              // holes stay holes. With result length 2 and an argument holding keys 0 and 2, the
              // keys written are 2 and 4. Any other value is appended as one element.
              int offset = result2.length2();
              if (value3 instanceof ScriptArray) {
                ScriptArray array = (ScriptArray) value3;
                Iterator it3 = array.indexKeys();
                while (it3.hasNext()) {
                  Integer index2 = (Integer) it3.next();
                  result2.setElement(index2.intValue() + offset, array.getElement(index2));
                }
              } else {
                result2.setElement(offset, value3);
              }
            }
          }
          return result2;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case -1274492040:
        if (methodName.equals("filter")) {
            ViewGroupUtils.checkArgCount("filter", 1, evaluatedArgs);

          Value eval = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
          if (!(eval instanceof Function2)) {
            ScriptErrors.argumentError("Callback should be a method");
            return null;
          }
          if (indexedElements.size() == 0) {
            return new ScriptArray();
          }
          // Values are read from a copy taken before any callback runs. The indices of keep choose
          // which positions are kept.
          ScriptArray valueArr = (ScriptArray) copy();
          ScriptArray keep = ArrayFunctions.mapWithCallback(this, x, (Function2) eval, null, Boolean.TRUE);
          ScriptArray result3 = new ScriptArray();
          Iterator it4 = keep.indexKeys();
          while (it4.hasNext()) {
            Value value4 = valueArr.getElement((Integer) it4.next());
            // Kept values are packed from index 0, so the result has no holes.
            result3.setElement(result3.length2(), value4);
          }
          return result3;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case -934873754:
        if (methodName.equals("reduce")) {
          return ArrayFunctions.reduce(this, x, evaluatedArgs, true);
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case -895859076:
        if (methodName.equals("splice")) {
          // With no arguments nothing is removed and an empty array comes back.
          if (evaluatedArgs.isEmpty()) {
            return new ScriptArray();
          }
          TaggedPair taggedPair2 = (TaggedPair) x.payload;
          TaggedPair taggedPair3 = (TaggedPair) x.payload;
          // A negative start counts back from the end: with length 5, start -2 becomes 3 and -9
          // becomes 0. A start beyond the length is clamped to the length.
          int start = (int) ViewGroupUtils.toInteger(taggedPair2.resolveValue(x, (Value) evaluatedArgs.get(0)).asDouble().doubleValue());
          if (start < 0) {
            start = Math.max(0, length2() + start);
          } else if (start > length2()) {
            start = length2();
          }
          int size = length2();
          ScriptArray toReturn = new ScriptArray();
          // With only a start, every position from start to the end is moved into the result,
          // holes as NULL_VALUE. Removing each key leaves this array's length equal to start.
          if (evaluatedArgs.size() <= 1) {
            for (int i = start; i < size; i++) {
              Value UNDEF2 = getElement(i);
              toReturn.setElement(toReturn.length2(), UNDEF2);
              setElement(i, null);
            }
          } else {
            // A negative delete count is treated as zero.
            int count2 = Math.max(0, (int) ViewGroupUtils.toInteger(taggedPair3.resolveValue(x, (Value) evaluatedArgs.get(1)).asDouble().doubleValue()));
            if (count2 > 0) {
              // Removing at start shifts the following elements down each time
              for (int i2 = start; i2 < Math.min(size, start + count2); i2++) {
                // With [a, b, c, d], start 1 and count 2, this reads index 1 twice, returning [b,
                // c] and leaving [a, d].
                Value UNDEF3 = getElement(start);
                toReturn.setElement(toReturn.length2(), UNDEF3);
                removeElement(start);
              }
            }
            if (evaluatedArgs.size() > 2) {
              for (int index3 = 2; index3 < evaluatedArgs.size(); index3++) {
                Value newElement = taggedPair3.resolveValue(x, (Value) evaluatedArgs.get(index3));
                if (!(newElement instanceof ErrorValue)) {
                  // Extra arguments go to consecutive slots from start, so the third argument
                  // lands at start, the fourth at start + 1.
                  int insertIndex = (start + index3) - 2;
                  if (insertIndex >= 0) {
                    // At or past the end no shifting is needed, so the value is simply stored.
                    if (insertIndex >= length2()) {
                      setElement(insertIndex, newElement);
                    } else {
                      // Walks from the last key down to insertIndex so that each element moves
                      // into a slot already vacated. Holes are skipped and stay holes. Inserting x
                      // at 1 into [a, b, c] moves c to 3, then b to 2, giving [a, x, b, c].
                      for (int i3 = ((Integer) indexedElements.lastKey()).intValue(); i3 >= insertIndex; i3--) {
                        Integer boxI = Integer.valueOf(i3);
                        Value v = (Value) indexedElements.get(boxI);
                        if (v != null) {
                          setElement(i3 + 1, v);
                          indexedElements.remove(boxI);
                        }
                      }
                      setElement(insertIndex, newElement);
                    }
                  } else {
                    IndexErrors.invalidIndex(String.valueOf(insertIndex).length() + 21, insertIndex, "Invalid value index: ");
                    return null;
                  }
                } else {
                  ScriptErrors.argumentError("Failed to parse elements to add");
                  return null;
                }
              }
            }
          }
          return toReturn;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case -678635926:
        if (methodName.equals("forEach")) {
            ViewGroupUtils.checkArgCount("forEach", 1, evaluatedArgs);

          Value eval2 = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
          if (!(eval2 instanceof Function2)) {
            ScriptErrors.argumentError("Callback should be a method");
            return null;
          }
          // The callback is not run on an empty array. forEach returns undefined in every case.
          if (indexedElements.size() == 0) {
            return UNDEF;
          }
          ArrayFunctions.mapWithCallback(this, x, (Function2) eval2, null, null);
          return UNDEF;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case -467511597:
        if (methodName.equals("lastIndexOf")) {
          ViewGroupUtils.checkMaxArgs(2, "lastIndexOf", evaluatedArgs);

          if (!evaluatedArgs.isEmpty()) {
            value = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
          } else {
            value = UNDEF;
          }
          // With no from argument the search starts at the last index. An empty array gives -1
          // here and returns at the check below.
          double from = length2() - 1;
          if (evaluatedArgs.size() > 1) {
            Value tmp = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(1));
            // A from that converts to NaN searches the whole array.
            if (Double.isNaN(tmp.asDouble().doubleValue())) {
              from = length2() - 1;
            } else {
              from = ViewGroupUtils.toInteger(tmp.asDouble().doubleValue());
            }
            // A negative from counts back from the end: with length 5, -2 becomes 3, while -7
            // becomes -2 and yields -1 below.
            if (from < 0.0d) {
              from += length2();
            }
          }
          if (from < 0.0d) {
            return new JsNumber(-1.0d);
          }
          // A from past the end is clamped to the last index. Holes are skipped, and matches use
          // strictEquals.
          for (int i4 = (int) Math.min(length2() - 1, from); i4 >= 0; i4--) {
            if (hasElement(i4) && ViewGroupUtils.strictEquals(getElement(i4), value)) {
              return new JsNumber((double) i4);
            }
          }
          return new JsNumber(-1.0d);
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case -277637751:
        if (methodName.equals("unshift")) {
          if (!evaluatedArgs.isEmpty()) {
            // The new layout is built in a separate array first, so an argument that fails to
            // evaluate returns before this array changes.
            ScriptArray toAdd = new ScriptArray();
            Iterator it5 = evaluatedArgs.iterator();
            while (it5.hasNext()) {
              Value item2 = ((Value) it5.next());
              Value value5 = ((TaggedPair) x.payload).resolveValue(x, item2);
              if (value5 instanceof ErrorValue) {
                ErrorReporter.stateError("Argument evaluation failed");
                return null;
              }
              toAdd.setElement(toAdd.length2(), value5);
            }
            // Existing elements, holes included, move up by the number of new items: [a, b] with
            // (x, y) becomes [x, y, a, b], returning 4.
            int distance = toAdd.length2();
            Iterator it6 = indexKeys();
            while (it6.hasNext()) {
              Integer index4 = (Integer) it6.next();
              toAdd.setElement(index4.intValue() + distance, getElement(index4));
            }
            // This array is cleared before copying back, so no stale key survives above the new
            // range.
            indexedElements.clear();
            Iterator it7 = toAdd.indexKeys();
            while (it7.hasNext()) {
              Integer index5 = (Integer) it7.next();
              setElement(index5, toAdd.getElement(index5));
            }
          }
          // With no arguments the array is unchanged and its current length is returned.
          return new JsNumber((double) length2());
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 107868:
        if (methodName.equals("map")) {
            ViewGroupUtils.checkArgCount("map", 1, evaluatedArgs);

          Value eval3 = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
          if (!(eval3 instanceof Function2)) {
            ScriptErrors.argumentError("Callback should be a method");
            return null;
          }
          // An empty array returns a fresh empty array without calling the callback.
          if (length2() == 0) {
            return new ScriptArray();
          }
          return ArrayFunctions.mapWithCallback(this, x, (Function2) eval3, null, null);
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 111185:
        if (methodName.equals("pop")) {
            ViewGroupUtils.checkArgCount("pop", 0, evaluatedArgs);

          int length = length2();
          if (length == 0) {
            return UNDEF;
          }
          int index6 = length - 1;
          Value returnVal = getElement(index6);
          // Removing the last index fills a hole just before it with NULL_VALUE, so the length
          // drops by exactly one: elements {0: a, 3: b} return b and become length 3.
          removeElement(index6);
          return returnVal;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 3267882:
        if (methodName.equals("join")) {
          ViewGroupUtils.checkMaxArgs(1, "join", evaluatedArgs);

          if (length2() != 0) {
            String separator;
            if (!evaluatedArgs.isEmpty()) {
              value2 = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
              // A separator that is an UndefinedValue or a JsPrimitive joins with an empty string.
              // Any other value uses its asString.
              separator = !(value2 instanceof UndefinedValue) && !(value2 instanceof JsPrimitive) ? value2.asString() : "";
            } else {
              separator = ",";
            }
            return new JsString(join(separator));
          }
          // An empty array joins to the empty string whatever the separator.
          return Value.EMPTY_STRING;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 3452698:
        if (methodName.equals("push")) {
          if (!evaluatedArgs.isEmpty()) {
            Iterator it8 = evaluatedArgs.iterator();
            while (it8.hasNext()) {
              Value item3 = ((Value) it8.next());
              Value newElement22 = ((TaggedPair) x.payload).resolveValue(x, item3);
              // Each value is appended at the current length, so arguments keep their order. The
              // new length is returned.
              setElement(length2(), newElement22);
            }
          }
          return new JsNumber((double) length2());
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 3536116:
        if (methodName.equals("some")) {
            ViewGroupUtils.checkArgCount("some", 1, evaluatedArgs);

          Value eval4 = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
          // Unlike the other callback methods, this one accepts any ScriptObject and calls it
          // directly.
          if (!(eval4 instanceof ScriptObject)) {
            ScriptErrors.argumentError("Callback should be a method");
            return null;
          }
          if (length2() == 0) {
            return Value.FALSE_VALUE;
          }
          ScriptObject callback2 = (ScriptObject) eval4;
          // Only stored indices are visited, so holes never reach the callback. The callback gets
          // the value, its index and this array, and the first truthy result ends the loop.
          Iterator it9 = indexKeys();
          while (it9.hasNext()) {
            int i5 = ((Integer) it9.next()).intValue();
            if (hasElement(i5)) {
              Value value6 = getElement(i5);
              if (callback2.invokeFunction(x, Arrays.asList(new Value[]{value6, new JsNumber((double) i5), this})).asBoolean()) {
                return Value.TRUE_VALUE;
              }
            }
          }
          return Value.FALSE_VALUE;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 3536286:
        if (methodName.equals("sort")) {
          ViewGroupUtils.checkMaxArgs(1, "sort", evaluatedArgs);

          // Fewer than two elements means there is nothing to order, so the array is returned
          // unchanged.
          if (length2() < 2) {
            return this;
          }
          // toList reads holes as NULL_VALUE, so the sorted array is dense from index 0.
          List sortedList = toList();
          if (!evaluatedArgs.isEmpty()) {
            Value eval5 = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
            if (eval5 instanceof ScriptObject) {
              cmp = new ComparatorAdapter((ScriptObject) eval5, x);
            } else {
              ScriptErrors.argumentError("Comparator should be a method");
              return null;
            }
          } else {
            // With no argument a null callback is passed to ComparatorAdapter.
            cmp = new ComparatorAdapter((ScriptObject) null, x);
          }
          Collections.sort(sortedList, cmp);
          // The sort runs in place: the map is cleared and refilled from the sorted list, and this
          // array is returned.
          indexedElements.clear();
          Iterator it10 = sortedList.iterator();
          for (int i6 = 0; i6 < sortedList.size(); i6++) {
            setElement(i6, (Value) it10.next());
          }
          return this;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 96891675:
        if (methodName.equals("every")) {
            ViewGroupUtils.checkArgCount("every", 1, evaluatedArgs);

          Value eval6 = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
          if (!(eval6 instanceof Function2)) {
            ScriptErrors.argumentError("Callback should be a method");
            return null;
          }
          if (length2() != 0) {
            // The result is true only when the array returned by mapWithCallback has the same
            // length as this array. An empty array gives true without calling the callback.
            if (ArrayFunctions.mapWithCallback(this, x, (Function2) eval6, Boolean.FALSE, Boolean.TRUE).length2() != length2()) {
              return Value.FALSE_VALUE;
            }
            return Value.TRUE_VALUE;
          }
          return Value.TRUE_VALUE;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 109407362:
        if (methodName.equals("shift")) {
            ViewGroupUtils.checkArgCount("shift", 0, evaluatedArgs);

          if (length2() == 0) {
            return UNDEF;
          }
          Value shiftResult = getElement(0);
          // removeElement shifts every later element down by one, so index 0 then holds the old
          // second element.
          removeElement(0);
          return shiftResult;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 109526418:
        if (methodName.equals("slice")) {
          ViewGroupUtils.checkMaxArgs(2, "slice", evaluatedArgs);

          if (evaluatedArgs.isEmpty()) {
            // With no arguments the result is a copy of the elements.
            return copy();
          }
          // A negative begin counts back from the end and stops at 0. A begin past the end is
          // clamped to the length.
          double begin = ViewGroupUtils.toInteger(((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0)).asDouble().doubleValue());
          if (begin < 0.0d) {
            begin = Math.max(begin + length2(), 0.0d);
          } else {
            begin = Math.min(begin, length2());
          }
          if (evaluatedArgs.size() == 2) {
            // end follows the same rule, so with length 5, slice(-2) runs from 3 to 5 and returns
            // indices 3 and 4.
            double end2 = ViewGroupUtils.toInteger(((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(1)).asDouble().doubleValue());
            if (end2 < 0.0d) {
              end = Math.max(length2() + end2, 0.0d);
            } else {
              end = Math.min(end2, length2());
            }
          } else {
            end = length2();
          }
          ScriptArray result4 = new ScriptArray();
          // Copied values are packed from 0, with holes read as NULL_VALUE. A begin at or past end
          // gives an empty array.
          for (int i7 = (int) begin; i7 < end; i7++) {
            Value ref = getElement(i7);
            result4.setElement(result4.length2(), ref);
          }
          return result4;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 965561430:
        if (methodName.equals("reduceRight")) {
          return ArrayFunctions.reduce(this, x, evaluatedArgs, false);
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 1099846370:
        if (methodName.equals("reverse")) {
            ViewGroupUtils.checkArgCount("reverse", 0, evaluatedArgs);

          int length2 = length2();
          if (length2 == 0) {
            return this;
          }
          // Both slots are cleared before the copy so that a hole on either side becomes a hole on
          // the other. The middle element of an odd length stays put.
          for (int i8 = 0; i8 < length2 / 2; i8++) {
            // Index i8 swaps with its mirror, so with length 5 the pairs are (0, 4) and (1, 3).
            int otherIndex = (length2 - 1) - i8;
            Value temp = (Value) indexedElements.remove(Integer.valueOf(i8));
            Value other = (Value) indexedElements.remove(Integer.valueOf(otherIndex));
            if (other != null) {
              indexedElements.put(Integer.valueOf(i8), other);
            }
            // As in removeElement, a hole moved into the last slot is filled so the length stays.
            if (temp != null || i8 == 0) {
              indexedElements.put(Integer.valueOf(otherIndex), temp != null ? temp : Value.NULL_VALUE);
            }
          }
          return this;
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      case 1943291465:
        if (methodName.equals("indexOf")) {
          ViewGroupUtils.checkMaxArgs(2, "indexOf", evaluatedArgs);

          if (!evaluatedArgs.isEmpty()) {
            value1 = ((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(0));
          } else {
            value1 = UNDEF;
          }
          if (evaluatedArgs.size() > 1) {
            // A from at or past the length finds nothing. A negative from is added to the length,
            // and if the sum is still negative every index qualifies.
            double from2 = ViewGroupUtils.toInteger(((TaggedPair) x.payload).resolveValue(x, (Value) evaluatedArgs.get(1)).asDouble().doubleValue());
            if (from2 >= length2()) {
              return new JsNumber(-1.0d);
            }
            if (from2 >= 0.0d) {
              relIndex = from2;
            } else {
              relIndex = length2() + from2;
            }
          }
          // Stored keys come in ascending order, so the first match is the lowest index and holes
          // never match.
          Iterator it11 = indexKeys();
          while (it11.hasNext()) {
            int index7 = ((Integer) it11.next()).intValue();
            if (((double) index7) >= relIndex && ViewGroupUtils.strictEquals(getElement(index7), value1)) {
              return new JsNumber((double) index7);
            }
          }
          return new JsNumber(-1.0d);
        }
        ScriptErrors.argumentError("Command not supported");
        return null;
      default:
        ScriptErrors.argumentError("Command not supported");
        return null;
    }
  }

  @Override
  public final Value getProperty(String str) {
    if ("length".equals(str)) {
      return new JsNumber((double) length2());
    }
    if (hasProperty(str)) {
      Value val = (Value) this.properties.get(str);
      // A missing property reads as NULL_VALUE instead of null.
      return val != null ? val : Value.NULL_VALUE;
    }
    return Value.NULL_VALUE;
  }

  @Override
  public final void setProperty(String name, Value resource) {
    // Setting null deletes the property, so hasProperty then reports it absent.
    if (resource == null) {
      this.properties.remove(name);
    } else {
      this.properties.put(name, resource);
    }
  }

  @Override
  public final String asString() {
    return join(",");
  }

  @Override
  public final Value copy() {
    // Only elements are copied. The named properties are not carried over.
    ScriptArray copy = new ScriptArray();
    for (Map.Entry entry : (Set<Map.Entry>) this.elements.entrySet()) {
      // JsObjectLike values are shared by reference; other values pass through their own copy.
      if (entry.getValue() instanceof JsObjectLike) {
        copy.elements.put((Integer) entry.getKey(), (Value) entry.getValue());
      } else {
        copy.elements.put((Integer) entry.getKey(), ((Value) entry.getValue()).copy());
      }
    }
    return copy;
  }

  public final Iterator indexKeys() {
    // Iterates over stored indices in ascending order, skipping holes.
    return this.elements.keySet().iterator();
  }

  /**
   * Builds a dense list of length2 entries, with each hole read as NULL_VALUE.
   */
  public final List toList() {
    List<Value> sortList = new ArrayList<>(length2());
    for (int i = 0; i < length2(); i++) {
      sortList.add(getElement(i));
    }
    return sortList;
  }

  /**
   * Holes count toward the length, so keys {0, 5} give 6, and an empty map gives 0.
   */
  public final int length2() {
    if (this.elements.isEmpty()) {
      return 0;
    }
    return ((Integer) this.elements.lastKey()).intValue() + 1;
  }

  public final Value getElement(int index) {
    // An index at or past the length is reported as a range error and null is returned. A negative
    // index reaches hasElement, which throws IndexOutOfBoundsException.
    if (index < length2()) {
      Value value = null;
      if (hasElement(index)) {
        value = (Value) this.elements.get(index);
      }
      return value != null ? value : Value.NULL_VALUE;
    }
    ErrorReporter.rangeError("Attempting to get element outside of current array");
    return null;
  }

  public final boolean hasElement(int index) {
    // Both the negative and the beyond-last-key cases throw instead of returning false.
    if (index < 0 || index > ((Integer) this.elements.lastKey()).intValue()) {
      String valueOf = String.valueOf(index);
      throw new IndexOutOfBoundsException(new StringBuilder(valueOf.length() + 21).append("Out of bounds index: ").append(index).toString());
    }
    return this.elements.containsKey(index);
  }

  public final void setElement(int index, Value value) {
    // Indices above 32468 are reported as too large and not stored by this method.
    if (index > 32468) {
      ErrorReporter.stateError("Array too large");
    } else if (index >= 0) {
      // A null value deletes the key. When it was the last key, the length shrinks to the next
      // stored index plus one.
      if (value == null) {
        this.elements.remove(Integer.valueOf(index));
      } else {
        this.elements.put(index, value);
      }
    } else {
      String valueOf = String.valueOf(index);
      throw new IndexOutOfBoundsException(new StringBuilder(valueOf.length() + 21).append("Out of bounds index: ").append(index).toString());
    }
  }

  public final void removeElement(int index) {
    Integer lastIndex = (Integer) this.elements.lastKey();
    // An index below 0 or above the last key leaves the array unchanged.
    if (index > lastIndex.intValue() || index < 0) {
      return;
    }
    this.elements.remove((Object) Integer.valueOf(index));
    Integer newLastKey = Integer.valueOf(index);
    if (index != lastIndex.intValue()) {
      // Shift every following element down by one
      while (newLastKey.intValue() <= ((Integer) this.elements.lastKey()).intValue()) {
        Value tmp = (Value) this.elements.get(newLastKey);
        if (tmp != null) {
          this.elements.put(Integer.valueOf(newLastKey.intValue() - 1), tmp);
          this.elements.remove(newLastKey);
        }
        newLastKey = Integer.valueOf(newLastKey.intValue() + 1);
      }
      return;
    }
    // Keep the length by filling the new last slot when it was a hole
    Integer key = Integer.valueOf(newLastKey.intValue() - 1);
    if (!this.elements.containsKey(key) && key.intValue() >= 0) {
      this.elements.put(key, Value.NULL_VALUE);
    }
  }

  public final String join(String delim) {
    StringBuilder output = new StringBuilder();
    if (!this.elements.isEmpty()) {
      for (int i = 0; i < length2(); i++) {
        // A null delimiter is treated as empty.
        if (delim == null) {
          delim = "";
        }
        Value value = getElement(i);

        // The delimiter goes before every element, including the first, and the leading one is
        // deleted afterwards: [a, b] with "-" builds "-a-b" and returns "a-b".
        output.append(delim);

        // Elements that are a JsPrimitive or an UndefinedValue add no text, but their delimiter
        // stays.
        if (!(value instanceof JsPrimitive) && !(value instanceof UndefinedValue)) {
          output.append(value.asString());
        }
      }
      output.delete(0, delim.length());
    }
    return output.toString();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ScriptArray)) {
      return false;
    }
    ScriptArray other = (ScriptArray) obj;
    // Lengths are compared first so the position loop can read the other array at every index.
    if (length2() != other.length2()) {
      return false;
    }
    if (this.elements.isEmpty()) {
      return other.elements.isEmpty();
    }
    // Positions are compared through getElement, so a hole equals a stored NULL_VALUE and
    // properties play no part, matching hashCode.
    for (int i = 0; i <= ((Integer) this.elements.lastKey()).intValue(); i++) {
      if (!getElement(i).equals(other.getElement(i))) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Only the elements feed the hash, with holes read as NULL_VALUE; properties are ignored.
    return toList().hashCode() * 31;
  }

  @Override
  public final Iterator iterator() {
    return new SequenceIterator(2, this);
  }

  @Override
  public final String toString() {
    return join(",");
  }

  /**
   * Leaves both maps empty as set by their initializers. The list constructor calls this first.
   */
  public ScriptArray() {}
}
