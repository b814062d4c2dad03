/*
 * Forwards every write and flush to a wrapped FileOutputStream, while its own close does nothing.
 * Code that closes this stream, as try-with-resources does, therefore leaves the file stream
 * writable.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public
final class FileOutputStreamWrapper extends OutputStream {
   /**
    * Public so that the owner can still close the file stream itself.
    */
   public final FileOutputStream stream;

   public FileOutputStreamWrapper(FileOutputStream wrapper) {
      this.stream = wrapper;
   }

   // The underlying stream is left open.
   @Override
   public final void close() {
   }

   @Override
   public final void flush() throws IOException {
      this.stream.flush();
   }

   @Override
   public final void write(byte[] buf) throws IOException {
      this.stream.write(buf);
   }

   @Override
   public final void write(int oneByte) throws IOException {
      this.stream.write(oneByte);
   }

   @Override
   public final void write(byte[] buf, int offset, int count) throws IOException {
      this.stream.write(buf, offset, count);
   }
}
