package com.ja.xm.stock

import com.ja.xm.Host
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.ja.xm.MainActivity
import com.ja.xm.R
import com.ja.xm.model.FeedManager
import com.ja.xm.stock.Stock.click
import com.ja.xm.ui.drugs.DrugsManagerActivity
import com.ja.xm.ui.feed.FeedManagerActivity
import com.ja.xm.ui.feed.StockManagerFragment
import com.ja.xm.ui.other.BigImageActivity
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.vaccines.VaccinesManagerActivity
import com.ja.xm.utils.ToastUtil
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Attachment viewing from list rows and the put/out rule for users of type "2". */
@RunWith(RobolectricTestRunner::class)
class AttachmentTest {
    @Test
    fun reportLinkDownloadsPdfForItsViewerShowsImageAndToastsOtherTypes() {
        val host = Host.home("farmer", "farmer123")
        val pdf = "%PDF-1.4 attachment".toByteArray()
        val pdfUrl = Seed.upload("a.pdf", pdf)
        val jpg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(80, 60, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val jpgUrl = Seed.upload("a.jpg", jpg.toByteArray())
        val supplier = Stock.unique("Sup")
        for (url in listOf(pdfUrl, jpgUrl, "http://h/r.doc")) Seed.feed("F", supplier, 21, 1, url)
        Stock.open(host, R.string.feedManager, FeedManagerActivity::class.java)
        val view = Stock.frag(host, StockManagerFragment::class.java)
        click(host, R.id.stockManagerBtn)
        Stock.text(R.id.dialogFeedSupplierET, supplier)
        click(host, R.id.dialogFeedDetermineBtn)
        assertEquals(listOf(pdfUrl, jpgUrl, "http://h/r.doc"),
            Stock.rows(view, R.id.stockManagerRecycler).map { (it as FeedManager).testReport })
        val report = R.id.inspectionReportRelative

        Stock.childClick(host, view, R.id.stockManagerRecycler, 2, report)
        assertEquals(host.app.getString(R.string.enterDownLoadInPC), Stock.toast())

        Stock.childClick(host, view, R.id.stockManagerRecycler, 0, report)
        assertTrue(host.top() is LoadPdfActivity)
        val saved = File(ToastUtil.instance.photoSavePath + pdfUrl.substringAfterLast('/'))
        assertTrue(host.waitFor({ saved.exists() }, 5000))
        Stock.idle(host)
        assertArrayEquals(pdf, saved.readBytes())
        host.top().finish()
        assertTrue(host.waitFor({ host.top() is FeedManagerActivity }, 3000))

        Stock.childClick(host, view, R.id.stockManagerRecycler, 1, report)
        val big = host.top() as BigImageActivity
        assertEquals(jpgUrl, big.intent.getStringExtra("imageUrl"))
        val image = big.findViewById<ImageView>(R.id.bigImage)!!
        // Glide fetched the 4:3 picture (the error placeholder is square).
        assertTrue(host.waitFor({ (image.drawable as? BitmapDrawable)?.let { it.intrinsicWidth * 3 == it.intrinsicHeight * 4 } == true }, 5000))
    }

    @Test
    fun viewerSeesTheListsButPutAndOutOpenNothing() {
        val host = Host.home("viewer", "viewer123")
        for ((title, screen, tabs) in listOf(
            Triple(R.string.feedManager, FeedManagerActivity::class.java, R.id.feedingManagerTabLayout),
            Triple(R.string.vaccineManager, VaccinesManagerActivity::class.java, R.id.vaccinesManagerTabLayout),
            Triple(R.string.veterinaryDrugManager, DrugsManagerActivity::class.java, R.id.drugsManagerTabLayout))) {
            Stock.open(host, title, screen)
            for (tab in 0..1) {
                Stock.tab(host, tabs, tab)
                click(host, R.id.titleRightText)
                assertTrue(screen.isInstance(host.top()))
            }
            host.top().finish()
            assertTrue(host.waitFor({ host.top() is MainActivity }, 3000))
        }
    }
}
