/*
 * Stand-in for the PictureSelector library (com.wildma.pictureselector, the variant with
 * selectFile(), PictureBean and FileBean). A small replacement written from the app's calls:
 * PictureSelector.create(activity, requestCode).selectFile(), and the result read in
 * UpLoadUtil (extra "code" and the Parcelable under PICTURE_RESULT). Not the library's source.
 */
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

public class PictureSelector {

    /** Extra key of the picked item: a {@link PictureBean} or a {@link FileBean}. */
    public static final String PICTURE_RESULT = "picture_result";
    /** Extra key of the kind of result: {@link #CODE_PICTURE} or {@link #CODE_FILE}. */
    public static final String RESULT_CODE = "code";
    public static final String CODE_PICTURE = "picture_code";
    public static final String CODE_FILE = "file_code";

    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /**
     * Opens the system picker for any file. The pick comes back to the activity's
     * onActivityResult(requestCode, RESULT_OK, data) with the extras described above;
     * a cancelled or failed pick comes back as RESULT_CANCELED with no data.
     */
    public void selectFile() {
        activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class),
                requestCode);
    }
}
