/*
 * Shows a holo-light date picker as soon as it is constructed, opened on today's date, and reports
 * the chosen date to the listener as zero-padded strings. The callback fires only after the user
 * sets a date, so a listener chained with setListener is already in place.
 */
package com.bramerio.kj.utils

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import java.util.Calendar

class DataTimeUtil(context: Context) {

    private var calendar: Calendar ?= null
    private var dateYear:String ?= null
    private var dateMonth:String ?= null
    private var dateDay:String ?= null

    private var listener : DateListener ?= null

    init {
        calendar = Calendar.getInstance()
        val dateSetListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            dateYear = year.toString()
            // The picker's month is zero-based, so 1 is added before padding. For example,
            // monthOfYear 2 becomes "03" and 11 becomes "12".
            dateMonth = if((monthOfYear + 1).toString().length == 1) "0${(monthOfYear + 1).toString()}" else (monthOfYear + 1).toString()
            // Pads single-digit days, so 7 becomes "07"; two-digit days pass through unchanged.
            dateDay = if(dayOfMonth.toString().length == 1) "0${dayOfMonth}" else "$dayOfMonth"
            if(dateYear != null && dateMonth != null){
                listener?.handleResult(dateYear!!,dateMonth!!, dateDay!!)
            }
        }
        DatePickerDialog(context,
            AlertDialog.THEME_HOLO_LIGHT, dateSetListener,calendar!!.get(Calendar.YEAR),
            calendar!!.get(Calendar.MONTH),
            calendar!!.get(Calendar.DAY_OF_MONTH)).show()
    }
    fun setListener(listener:DateListener):DataTimeUtil{
        this.listener = listener
        return this
    }
    fun interface DateListener{
        fun handleResult(dateYear:String,dateMonth:String,dateDay:String)
    }
}
