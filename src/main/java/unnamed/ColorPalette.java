/*
 * Holds named colors as long values, each computed once in the static initializer by
 * ObjectsUtil.packColor from a red, green, blue triple in 0 to 255. The initializer calls
 * packColor in runs, one per hue, and stores only some of the results in fields; the rest are
 * computed and dropped. Every field is static final, so each must be assigned exactly once in that
 * block. Adding a field means adding its assignment there.
 */
package unnamed;

public abstract class ColorPalette {
   // Red
   public static final long redDeep;
   /**
    * Packed from (255, 255, 255), the same triple used for grayWhite, purpleWhite, blueGrayWhite
    * and maroonWhite.
    */
   public static final long redWhite;
   public static final long redDarkest;
   public static final long redDark;
   public static final long redMedium;
   public static final long redLight;
   public static final long redPale;

   // Gray
   public static final long black;
   public static final long grayDarkest;
   public static final long grayWhite;
   public static final long grayDark1;
   public static final long grayDark2;
   public static final long grayDark3;
   public static final long grayDark4;
   public static final long grayDark5;
   /**
    * Packed from (15, 13, 19), which is darker than grayDarkest at (29, 27, 32); grayDeep at (20,
    * 18, 24) is darker too.
    */
   public static final long grayDarkBlack;
   public static final long grayDeep;

   // Gray light
   public static final long grayLight1;
   public static final long grayLight2;
   public static final long grayLight3;
   // Lavender gray
   public static final long lavenderGray1;
   public static final long lavenderGray2;
   public static final long lavenderGray3;
   // Lavender white
   public static final long lavenderWhite;

   // Gray mid
   public static final long grayMid1;
   public static final long grayMid2;
   public static final long grayMid3;
   public static final long grayMid4;
   public static final long grayMid5;

   // Purple
   public static final long purpleDeep;
   public static final long purpleWhite;
   public static final long purpleDarkest;
   public static final long purpleDark;
   public static final long purpleMedium;
   public static final long purpleLight;
   public static final long purplePale;

   // Blue gray
   public static final long blueDark;
   public static final long blueGrayWhite;
   public static final long blueGray1;
   public static final long blueGray2;
   public static final long blueGray3;
   public static final long blueGray4;
   public static final long blueGray5;

   // Maroon
   public static final long maroonDeep;
   public static final long maroonWhite;
   public static final long maroonDark;
   public static final long maroonMedium;
   public static final long maroonMid;
   public static final long maroonLight;
   public static final long maroonPale;

   static {
      // Each hue run mostly opens with (0, 0, 0), then a deep shade, then (255, 255, 255), then
      // shades of rising lightness ending near white; a field takes a step only where it is
      // assigned.
      ObjectsUtil.packColor(0, 0, 0);
      ObjectsUtil.packColor(0, 0, 0);
      redDeep = ObjectsUtil.packColor(65, 14, 11);
      redWhite = ObjectsUtil.packColor(255, 255, 255);
      redDarkest = ObjectsUtil.packColor(96, 20, 16);
      redDark = ObjectsUtil.packColor(140, 29, 24);
      redMedium = ObjectsUtil.packColor(179, 38, 30);
      ObjectsUtil.packColor(220, 54, 46);
      ObjectsUtil.packColor(228, 105, 98);
      ObjectsUtil.packColor(236, 146, 142);
      redLight = ObjectsUtil.packColor(242, 184, 181);
      redPale = ObjectsUtil.packColor(249, 222, 220);
      ObjectsUtil.packColor(252, 238, 238);
      ObjectsUtil.packColor(255, 251, 249);
      // First gray run: its rising order breaks at grayDarkBlack and grayDeep, which are darker
      // than the steps before them.
      black = ObjectsUtil.packColor(0, 0, 0);
      grayDarkest = ObjectsUtil.packColor(29, 27, 32);
      grayWhite = ObjectsUtil.packColor(255, 255, 255);
      grayDark1 = ObjectsUtil.packColor(33, 31, 38);
      grayDark2 = ObjectsUtil.packColor(43, 41, 48);
      grayDark3 = ObjectsUtil.packColor(50, 47, 53);
      grayDark4 = ObjectsUtil.packColor(54, 52, 59);
      grayDark5 = ObjectsUtil.packColor(59, 56, 62);
      ObjectsUtil.packColor(72, 70, 76);
      grayDarkBlack = ObjectsUtil.packColor(15, 13, 19);
      ObjectsUtil.packColor(96, 93, 100);
      ObjectsUtil.packColor(121, 118, 125);
      grayDeep = ObjectsUtil.packColor(20, 18, 24);
      ObjectsUtil.packColor(147, 143, 150);
      ObjectsUtil.packColor(174, 169, 177);
      ObjectsUtil.packColor(202, 197, 205);
      grayLight1 = ObjectsUtil.packColor(222, 216, 225);
      grayLight2 = ObjectsUtil.packColor(230, 224, 233);
      grayLight3 = ObjectsUtil.packColor(236, 230, 240);
      lavenderGray1 = ObjectsUtil.packColor(243, 237, 247);
      lavenderGray2 = ObjectsUtil.packColor(245, 239, 247);
      lavenderGray3 = ObjectsUtil.packColor(247, 242, 250);
      lavenderWhite = ObjectsUtil.packColor(254, 247, 255);
      ObjectsUtil.packColor(255, 251, 255);
      // Start of the second gray run, from which grayMid1 through grayMid5 are taken.
      ObjectsUtil.packColor(0, 0, 0);
      ObjectsUtil.packColor(29, 26, 34);
      ObjectsUtil.packColor(255, 255, 255);
      ObjectsUtil.packColor(50, 47, 55);
      grayMid1 = ObjectsUtil.packColor(73, 69, 79);
      ObjectsUtil.packColor(96, 93, 102);
      grayMid2 = ObjectsUtil.packColor(121, 116, 126);
      grayMid3 = ObjectsUtil.packColor(147, 143, 153);
      ObjectsUtil.packColor(174, 169, 180);
      grayMid4 = ObjectsUtil.packColor(202, 196, 208);
      grayMid5 = ObjectsUtil.packColor(231, 224, 236);
      ObjectsUtil.packColor(245, 238, 250);
      ObjectsUtil.packColor(255, 251, 254);
      // Purple run, from (33, 0, 93) up to (255, 251, 254); purpleMedium, for example, is (103,
      // 80, 164).
      ObjectsUtil.packColor(0, 0, 0);
      purpleDeep = ObjectsUtil.packColor(33, 0, 93);
      purpleWhite = ObjectsUtil.packColor(255, 255, 255);
      purpleDarkest = ObjectsUtil.packColor(56, 30, 114);
      purpleDark = ObjectsUtil.packColor(79, 55, 139);
      purpleMedium = ObjectsUtil.packColor(103, 80, 164);
      ObjectsUtil.packColor(127, 103, 190);
      ObjectsUtil.packColor(154, 130, 219);
      ObjectsUtil.packColor(182, 157, 248);
      purpleLight = ObjectsUtil.packColor(208, 188, 255);
      purplePale = ObjectsUtil.packColor(234, 221, 255);
      ObjectsUtil.packColor(246, 237, 255);
      ObjectsUtil.packColor(255, 251, 254);
      ObjectsUtil.packColor(0, 0, 0);
      blueDark = ObjectsUtil.packColor(29, 25, 43);
      blueGrayWhite = ObjectsUtil.packColor(255, 255, 255);
      blueGray1 = ObjectsUtil.packColor(51, 45, 65);
      blueGray2 = ObjectsUtil.packColor(74, 68, 88);
      blueGray3 = ObjectsUtil.packColor(98, 91, 113);
      ObjectsUtil.packColor(122, 114, 137);
      ObjectsUtil.packColor(149, 141, 165);
      ObjectsUtil.packColor(176, 167, 192);
      blueGray4 = ObjectsUtil.packColor(204, 194, 220);
      blueGray5 = ObjectsUtil.packColor(232, 222, 248);
      ObjectsUtil.packColor(246, 237, 255);
      ObjectsUtil.packColor(255, 251, 254);
      // Maroon run; its last two near-white steps, (255, 236, 241) and (255, 251, 250), are not
      // stored.
      ObjectsUtil.packColor(0, 0, 0);
      maroonDeep = ObjectsUtil.packColor(49, 17, 29);
      maroonWhite = ObjectsUtil.packColor(255, 255, 255);
      maroonDark = ObjectsUtil.packColor(73, 37, 50);
      maroonMedium = ObjectsUtil.packColor(99, 59, 72);
      maroonMid = ObjectsUtil.packColor(125, 82, 96);
      ObjectsUtil.packColor(152, 105, 119);
      ObjectsUtil.packColor(181, 131, 146);
      ObjectsUtil.packColor(210, 157, 172);
      maroonLight = ObjectsUtil.packColor(239, 184, 200);
      maroonPale = ObjectsUtil.packColor(255, 216, 228);
      ObjectsUtil.packColor(255, 236, 241);
      ObjectsUtil.packColor(255, 251, 250);
      // A final (255, 255, 255) after the maroon run, whose result is not stored.
      ObjectsUtil.packColor(255, 255, 255);
   }
}
