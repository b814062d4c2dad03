package com.ixmevan.colour.printer.bean;

import androidx.compose.runtime.OooO0o;

import unnamed.ConfigSource;
import unnamed.MutableFloatState;
import unnamed.StringTrimmer;

public final class FtImageInfo {

    public static final int $stable = 8;

    private String imagePath;
    private ConfigSource isSelect;
    private MutableFloatState downloadLoad;

    /**
     * A new image starts with an empty path, isSelect holding false and downloadLoad at 0.0f.
     */
    public FtImageInfo() {
        this.imagePath = "";
        Boolean valueOf = Boolean.valueOf(false);
        this.isSelect = OooO0o.OooO(valueOf);
        this.downloadLoad = OooO0o.OooO0o0(0.0f);
    }

    public FtImageInfo(String imagePath) {
        this.imagePath = "";
        this.isSelect = OooO0o.OooO(Boolean.valueOf(false));
        this.downloadLoad = OooO0o.OooO0o0(0.0f);
        // The given path replaces the empty default set above.
        this.imagePath = imagePath;
    }

    /**
     * Two images compare equal when isSameImage holds, so paths differing only after the '.' count
     * as the same image.
     */
    public boolean equals(Object obj) {
        return isSameImage(obj);
    }

    public MutableFloatState getDownloadLoad() {
        return downloadLoad;
    }

    public String getImagePath() {
        return imagePath;
    }

    // two images match when their paths agree up to the '.'
    public boolean isSameImage(Object obj) {
        // Null or a non-FtImageInfo gives false before either path is cut.
        return (obj == null || !(obj instanceof FtImageInfo)) ?
                false : ((FtImageInfo) obj).imagePath.substring(0, StringTrimmer.indexOf(6, ".", ((FtImageInfo) obj).imagePath)).equals(this.imagePath.substring(0, StringTrimmer.indexOf(6, ".", this.imagePath)));
    }

    public ConfigSource isSelect() {
        return this.isSelect;
    }

    public void setDownloadLoad( MutableFloatState downloadLoad) {
        this.downloadLoad = downloadLoad;
    }

    public void setImagePath( String imagePath) {
        this.imagePath = imagePath;
    }

    public void setSelect( ConfigSource isSelect) {
        this.isSelect = isSelect;
    }
}
