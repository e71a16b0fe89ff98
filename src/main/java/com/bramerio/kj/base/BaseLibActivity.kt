/*
 * Locks the screen to portrait and sets the main background colour, but only after the parent
 * onCreate has already run the subclass's view and data setup hooks.
 */
package com.bramerio.kj.base

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.bramerio.kj.R

abstract class BaseLibActivity : BaseOrientationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        window.setBackgroundDrawableResource(R.color.main_background_color)
    }
}
