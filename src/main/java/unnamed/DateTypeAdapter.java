/*
 * Type adapter that reads and writes dates as JSON strings, in a mode fixed by type. Type 0
 * handles java.sql.Date with a date-only pattern and type 1 java.sql.Time with a 12-hour pattern.
 * Type 2 handles java.util.Date against an ordered list of formats, with a last parser as
 * fallback. SimpleDateFormat and DateFormat are not thread-safe, so every parse and format runs
 * under synchronized(this).
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class DateTypeAdapter extends JsonTypeAdapter {
   public static final BuiltinTypeAdapterFactory DEFAULT_FACTORY = new BuiltinTypeAdapterFactory(3);
   public static final BuiltinTypeAdapterFactory ALT_FACTORY = new BuiltinTypeAdapterFactory(4);
   public static final BuiltinTypeAdapterFactory TIME_FACTORY = new BuiltinTypeAdapterFactory(1);
   // A SimpleDateFormat for types 0 and 1, a list of DateFormats otherwise.
   public final Object format;
   // 0: java.sql.Date, 1: java.sql.Time, otherwise java.util.Date.
   public final int type;

   public DateTypeAdapter(int type) {
      this.type = type;
      switch(type) {
      case 1:
         this.format = new SimpleDateFormat("hh:mm:ss a");
         return;
      // Type 2 builds an ordered list. It starts with the US medium date-time format, adds the
      // default locale's medium format only when that locale differs, and on Java 9 or later adds
      // one more format from createDateTimeFormat.
      case 2:
         ArrayList formats = new ArrayList();
         this.format = formats;
         Locale locale = Locale.US;
         formats.add(DateFormat.getDateTimeInstance(2, 2, locale));
         if (!Locale.getDefault().equals(locale)) {
            formats.add(DateFormat.getDateTimeInstance(2, 2));
         }

         if (JavaRuntime.JAVA_MAJOR_VERSION >= 9) {
            formats.add(CollectionHelpersKt.createDateTimeFormat(2, 2));
         }
         return;
      // Type 0, and any type other than 1 or 2, gets the date-only pattern.
      default:
         this.format = new SimpleDateFormat("MMM d, yyyy");
         return;
      }
   }

   @Override
   public final Object read(JsonInput in) {
      Date date = null;
      switch(this.type) {
      case 0:
         // The null check and the parse share one lock, so concurrent reads never use the
         // SimpleDateFormat at the same moment. A JSON null yields null.
         synchronized(this) {
            if (in.peek() == JsonToken.NULL) {
               in.nextNull();
            } else {
               try {
                  long time = ((SimpleDateFormat)this.format).parse(in.nextString()).getTime();
                  date = new java.sql.Date(time);
               } catch (ParseException e) {
                  // The checked ParseException is rethrown as the unchecked ProcessingException.
                  throw new ProcessingException(e);
               }
            }
         }
         return date;
      case 1:
         synchronized(this) {
            if (in.peek() == JsonToken.NULL) {
               in.nextNull();
            } else {
               try {
                  Date parsed = ((SimpleDateFormat)this.format).parse(in.nextString());
                  date = new Time(parsed.getTime());
               } catch (ParseException e) {
                  throw new ProcessingException(e);
               }
            }
         }
         return date;
      default:
         // For java.util.Date the null token is handled and the string is read before locking, so
         // the lock covers only the parsing.
         if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
         }

         String text = in.nextString();
         synchronized(this) {
            ArrayList formats = (ArrayList)this.format;
            int size = formats.size();
            // Formats are tried in list order, so the US format wins when several of them could
            // parse the same text.
            for (int i = 0; i < size; i++) {
               DateFormat dateFormat = (DateFormat)formats.get(i);
               try {
                  return dateFormat.parse(text);
               } catch (ParseException e) {
                  // try the next format
               }
            }

            try {
               // This runs only if no list format accepts the text. It parses from position 0, and
               // a failure is reported together with the offending text.
               return TokenParser.parse(text, new ParsePosition(0));
            } catch (ParseException e) {
               throw new ProcessingException(text, e);
            }
         }
      }
   }

   @Override
   public final void write(JsonOutput out, Object value) throws IOException {
      switch(this.type) {
      case 0: {
         java.sql.Date date = (java.sql.Date)value;
         synchronized(this) {
            // A null date reaches out.value as a null string rather than going through nullValue.
            out.value(date != null ? ((SimpleDateFormat)this.format).format(date) : null);
         }
         return;
      }
      case 1: {
         Time time = (Time)value;
         synchronized(this) {
            out.value(time != null ? ((SimpleDateFormat)this.format).format(time) : null);
         }
         return;
      }
      default: {
         Date date = (Date)value;
         synchronized(this) {
            if (date == null) {
               out.nullValue();
            } else {
               // Output always uses the first format, the US medium pattern, so written text does
               // not depend on the default locale.
               DateFormat dateFormat = (DateFormat)((ArrayList)this.format).get(0);
               out.value(dateFormat.format(date));
            }
         }
         return;
      }
      }
   }
}
