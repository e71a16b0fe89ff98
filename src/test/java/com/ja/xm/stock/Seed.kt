/*
 * Test data setup that calls the app's ApiService directly instead of going through screens. Each
 * call runs with runBlocking and returns the new row's id, or fails the test with the server
 * message. Stock rows for feed, vaccines and drugs take fixed dates, batch and production values,
 * and only name, supplier, category, amount and report url vary. Stock-outs refer to a stock row
 * by the id those calls return. upload posts raw bytes as a multipart file and returns the url the
 * server reports.
 */
package com.ja.xm.stock

import com.bramerio.kj.retrofit.Client
import com.ja.xm.client.ApiService
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue

/** Rows added through the app's own client (session of the logged-in test user), returning ids. */
object Seed {
    /**
     * Fails with the server's message when the call did not succeed; otherwise the data field is
     * parsed as the new row's integer id.
     */
    private fun id(r: com.ja.xm.model.ResultData<String>): Int {
        assertTrue(r.msg, r.isSuccess())
        return r.data.toInt()
    }

    @JvmStatic
    fun feed(name: String, supplier: String, cat: Int, num: Int, report: String) = runBlocking {
        // The amount is sent as a string, e.g. num 5 becomes "5", while the category goes as an
        // int.
        id(ApiService.addFeedStock("2024-01-02", "B1", name, "P", "5", "$num", supplier, cat, "2025-01-02", report))
    }

    @JvmStatic
    fun vaccine(name: String, supplier: String, cat: Int, num: Int, report: String) = runBlocking {
        id(ApiService.addVaccines("2024-01-02", cat, name, supplier, "$num", "P", "A1", "B1", "5", report, "2025-01-02"))
    }

    @JvmStatic
    fun drug(name: String, supplier: String, cat: Int, num: Int, report: String) = runBlocking {
        id(ApiService.addDrugs("2024-01-02", cat, name, supplier, "$num", "P", "A1", "B1", report, "2025-01-02"))
    }

    /** Stock-out of the kind ("feed", "vaccines", "drug") for the stock row. */
    @JvmStatic
    fun out(kind: String, stockId: Int, date: String, house: Int, num: Int) = runBlocking {
        // Any kind other than "feed" or "vaccines" goes to the drugs call, which also needs a
        // diagnosis report url.
        id(when (kind) {
            "feed" -> ApiService.feedStockOut("$stockId", date, "$house", "$num")
            "vaccines" -> ApiService.vaccinesStockOut("$stockId", date, "$house", "$num")
            else -> ApiService.drugsStockOut("$stockId", date, "$house", "$num", "http://h/d.pdf")
        })
    }

    /** Uploads the bytes as the named file, the way the app does, and returns the server's url. */
    @JvmStatic
    fun upload(name: String, bytes: ByteArray): String {
        // A form part named "file", carrying the given file name and the bytes as
        // application/octet-stream.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, bytes.toRequestBody("application/octet-stream".toMediaType())).build()
        // The server base url comes from the xm.server system property.
        val request = Request.Builder().url(System.getProperty("xm.server") + "/common/upload").post(body).build()
        // The shared OkHttp client is used, and use closes the response even when the parsing
        // below throws.
        Client.okHttpClient.newCall(request).execute().use {
            val text = it.body!!.string()
            // Takes the first "url" string in the JSON reply; if there is none, find returns null
            // and !! fails the test.
            return Regex("\"url\":\"([^\"]+)\"").find(text)!!.groupValues[1]
        }
    }
}
