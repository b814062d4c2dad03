/*
 * Deferred computation chosen by tag. Tag 0 comes from the first constructor and builds an
 * IntValueProvider from the index and the wrapped provider. Tag 1 comes from the second
 * constructor and reads the line-left value at the index from the multiParagraph of the
 * ProtoReader's source.
 */
package unnamed;

public final class LazyProvider implements Provider2 {
   public final int tag;
   public final int index;
   public final Object source;

   @Override
   public final Object invoke() {
      switch (tag) {
         case 0:
            return new IntValueProvider(index, 0.0f, (Provider2) source);
         default:
            return ((yu3) ((ProtoReader) source).source).multiParagraph.getLineLeft(index);
      }
   }

   public LazyProvider(int index, Provider2 provider) {
      tag = 0;
      this.index = index;
      source = provider;
   }

   public LazyProvider(ProtoReader ctx, int index) {
      tag = 1;
      source = ctx;
      this.index = index;
   }
}
