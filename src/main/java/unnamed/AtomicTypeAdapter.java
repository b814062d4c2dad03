/*
 * Wraps a delegate adapter and converts between its plain values and other Java types, with the
 * typeId fixed at construction choosing the branch in both read and write. Reads pull a value from
 * the delegate and wrap it; writes unwrap the value and hand it back to the delegate, so the
 * delegate sees Long values, the raw object or a Timestamp.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Type adapter chosen by {@code typeId}: AtomicLong, AtomicLongArray, nullable values or Timestamp,
 * built on a delegate adapter.
 */
public final class AtomicTypeAdapter extends TypeAdapter {
  public final int typeId;
  public final TypeAdapter delegate;

  public AtomicTypeAdapter(TypeAdapter typeAdapter, int typeId) {
    super();
    this.typeId = typeId;
    this.delegate = typeAdapter;
  }

  @Override
  public final Object read(JsonInput jsonReader) throws MalformedURLException, UnknownHostException, JsonReadException {
    switch (this.typeId) {
      case 0:
        // A null from the delegate makes longValue throw a NullPointerException here.
        Number number = (Number) this.delegate.read(jsonReader);
        return new AtomicLong(number.longValue());
      case 1:
        // Values are collected in a list first because the array size is unknown until endArray;
        // e.g. [4, 9] yields a two-slot AtomicLongArray holding 4 and 9.
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
          arrayList.add(
              Long.valueOf(((Number) this.delegate.read(jsonReader)).longValue()));
        }
        jsonReader.endArray();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int index = 0; index < size; index++) {
          atomicLongArray.set(index, ((Long) arrayList.get(index)).longValue());
        }
        return atomicLongArray;
      case 2:
        // A JSON null is consumed here and returned as null without calling the delegate.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          return null;
        }
        return this.delegate.read(jsonReader);
      default:
        // A null Date gives null; otherwise its epoch milliseconds build a new Timestamp.
        Date date = (Date) this.delegate.read(jsonReader);
        if (date != null) {
          return new Timestamp(date.getTime());
        }
        return null;
    }
  }

  @Override
  public final void write(JsonOutput writer, Object obj)
      throws IOException {
    switch (this.typeId) {
      case 0:
        this.delegate.write(writer, Long.valueOf(((AtomicLong) obj).get()));
        return;
      case 1:
        AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
        writer.beginArray();
        int length = atomicLongArray.length();
        for (int index = 0; index < length; index++) {
          this.delegate.write(writer, Long.valueOf(atomicLongArray.get(index)));
        }
        writer.endArray();
        return;
      case 2:
        if (obj == null) {
          writer.nullValue();
          return;
        } else {
          this.delegate.write(writer, obj);
          return;
        }
      default:
        this.delegate.write(writer, (Timestamp) obj);
        return;
    }
  }
}
