/*
 * Holds styleable attribute-id arrays plus, for each attribute, its position in its array;
 * LoadingImageView_imageAspectRatio is 1, selecting the second id, and fields without an
 * initializer are 0.
 */
package unnamed;

final public class StyleableIds
{
    private StyleableIds()
    {
    }

    public static int[] LoadingImageView = {2130968709, 2130968875, 2130968876};
    public static int LoadingImageView_circleCrop;
    public static int LoadingImageView_imageAspectRatio = 1;
    public static int LoadingImageView_imageAspectRatioAdjust = 2;
    public static int[] SignInButton = {2130968688, 2130968733, 2130969082};
    public static int SignInButton_buttonSize;
    public static int SignInButton_colorScheme = 1;
    public static int SignInButton_scopeUris = 2;
}
