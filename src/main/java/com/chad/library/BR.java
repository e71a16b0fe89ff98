/*
 * Integer ids that data binding uses to name bindable variables; 0 stands for all properties at
 * once.
 */
package com.chad.library;

public class BR {

    public static final int _all = 0;

    public static final int click = 1;
    public static final int noticeInfo = 2;
    public static final int reportForm = 3;
    public static final int userInfoBean = 4;
}
