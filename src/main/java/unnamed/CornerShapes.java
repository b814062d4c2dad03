/*
 * Builds SuppliedValue objects in a static initializer, each over either a DefaultValueProvider or
 * a ResourceSupplier created with an int argument, and keeps only two of them in fields. Every
 * other wrapper is built and dropped at once. The arguments 16 to 19 are each passed to both
 * provider kinds, so the same number appears in two unrelated objects.
 */
package unnamed;

public abstract class CornerShapes {
   /**
    * Wraps the ResourceSupplier built with 6.
    */
   public static final SuppliedValue cornerRoundedLarge;
   /**
    * Wraps the ResourceSupplier built with 5, created just before cornerRoundedLarge.
    */
   public static final SuppliedValue cornerRoundedSmall;

   static {
      // DefaultValueProvider arguments run from 16 to 29 and ResourceSupplier arguments from 0 to
      // 19, and neither is built in numeric order: 7 comes after 12.
      DefaultValueProvider p26 = new DefaultValueProvider(26);
      new SuppliedValue(p26);
      DefaultValueProvider p18 = new DefaultValueProvider(18);
      new SuppliedValue(p18);
      ResourceSupplier p0 = new ResourceSupplier(0);
      new SuppliedValue(p0);
      ResourceSupplier p5 = new ResourceSupplier(5);
      cornerRoundedSmall = new SuppliedValue(p5);
      ResourceSupplier p6 = new ResourceSupplier(6);
      cornerRoundedLarge = new SuppliedValue(p6);
      ResourceSupplier p8 = new ResourceSupplier(8);
      new SuppliedValue(p8);
      ResourceSupplier p9 = new ResourceSupplier(9);
      new SuppliedValue(p9);
      ResourceSupplier p10 = new ResourceSupplier(10);
      new SuppliedValue(p10);
      ResourceSupplier p11 = new ResourceSupplier(11);
      new SuppliedValue(p11);
      ResourceSupplier p12 = new ResourceSupplier(12);
      new SuppliedValue(p12);
      ResourceSupplier p7 = new ResourceSupplier(7);
      new SuppliedValue(p7);
      ResourceSupplier p13 = new ResourceSupplier(13);
      new SuppliedValue(p13);
      ResourceSupplier p14 = new ResourceSupplier(14);
      new SuppliedValue(p14);
      ResourceSupplier p15 = new ResourceSupplier(15);
      new SuppliedValue(p15);
      ResourceSupplier p16 = new ResourceSupplier(16);
      new SuppliedValue(p16);
      ResourceSupplier p17 = new ResourceSupplier(17);
      new SuppliedValue(p17);
      // Named p18s to differ from the local p18, which holds a DefaultValueProvider.
      ResourceSupplier p18s = new ResourceSupplier(18);
      new SuppliedValue(p18s);
      ResourceSupplier p19 = new ResourceSupplier(19);
      new SuppliedValue(p19);
      // The suffix d marks the DefaultValueProvider made with a number already given to a
      // ResourceSupplier.
      DefaultValueProvider p16d = new DefaultValueProvider(16);
      new SuppliedValue(p16d);
      DefaultValueProvider p17d = new DefaultValueProvider(17);
      new SuppliedValue(p17d);
      DefaultValueProvider p19d = new DefaultValueProvider(19);
      new SuppliedValue(p19d);
      DefaultValueProvider p20 = new DefaultValueProvider(20);
      new SuppliedValue(p20);
      DefaultValueProvider p21 = new DefaultValueProvider(21);
      new SuppliedValue(p21);
      DefaultValueProvider p22 = new DefaultValueProvider(22);
      new SuppliedValue(p22);
      DefaultValueProvider p23 = new DefaultValueProvider(23);
      new SuppliedValue(p23);
      DefaultValueProvider p24 = new DefaultValueProvider(24);
      new SuppliedValue(p24);
      DefaultValueProvider p25 = new DefaultValueProvider(25);
      new SuppliedValue(p25);
      DefaultValueProvider p27 = new DefaultValueProvider(27);
      new SuppliedValue(p27);
      DefaultValueProvider p28 = new DefaultValueProvider(28);
      new SuppliedValue(p28);
      DefaultValueProvider p29 = new DefaultValueProvider(29);
      new SuppliedValue(p29);
      ResourceSupplier p1 = new ResourceSupplier(1);
      new SuppliedValue(p1);
      ResourceSupplier p2 = new ResourceSupplier(2);
      new SuppliedValue(p2);
      ResourceSupplier p3 = new ResourceSupplier(3);
      new SuppliedValue(p3);
      ResourceSupplier p4 = new ResourceSupplier(4);
      new SuppliedValue(p4);
   }
}
