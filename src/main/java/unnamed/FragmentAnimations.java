/*
 * Holds six int values named for fragment open, close and fade enter and exit animations; the
 * private constructor prevents instances.
 */
package unnamed;

public final class FragmentAnimations {
    private FragmentAnimations() {
    }

    public static int fragment_close_enter = 2130837504;

    public static int fragment_close_exit = 2130837505;

    public static int fragment_fade_enter = 2130837506;

    public static int fragment_fade_exit = 2130837507;

    public static int fragment_open_enter = 2130837508;

    public static int fragment_open_exit = 2130837509;
}
