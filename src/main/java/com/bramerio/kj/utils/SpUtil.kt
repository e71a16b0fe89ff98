/*
 * SharedPreferences wrapper over the private file "share_data". Strings are stored directly.
 * putObject serializes a value, Base64-encodes the bytes and stores the text through putString,
 * and getObject reverses those steps. Every write uses apply, so it reaches disk asynchronously
 * while later reads in the process already see it.
 */
package com.bramerio.kj.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * Key-value storage in one SharedPreferences file. Objects are stored Java-serialized as Base64.
 */
class SpUtil {

    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun putString(context: Context, key: String, value: String) {
        sp(context).edit().putString(key, value).apply()
    }

    /**
     * "" when the key is missing.
     */
    fun getString(context: Context, key: String): String {
        // The elvis turns the platform's nullable return into the non-null String this method
        // promises.
        return sp(context).getString(key, "") ?: ""
    }

    fun putObject(context: Context, key: String, value: Serializable) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        putString(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT))
    }

    /**
     * null when the key is missing or the stored value can no longer be read.
     */
    fun getObject(context: Context, key: String): Any? {
        // A missing key and an empty stored string both end as null below.
        val text = getString(context, key)
        if (text.isEmpty()) {
            return null
        }
        // Catching Exception covers bad Base64, corrupt bytes and a stored class that no longer
        // matches its serialized form.
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT))).use { it.readObject() }
        } catch (e: Exception) {
            null
        }
    }

    fun deleteData(context: Context, key: String) {
        sp(context).edit().remove(key).apply()
    }

    fun clearData(context: Context) {
        sp(context).edit().clear().apply()
    }

    companion object {
        private const val FILE_NAME = "share_data"
    }
}
