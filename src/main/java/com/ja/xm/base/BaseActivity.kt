/*
 * Shared abstract parent for the app's activities; adds nothing to BaseLibActivity.
 */
package com.ja.xm.base

import com.bramerio.kj.base.BaseLibActivity

abstract class BaseActivity : BaseLibActivity()
