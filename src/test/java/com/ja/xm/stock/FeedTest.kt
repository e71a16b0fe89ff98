/*
 * Robolectric tests of the feed screens as the farmer user. They cover the add form with its
 * compressed report upload, and the stock-out form that refuses more than the stock. They also
 * cover the supplier and category filter on the stock list, and the house and day filter on the
 * out list. Seed creates the rows and ApiService called with runBlocking supplies the expected
 * server state. Stock helpers drive the Host's top activity. setUp runs before every test and
 * leaves FeedManagerActivity open on its stock tab.
 */
package com.ja.xm.stock

import com.ja.xm.Host
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.model.FeedManager
import com.ja.xm.stock.Stock.click
import com.ja.xm.stock.Stock.pickDate
import com.ja.xm.stock.Stock.pickTree
import com.ja.xm.stock.Stock.text
import com.ja.xm.ui.feed.AddStockFeedActivity
import com.ja.xm.ui.feed.FeedManagerActivity
import com.ja.xm.ui.feed.OutFeedActivity
import com.ja.xm.ui.feed.StockManagerFragment
import com.ja.xm.ui.feed.WarehouseManagerFragment
import androidx.appcompat.widget.AppCompatSpinner
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feed (A-33..A-37) from the home grid as farmer. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    /**
     * Assigned in setUp before every test, so each test starts logged in with the feed screen
     * open.
     */
    private lateinit var host: Host

    @Before
    fun setUp() {
        host = Host.home("farmer", "farmer123")
        Stock.open(host, R.string.feedManager, FeedManagerActivity::class.java)
    }

    private fun s(id: Int) = host.app.getString(id)

    /**
     * The stock and out fragments use different recycler ids, so the id is a parameter; both hold
     * FeedManager rows.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(frag: Class<out androidx.fragment.app.Fragment>, recycler: Int) =
        Stock.rows(Stock.frag(host, frag), recycler) as List<FeedManager>

    @Test
    fun addFeedStockToastsEachMissingFieldUploadsCompressedReportAndListsRow() {
        // Eleven filler rows push the stock list past one page of 10, so the new row must show up
        // on the last page after returning.
        repeat(11) { Seed.feed(Stock.unique("Fill"), "Shop", 21, 5, "http://h/r.pdf") }
        Stock.reopen(host, R.string.feedManager, FeedManagerActivity::class.java)
        // One call with page size 1000 and no filters returns every stock row as the expected full
        // list.
        val all = runBlocking { ApiService.feedStockList(1000, 1, "", "asc", "", "", "", "") }.rows
        Stock.pagesAll(host, Stock.frag(host, StockManagerFragment::class.java), R.id.stockManagerRecycler,
            R.id.feedManagerRefreshLayout, all)
        click(host, R.id.titleRightText)
        val a = host.top() as AddStockFeedActivity
        val name = Stock.unique("Feed")
        var url = ""
        // Each pair is the toast expected while that field is still empty and the step that fills
        // it, in the order the feed form checks them, which differs from the drug form.
        Stock.form(host, R.id.addStockManagerUpLoadBtn,
            R.string.timeNotEmpey, Runnable { click(host, R.id.addStockSTRelative); pickDate(host, 2024, 5, 6) },
            R.string.batchNumberNotEmpty, Runnable { text(a, R.id.addStockBatchNumberET, "B7") },
            R.string.nameNotEmpty, Runnable { text(a, R.id.addStockFeedNameET, name) },
            R.string.productUnitNotEmpty, Runnable { text(a, R.id.addStockProductUnitET, "Mill") },
            R.string.supplierNotEmpty, Runnable { text(a, R.id.addStockSupplierTV, "Shop") },
            R.string.unitPriceNotEmpty, Runnable { text(a, R.id.addStockUnitPriceTV, "12") },
            R.string.unmberNotEmpty, Runnable { text(a, R.id.addStockNumberTV, "30") },
            R.string.useCategoryNotEmpty, Runnable { click(host, R.id.addStockUseCategoryRelative); pickTree(host, "配合饲料") },
            R.string.qualityGuaranteePeriodNotEmpty, Runnable { click(host, R.id.addStockQualityGuaranteePeriodRelative); pickDate(host, 2025, 5, 6) },
            R.string.attachmentsMustBeUploaded, Runnable {
                // The PNG is passed with true, and the stored file is checked below to be a JPEG.
                url = Stock.upload(host, a, R.id.addStockFeedUpLoadImg, "report.png", Stock.png(), true, "testReport")
            })
        click(host, R.id.addStockManagerUpLoadBtn)
        assertEquals(s(R.string.requestSuccess), Stock.toast())
        assertTrue(host.waitFor({ host.top() is FeedManagerActivity }, 3000))
        // The list showed every page: coming back reloads the last one, which now ends with the new row.
        Stock.idle(host)
        val list = rows(StockManagerFragment::class.java, R.id.stockManagerRecycler)
        // Every row seen before plus the added one, e.g. 12 before gives 13.
        assertEquals(all.size + 1, list.size)
        val row = list.last()
        assertEquals(name, row.feedName)
        // The unit price typed as "12" and the amount "30" come back as numbers, while dates
        // picked as (2024, 5, 6) come back as "2024-05-06".
        assertEquals(listOf("2024-05-06", "B7", "Mill", "Shop", 12, 30, "配合饲料", "2025-05-06", url),
            listOf(row.stockTime, row.batchNum, row.productionName, row.supplierName, row.price, row.feedNum,
                row.categoryName, row.warrantyTime, row.testReport))
        // The picked PNG went up compressed: a JPEG within the size bound.
        val jpeg = Stock.get(url)
        assertTrue(url.endsWith(".jpg"))
        // A JPEG starts with the bytes 0xFF 0xD8, so the PNG was re-encoded before upload.
        assertEquals(0xFF.toByte(), jpeg[0]); assertEquals(0xD8.toByte(), jpeg[1])
        assertTrue(jpeg.size in 1..409_715)
    }

    @Test
    fun stockOutChecksFieldsRefusesTooManyAndLowersTheStockRow() {
        val name = Stock.unique("Feed")
        // Seeds 20 units, so asking for 25 must be refused and taking 8 must leave 12.
        Seed.feed(name, "Shop", 21, 20, "http://h/r.pdf")
        Stock.tab(host, R.id.feedingManagerTabLayout, 1)
        assertEquals(s(R.string.feedOut), (host.top().findViewById<TextView>(R.id.titleRightText)!!).text.toString())
        click(host, R.id.titleRightText)
        val a = host.top() as OutFeedActivity
        val spinner = a.findViewById<AppCompatSpinner>(R.id.outFeedNameSpinner)!!
        // Other tests' rows also appear in the spinner, so the entry is matched by its unique
        // name.
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as FeedManager).feedName == name })
        Stock.idle(host)
        assertEquals("20", a.findViewById<TextView>(R.id.outFeedTotalTV)!!.text.toString())
        // Only three fields are checked here, and no attachment is needed for a feed stock-out.
        Stock.form(host, R.id.outFeedManagerUpLoadBtn,
            R.string.numberNotEmpty, Runnable { text(a, R.id.outFeedTotalText, "25") },
            R.string.enclosureNotEmpty, Runnable { click(host, R.id.outFeedEnclosureLinear); pickTree(host, "2号圈舍") },
            R.string.timeNotEmpey, Runnable { click(host, R.id.outFeedSTRelative); pickDate(host, 2024, 6, 7) })
        click(host, R.id.outFeedManagerUpLoadBtn)
        // The toast text doubles as the failure message, so a wrong toast shows up in the test
        // report.
        assertTrue(Stock.toast(), Stock.toast().startsWith("出库数量超过库存"))
        // Lowering the amount to 8 of the 20 in stock lets the same form go through.
        text(a, R.id.outFeedTotalText, "8")
        click(host, R.id.outFeedManagerUpLoadBtn)
        assertEquals(s(R.string.drugsOutSuccess), Stock.toast())
        assertTrue(host.waitFor({ host.top() is FeedManagerActivity }, 3000))
        click(host, Stock.frag(host, WarehouseManagerFragment::class.java), R.id.warehousingManagerBtn)
        Stock.houseAndDay(host, "2号圈舍", 2024, 6, 7)
        val out = rows(WarehouseManagerFragment::class.java, R.id.warehousingManagerRecycler).first { it.feedName == name }
        // outNum is compared as the string "8", and the row also names the house picked in the
        // form.
        assertEquals(listOf("8", "2024-06-07", "2号圈舍"), listOf(out.outNum, out.outTime, out.houseName))
        val stock = runBlocking { ApiService.feedStockList(10, 1, "", "asc", name, "", "", "") }.rows.single()
        // 20 seeded - 8 taken out = 12 left.
        assertEquals(12, stock.feedNum)
    }

    @Test
    fun stockListFiltersByDialogPagesWithoutRepeatsAndRefreshDropsFilter() {
        val supplier = Stock.unique("Sup")
        // Same supplier but category 22, so only the twelve F rows of category 21 pass the filter.
        Seed.feed(Stock.unique("Other"), supplier, 22, 5, "http://h/r.pdf")
        repeat(12) { Seed.feed("F$it", supplier, 21, 5, "http://h/r.pdf") }
        val view = Stock.frag(host, StockManagerFragment::class.java)
        click(host, R.id.stockManagerBtn)
        Stock.text(R.id.dialogFeedSupplierET, supplier)
        click(host, R.id.dialogFeedUseCategoryTV)
        pickTree(host, "配合饲料")
        click(host, R.id.dialogFeedDetermineBtn)
        val recycler = R.id.stockManagerRecycler
        val list = rows(StockManagerFragment::class.java, recycler)
        // The first filtered page holds 10 of the 12 matches, each checked below against both
        // filter values.
        assertEquals(10, list.size)
        assertTrue(list.all { it.supplierName == supplier && it.categoryName == "配合饲料" })
        Stock.pull(host, view, R.id.feedManagerRefreshLayout, false)
        // After one more page the twelve distinct names F0..F11 are all present, so no row came
        // twice.
        assertEquals((0..11).map { "F$it" }.toSet(), list.map { it.feedName }.toSet())
        Stock.pull(host, view, R.id.feedManagerRefreshLayout, false)
        // Pulling again past the last page keeps 12 rows.
        assertEquals(12, list.size)
        Stock.pull(host, view, R.id.feedManagerRefreshLayout, true)
        // After the refresh the list equals the unfiltered first page of 10 from the server.
        assertEquals(runBlocking { ApiService.feedStockList(10, 1, "", "asc", "", "", "", "") }.rows,
            rows(StockManagerFragment::class.java, recycler))
    }

    @Test
    fun outListFiltersByHouseAndDayPagesAndRefreshDropsFilter() {
        // 100 units of stock cover the 13 stock-outs seeded next.
        val stock = Seed.feed(Stock.unique("Feed"), "Shop", 21, 100, "http://h/r.pdf")
        // One row for another day and one for another house bracket the 11 rows of house 201 on
        // 2001-02-03 that the filter must keep.
        Seed.out("feed", stock, "2001-02-04", 201, 1)
        Seed.out("feed", stock, "2001-02-03", 202, 1)
        repeat(11) { Seed.out("feed", stock, "2001-02-03", 201, 1) }
        Stock.tab(host, R.id.feedingManagerTabLayout, 1)
        val view = Stock.frag(host, WarehouseManagerFragment::class.java)
        val all = runBlocking { ApiService.feedStockOutList(1000, 1, "", "asc", "", "", "") }.rows
        // The unfiltered list is paged to its end first, so the filter has to replace a long list.
        Stock.pagesAll(host, view, R.id.warehousingManagerRecycler, R.id.warehousingManagerRefreshLayout, all)
        click(host, view, R.id.warehousingManagerBtn)
        Stock.houseAndDay(host, "1号圈舍", 2001, 2, 3)
        val recycler = R.id.warehousingManagerRecycler
        val list = rows(WarehouseManagerFragment::class.java, recycler)
        // Ten of the 11 matches fit on the first page; the first pull brings the eleventh, and the
        // second adds nothing.
        assertEquals(10, list.size)
        Stock.pull(host, view, R.id.warehousingManagerRefreshLayout, false)
        Stock.pull(host, view, R.id.warehousingManagerRefreshLayout, false)
        assertEquals(11, list.size)
        assertTrue(list.all { it.outTime == "2001-02-03" && it.houseName == "1号圈舍" })
        Stock.pull(host, view, R.id.warehousingManagerRefreshLayout, true)
        // The refreshed list must again start with the rows of the unfiltered list fetched
        // earlier.
        Stock.showsFirst(Stock.frag(host, WarehouseManagerFragment::class.java), recycler, all)
    }
}
