/*
 * Pairs a styleable attribute array for PuzzleView with the index of each attribute in it;
 * PuzzleView_animation_duration is index 0 by default initialization.
 */
package unnamed;

public final class PuzzleViewStyleable {
    public static int PuzzleView_animation_duration;
    public static int PuzzleView_handle_bar_color = 1;
    public static int PuzzleView_line_color = 2;
    public static int PuzzleView_line_size = 3;
    public static int PuzzleView_need_draw_line = 4;
    public static int PuzzleView_need_draw_outer_line = 5;
    public static int PuzzleView_piece_padding = 6;
    public static int PuzzleView_radian = 7;
    public static int PuzzleView_selected_line_color = 8;
    /**
     * Entries line up with the nine index constants above, in the same order.
     */
    public static int[] PuzzleView = {2130968628, 2130968864, 2130968954, 2130968955, 2130969010, 2130969011, 2130969040, 2130969062, 2130969092};

    private PuzzleViewStyleable() {
    }
}
