/*
 * Wraps another Appendable and writes two spaces before each line sent through it. The atLineStart
 * flag carries across calls: it starts true so the first write is indented, and a write ending in
 * a newline arms it so the next write, not the newline itself, gets the indent.
 */
package unnamed;

import java.io.IOException;

public final class IndentingAppendable implements Appendable {
   // true when the next write starts a new line and needs indenting
   public boolean atLineStart = true;
   public final Appendable delegate;

   public IndentingAppendable(Appendable delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Appendable append(char c) throws IOException {
      if (this.atLineStart) {
         this.atLineStart = false;
         this.delegate.append("  ");
      }

      // A lone newline arms the indent for whatever is written next.
      this.atLineStart = c == '\n';
      this.delegate.append(c);
      return this;
   }

   @Override
   public final Appendable append(CharSequence csq, int start, int end) throws IOException {
      CharSequence text = csq == null ? "" : csq;

      if (this.atLineStart) {
         this.atLineStart = false;
         this.delegate.append("  ");
      }

      // Only the last character of the range is checked, so appending "a\nb" at a line start
      // writes "  a\nb" with no indent before b.
      this.atLineStart = text.length() > 0 && text.charAt(end - 1) == '\n';
      this.delegate.append(text, start, end);
      return this;
   }

   @Override
   public final Appendable append(CharSequence csq) throws IOException {
      // Null is written as nothing, unlike the usual Appendable rule of writing "null", though a
      // pending indent is still emitted.
      CharSequence text = csq == null ? "" : csq;
      append(text, 0, text.length());
      return this;
   }
}
