/*
 * Pairs an image path with Compose snapshot state for a selection flag and a float downloadLoad
 * value that starts at 0. equals and hashCode both compare the path with its last extension
 * removed, so "a.png" and "a.jpg" count as the same image, and equal objects get equal hash codes.
 */
package com.ixmevan.colour.printer.bean;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;

public final class FtImageInfo {

    public static final int $stable = 8;

    private String imagePath;
    private MutableState<Boolean> isSelect;
    private MutableFloatState downloadLoad;

    public FtImageInfo() {
        this.imagePath = "";
        this.isSelect = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
        this.downloadLoad = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    }

    /**
     * Builds the same default state as the no-arg constructor, then replaces the path.
     */
    public FtImageInfo(String imagePath) {
        this.imagePath = "";
        this.isSelect = SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
        this.downloadLoad = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.imagePath = imagePath;
    }

    public boolean equals(Object obj) {
        return isSameImage(obj);
    }

    public int hashCode() {
        return basePath(this.imagePath).hashCode();
    }

    /**
     * Cuts the string at its last dot. Example: "dir/a.b.png" becomes "dir/a.b", a path with no
     * dot is returned unchanged, and "x.d/file" becomes "x".
     */
    private static String basePath(String path) {
        int dot = path.lastIndexOf(".");
        return dot < 0 ? path : path.substring(0, dot);
    }

    public MutableFloatState getDownloadLoad() {
        return downloadLoad;
    }

    public String getImagePath() {
        return imagePath;
    }

    // two images match when their paths agree up to the '.'
    public boolean isSameImage(Object obj) {
        // Returns false for null or for any object that is not an FtImageInfo.
        return (obj == null || !(obj instanceof FtImageInfo)) ?
                false : basePath(((FtImageInfo) obj).imagePath).equals(basePath(this.imagePath));
    }

    public MutableState<Boolean> isSelect() {
        return this.isSelect;
    }

    public void setDownloadLoad( MutableFloatState downloadLoad) {
        this.downloadLoad = downloadLoad;
    }

    public void setImagePath( String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * Replaces the state object itself, so code still holding the old object does not see later
     * changes.
     */
    public void setSelect( MutableState<Boolean> isSelect) {
        this.isSelect = isSelect;
    }
}
