package com.bramerio.kj.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeUtils {

    /**
     * The current time in the given SimpleDateFormat pattern, e.g. "yyyyMMddHHmmss".
     */
    fun getNowDateTime(pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
    }
}
