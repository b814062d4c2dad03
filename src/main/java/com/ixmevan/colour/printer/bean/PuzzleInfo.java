/*
 * Mutable record of one puzzle image: its path, its width and height, and whether it is selected.
 * isSelect starts false because no constructor sets it, and toString prints the path and size but
 * leaves out the selection flag.
 */
package com.ixmevan.colour.printer.bean;


public final class PuzzleInfo {
    public static final int $stable = 8;
    public String imagePath;
    private int width;
    private int height;
    private boolean isSelect;

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final boolean isSelect() {
        return this.isSelect;
    }


    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public PuzzleInfo(String imagePath, int width, int height) {
        this.imagePath = imagePath;
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        String localImagePath = this.imagePath;
        int width = this.width;
        int height = this.height;
        StringBuilder builder = new StringBuilder("PuzzleInfo{imagePath='");
        // For example, path "a.jpg" at 100x200 gives PuzzleInfo{imagePath='a.jpg', width=100,
        // height=200}.
        return builder.append(localImagePath).append("', width=").append(width).append(", height=").append(height).append("}").toString();
    }

}
