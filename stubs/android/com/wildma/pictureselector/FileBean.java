/*
 * Part of the stand-in for the PictureSelector library (com.wildma.pictureselector):
 * a small replacement written from the app's calls (filePath). Not the library's source.
 */
package com.wildma.pictureselector;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked non-image file: the path of its local copy. */
public class FileBean implements Parcelable {

    private final String filePath;

    public FileBean(String filePath) {
        this.filePath = filePath;
    }

    protected FileBean(Parcel in) {
        filePath = in.readString();
    }

    public String getFilePath() {
        return filePath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(filePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileBean> CREATOR = new Creator<FileBean>() {
        @Override
        public FileBean createFromParcel(Parcel in) {
            return new FileBean(in);
        }

        @Override
        public FileBean[] newArray(int size) {
            return new FileBean[size];
        }
    };
}
