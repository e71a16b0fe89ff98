package com.ja.xm.breeding

import com.ja.xm.Host
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.bramerio.kj.utils.Token
import com.ja.xm.ui.login.LoginActivity
import com.ja.xm.ui.breeding.AddEntryManagementActivity
import com.ja.xm.ui.breeding.EntryManagementActivity
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.wildma.pictureselector.PictureBean
import com.wildma.pictureselector.PictureSelectActivity
import com.wildma.pictureselector.PictureSelector
import java.io.File
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Entries from the home grid. */
@RunWith(RobolectricTestRunner::class)
class EntryTest {
    private val recycler = R.id.entryManagerRecycler

    @Test
    fun farmerAddsEntryWithUploadedContractAndOpensItFromTheList() {
        val host = Host.home("farmer", "farmer123")
        val tag = "S" + System.nanoTime()
        runBlocking {
            for (i in 1..11) ApiService.entryAdd("2031-02-01", 11, "", "1", "1", "$tag-$i", "1", "http://127.0.0.1:1/s.jpg", "s", "")
        }
        val list = Ui.open(host, R.string.entryManagement)
        assertTrue(list is EntryManagementActivity)
        val all = runBlocking { ApiService.entryList(1000, 1, "", "asc", "", "", "") }.rows
        Ui.pagesAll(host, list, recycler, R.id.entryManagerRefreshLayout, all)
        Ui.click(list, R.id.titleRightText)
        assertTrue(host.waitFor({ host.top() is AddEntryManagementActivity }, 3000))
        val add = host.top()
        val submit = R.id.addEntryManagerUpLoadBtn
        val source = "李家庄" + System.nanoTime()
        Ui.refuses(add, submit, R.string.timeNotEmpey) { Ui.click(add, R.id.addEntrySTRelative); Ui.pickDate(host, "2031-03-05") }
        Ui.refuses(add, submit, R.string.productsNotEmpty) {
            Ui.click(add, R.id.selectLivestockProductsRelative); host.pickTreeNode("生猪")
        }
        Ui.refuses(add, submit, R.string.numberNotEmpty) { Ui.type(add, R.id.addEntryNumberET, "12") }
        Ui.refuses(add, submit, R.string.animalAgeNotEmpty) { Ui.type(add, R.id.addEntryAnimalAgeET, "90") }
        Ui.refuses(add, submit, R.string.sourceNotEmpty) { Ui.type(add, R.id.addEntrySourceET, source) }
        Ui.refuses(add, submit, R.string.unitPriceNotEmpty) { Ui.type(add, R.id.addEntryUnitPriceET, "15.5") }
        Ui.refuses(add, submit, R.string.attachmentsMustBeUploaded) { upload(host, add) }
        Ui.type(add, R.id.addEntryRemarksET, "仔猪")
        Ui.click(add, submit)
        assertTrue(host.waitFor({ host.top() === list }, 5000))
        assertEquals(add.getString(R.string.entrySuccess), Ui.toast())
        // The list showed every page: coming back reloads the last one, which now ends with the new entry.
        Ui.waitRows(host, list, recycler) { it.size == all.size + 1 && it.last() == "生猪|-|12|15.5|90|2031-03-05|$source|仔猪|" }

        Ui.clickRow(host, list, recycler, all.size, R.id.viewContractRelative)
        val image = shadowOf(host.app).nextStartedActivity
        assertEquals(BigImageActivity::class.java.name, image.component!!.className)
        val url = image.getStringExtra("imageUrl")!!
        assertTrue(url, url.endsWith(".jpg"))
        assertTrue(URL(url).readBytes().size > 100)
    }

    /** Picks a picture through the picker the app opens and lets the app compress and upload it. */
    private fun upload(host: com.ja.xm.Host, add: Activity) {
        pick(host, add)
        assertTrue(host.waitFor({ (add as AddEntryManagementActivity).moduleId.isNotEmpty() }, 8000))
    }

    private fun pick(host: com.ja.xm.Host, add: Activity) {
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Ui.click(add, R.id.addEntryManagerUpLoadImg)
        val picker = shadowOf(add).nextStartedActivityForResult
        assertEquals(PictureSelectActivity::class.java.name, picker.intent.component!!.className)
        shadowOf(host.app).nextStartedActivity // taken here, not started as an ordinary activity
        val file = File(host.app.cacheDir, "contract.png")
        file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val data = Intent().putExtra(PictureSelector.RESULT_CODE, PictureSelector.CODE_PICTURE)
            .putExtra(PictureSelector.PICTURE_RESULT, PictureBean(file.path, Uri.fromFile(file), false))
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, data)
    }

    @Test
    fun uploadWithAnExpiredSessionTakesTheUserToLogin() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.entryManagement)
        Ui.click(list, R.id.titleRightText)
        assertTrue(host.waitFor({ host.top() is AddEntryManagementActivity }, 3000))
        Token.token = "expired"
        pick(host, host.top())
        assertTrue(host.waitFor({ host.top() is LoginActivity }, 8000))
        assertEquals(list.getString(R.string.tokenExpired), Ui.toast())
    }

    @Test
    fun filterByDatesAndCategoryPagesAndOpensContractsByType() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.entryManagement)
        val tag = "F" + System.nanoTime()
        val deals = listOf("a.pdf", "b.PDF", "c.png", "d.doc") + List(8) { "e$it.jpg" }
        runBlocking {
            suspend fun add(day: String, species: Int, deal: String) =
                assertTrue(ApiService.entryAdd(day, species, "", "3", "30", tag, "9", "http://127.0.0.1:1/$deal", deal, "").isSuccess())
            add("2032-05-09", 12, "x.jpg") // before the range
            add("2032-05-12", 13, "y.jpg") // other category
            deals.forEachIndexed { i, deal -> add("2032-05-%02d".format(10 + i % 5), 12, deal) }
        }
        Ui.filter(host, list, R.id.titleRightImage, "2032-05-10", "2032-05-31", "肉牛")
        Ui.pages(host, list, recycler, R.id.entryManagerRefreshLayout, 12) { it.startsWith("肉牛|") && it.contains(tag) }

        val app = shadowOf(host.app)
        fun open(row: Int) = Ui.clickRow(host, list, recycler, row, R.id.viewContractRelative).let { app.nextStartedActivity }
        for (row in 0..1) assertEquals("http://127.0.0.1:1/" + deals[row], open(row).getStringExtra("pdfUrl"))
        assertEquals(LoadPdfActivity::class.java.name, open(1).component!!.className)
        assertEquals(BigImageActivity::class.java.name, open(2).component!!.className)
        assertEquals(null, open(3))
        assertEquals(list.getString(R.string.enterDownLoadInPC), Ui.toast())

        Ui.pull(host, list, R.id.entryManagerRefreshLayout, more = false)
        val first = runBlocking { ApiService.entryList(10, 1, "", "asc", "", "", "") }.rows
        assertTrue(host.waitFor({ Ui.data(list, recycler) == first }, 5000))
    }
}
