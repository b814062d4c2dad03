/*
 * Carries an image path, a title and a default border background index, and passes them between
 * Android components as a Parcelable. Each constructor first sets "", "" and -1, then overwrites
 * these with its arguments, so -1 is the index whenever none is given. writeToParcel, the Parcel
 * constructor and readFromParcel all use one order: two strings, then one int. CREATOR rebuilds
 * instances through the Parcel constructor.
 */
package com.ixmevan.colour.printer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PhotoInfo implements Parcelable {

    public static final int $stable = 8;

    public PhotoInfo(String imagePath, String title) {
        this.imagePath = "";
        this.title = "";
        this.defaultBorderBgIndex = -1;
        this.imagePath = imagePath;
        this.title = title;
    }

    public PhotoInfo(String imagePath, String title, int defaultBorderBgIndex) {
        this.imagePath = "";
        this.title = "";
        this.defaultBorderBgIndex = -1;
        this.imagePath = imagePath;
        this.title = title;
        this.defaultBorderBgIndex = defaultBorderBgIndex;
    }

    public PhotoInfo(Parcel parcel) {
        this.imagePath = "";
        this.title = "";
        this.defaultBorderBgIndex = -1;
        this.imagePath = parcel.readString();
        this.title = parcel.readString();
        this.defaultBorderBgIndex = parcel.readInt();
    }

    public String imagePath;
    public String title;
    public int defaultBorderBgIndex;

    public PhotoInfo() {
        this.imagePath = "";
        this.title = "";
        this.defaultBorderBgIndex = -1;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Overwrites this instance in place from a parcel positioned at a PhotoInfo's data; unlike the
     * constructors, it sets no defaults first.
     */
    public final void readFromParcel(Parcel parcel) {
        this.imagePath = parcel.readString();
        this.title = parcel.readString();
        this.defaultBorderBgIndex = parcel.readInt();
    }

    @Override
    public String toString() {
        String localImagePath = this.imagePath;
        String title = this.title;
        int defaultBorderBgIndex = this.defaultBorderBgIndex;
        StringBuilder builder = new StringBuilder("PhotoInfo{imagePath='");
        return builder.append(localImagePath).append("', title='").append(title).append("', defaultBorderBgIndex='").append(defaultBorderBgIndex).append("'}").toString();
    }

    @Override
    public void writeToParcel(Parcel output, int flags) {
        // This field order is the wire order. The Parcel constructor and readFromParcel read in
        // the same sequence, so adding a field means changing all three places.
        output.writeString(imagePath);
        output.writeString(title);
        output.writeInt(defaultBorderBgIndex);
    }

    public static final class CREATOR implements Creator<PhotoInfo> {
        private CREATOR() {
        }

        @Override
        public PhotoInfo createFromParcel(Parcel input) {
            return new PhotoInfo(input);
        }

        public CREATOR(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @Override
        public PhotoInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size for the caller to fill.
            return new PhotoInfo[size];
        }
    }

    /**
     * Android looks up a Parcelable's creator through this static field named CREATOR.
     */
    public static final CREATOR CREATOR = new CREATOR((DefaultConstructorMarker) null);
}
