/*
 * Bindable variable ids for this package; the click id 1 is what setVariable matches.
 */
package com.ja.xm;

public class BR {

    public static final int _all = 0;

    public static final int click = 1;
    public static final int noticeInfo = 2;
    public static final int reportForm = 3;
    public static final int userInfoBean = 4;
}
