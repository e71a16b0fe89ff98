/*
 * Robolectric tests of the veterinary drug screens as the farmer user. They cover the add form and
 * its field-by-field toasts, the stock-out form that lowers a stock row, and the filters and
 * paging of both lists. Rows are seeded through Seed, and the expected state is read straight from
 * ApiService with runBlocking. The Stock helpers drive clicks, pickers, uploads and pull gestures
 * on the Host's top activity. setUp runs before every test and leaves DrugsManagerActivity open on
 * its first tab.
 */
package com.ja.xm.stock

import androidx.appcompat.widget.AppCompatSpinner
import android.widget.TextView
import com.ja.xm.Host
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.model.DrugsStock
import com.ja.xm.stock.Stock.click
import com.ja.xm.stock.Stock.pickDate
import com.ja.xm.stock.Stock.pickTree
import com.ja.xm.stock.Stock.text
import com.ja.xm.ui.drugs.AddDrugsManagerActivity
import com.ja.xm.ui.drugs.DrugsManagerActivity
import com.ja.xm.ui.drugs.DrugsStockManagerFragment
import com.ja.xm.ui.drugs.DrugsWarehouseManagerFragment
import com.ja.xm.ui.drugs.OutDrugsManagerActivity
import com.ja.xm.ui.other.LoadPdfActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Veterinary drugs (A-43..A-47) from the home grid as farmer. */
@RunWith(RobolectricTestRunner::class)
class DrugsTest {
    /**
     * Set in setUp before every test, so tests can rely on being logged in with the drug screen
     * open.
     */
    private lateinit var host: Host

    @Before
    fun setUp() {
        host = Host.home("farmer", "farmer123")
        Stock.open(host, R.string.veterinaryDrugManager, DrugsManagerActivity::class.java)
    }

    /**
     * Reads a string resource, so expected toasts and labels follow the app's own texts.
     */
    private fun s(id: Int) = host.app.getString(id)

    /**
     * Both the stock fragment and the out fragment show their rows in a recycler with the same id,
     * and both hold DrugsStock items, so one unchecked cast serves each.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(frag: Class<out androidx.fragment.app.Fragment>) =
        Stock.rows(Stock.frag(host, frag), R.id.drugsStockRecycler) as List<DrugsStock>

    @Test
    fun addDrugsToastsEachMissingFieldUploadsCompressedReportAndListsRow() {
        // Eleven filler rows make the stock list longer than one page of 10, so adding a row has
        // to be checked against the last page.
        repeat(11) { Seed.drug(Stock.unique("Fill"), "Shop", 41, 5, "http://h/r.pdf") }
        Stock.reopen(host, R.string.veterinaryDrugManager, DrugsManagerActivity::class.java)
        // Page size 1000 and empty filters fetch every stock row in one call, to serve as the
        // expected full list.
        val all = runBlocking { ApiService.drugStockList(1000, 1, "", "asc", "", "", "", "", "", "") }.rows
        // Scrolls the list through all of its pages, so that after the add the screen reloads and
        // shows the last page.
        Stock.pagesAll(host, Stock.frag(host, DrugsStockManagerFragment::class.java), R.id.drugsStockRecycler,
            R.id.drugsStockRefreshLayout, all)
        click(host, R.id.titleRightText)
        val a = host.top() as AddDrugsManagerActivity
        val name = Stock.unique("Drug")
        var url = ""
        // Each pair gives the toast expected when the upload button is pressed with that field
        // still empty, then the step that fills the field. The pairs follow the order in which the
        // screen checks its fields.
        Stock.form(host, R.id.addDrugsManagerUpLoadBtn,
            R.string.timeNotEmpey, Runnable { click(host, R.id.addDrugsSTRelative); pickDate(host, 2024, 9, 10) },
            R.string.addDrugsVaccineName, Runnable { text(a, R.id.addDrugsVaccineNameET, name) },
            R.string.useCategoryNotEmpty, Runnable { click(host, R.id.addDrugsUseCategoryLinear); pickTree(host, "驱虫药") },
            R.string.productUnitNotEmpty, Runnable { text(a, R.id.addDrugsProductUnitET, "Lab") },
            R.string.supplierNotEmpty, Runnable { text(a, R.id.addDrugsSupplierET, "Shop") },
            R.string.unmberNotEmpty, Runnable { text(a, R.id.addDrugsNumberET, "50") },
            R.string.approvalNumberNotEmpty, Runnable { text(a, R.id.addDrugsApprovalNumberET, "AP2") },
            R.string.batchNumberNotEmpty, Runnable { text(a, R.id.addDrugsBatchNumberET, "B3") },
            R.string.qualityGuaranteePeriodNotEmpty, Runnable { click(host, R.id.selectTimeQualityGuaranteePeriodRelative); pickDate(host, 2025, 9, 10) },
            R.string.attachmentsMustBeUploaded, Runnable {
                // The url is kept so the listed row and the stored file can be compared with it;
                // true is passed only for this PNG, whereas the stock-out PDF goes up with false.
                url = Stock.upload(host, a, R.id.addDrugsManagerUpLoadImg, "report.png", Stock.png(), true, "testReport")
            })
        click(host, R.id.addDrugsManagerUpLoadBtn)
        assertEquals(s(R.string.requestSuccess), Stock.toast())
        assertTrue(host.waitFor({ host.top() is DrugsManagerActivity }, 3000))
        // The list showed every page: coming back reloads the last one, which now ends with the new row.
        Stock.idle(host)
        val list = rows(DrugsStockManagerFragment::class.java)
        // All rows seen before the add plus the new one, e.g. 12 rows before gives 13 after.
        assertEquals(all.size + 1, list.size)
        val row = list.last()
        assertEquals(name, row.drugName)
        // pickDate takes the month as a 1-based number here: (2024, 9, 10) is expected to read
        // back as "2024-09-10".
        assertEquals(listOf("2024-09-10", "驱虫药", "Lab", "Shop", 50, "AP2", "B3", "2025-09-10", url),
            listOf(row.stockTime, row.categoryName, row.productionName, row.supplierName, row.drugNum,
                row.approvalCode, row.batchNum, row.warrantyTime, row.testReport))
        // Byte 1 of a JPEG file is 0xD8, while a PNG has 'P' there, so the picked PNG was stored
        // re-encoded as JPEG.
        assertEquals(0xD8.toByte(), Stock.get(url)[1])
    }

    @Test
    fun stockOutChecksFieldsAndDiagnosisUploadAndLowersTheStockRow() {
        val name = Stock.unique("Drug")
        // Seeds 12 units, so a stock-out of 5 must leave 7.
        Seed.drug(name, "Shop", 41, 12, "http://h/r.pdf")
        Stock.tab(host, R.id.drugsManagerTabLayout, 1)
        assertEquals(s(R.string.drugsOut), host.top().findViewById<TextView>(R.id.titleRightText)!!.text.toString())
        click(host, R.id.titleRightText)
        val a = host.top() as OutDrugsManagerActivity
        val spinner = a.findViewById<AppCompatSpinner>(R.id.outDrugsNameSpinner)!!
        // The spinner also lists rows from other tests, so the entry is picked by its unique name,
        // not by its position.
        spinner.setSelection((0 until spinner.count).first { (spinner.getItemAtPosition(it) as DrugsStock).drugName == name })
        Stock.idle(host)
        // Selecting the entry fills in its current stock of 12.
        assertEquals("12", a.findViewById<TextView>(R.id.outStockTotalTV)!!.text.toString())
        val pdf = "%PDF-1.4 diagnosis".toByteArray()
        var url = ""
        // Unlike the add form, this form needs only date, house, amount and a diagnosis
        // attachment.
        Stock.form(host, R.id.outDrugsManagerUpLoadBtn,
            R.string.timeNotEmpey, Runnable { click(host, R.id.outDrugsSTRelative); pickDate(host, 2024, 10, 11) },
            R.string.enclosureNotEmpty, Runnable { click(host, R.id.outEnclosureLinear); pickTree(host, "3号圈舍") },
            R.string.numberNotEmpty, Runnable { text(a, R.id.outWarehousingTotalText, "5") },
            R.string.attachmentsMustBeUploaded, Runnable {
                // false is passed for this PDF, and the stored bytes are later expected to equal
                // the originals exactly.
                url = Stock.upload(host, a, R.id.outDrugsManagerUpLoadImg, "diagnosis.pdf", pdf, false, "diagnosisReport")
            })
        click(host, R.id.outDrugsManagerUpLoadBtn)
        assertEquals(s(R.string.drugsOutSuccess), Stock.toast())
        assertArrayEquals(pdf, Stock.get(url))
        assertTrue(host.waitFor({ host.top() is DrugsManagerActivity }, 3000))
        click(host, Stock.frag(host, DrugsWarehouseManagerFragment::class.java), R.id.drugsStockSelectBtn)
        // Filters the out list to the house and day chosen above, so the new out row can be found
        // among earlier ones.
        Stock.houseAndDay(host, "3号圈舍", 2024, 10, 11)
        val out = rows(DrugsWarehouseManagerFragment::class.java).first { it.drugName == name }
        assertEquals(listOf(5, "2024-10-11"), listOf(out.outNum, out.outTime))
        val stock = runBlocking { ApiService.drugStockList(10, 1, "", "asc", name, "", "", "", "", "") }.rows.single()
        // 12 seeded - 5 taken out = 7 left in the stock row.
        assertEquals(7, stock.drugNum)
    }

    @Test
    fun stockListFiltersByDialogPagesWithoutRepeatsAndRefreshDropsFilter() {
        val supplier = Stock.unique("Sup")
        // This row shares the supplier but has another category, so the category filter must drop
        // it; only the twelve D rows match.
        Seed.drug(Stock.unique("Other"), supplier, 42, 5, "http://h/r.pdf")
        repeat(12) { Seed.drug("D$it", supplier, 41, 5, "http://h/r$it.pdf") }
        val view = Stock.frag(host, DrugsStockManagerFragment::class.java)
        click(host, view, R.id.drugsStockSelectBtn)
        assertEquals(s(R.string.drugsNameText), (Stock.dialog().findViewById<TextView>(R.id.dialogDrugsText))!!.text.toString())
        Stock.text(R.id.dialogSupplierET, supplier)
        click(host, R.id.dialogDrugsUseCategoryTV)
        pickTree(host, "抗菌药")
        click(host, R.id.dialogDrugsDetermineBtn)
        val list = rows(DrugsStockManagerFragment::class.java)
        // Filtering shows the first page only: 10 of the 12 matches.
        assertEquals(10, list.size)
        Stock.pull(host, view, R.id.drugsStockRefreshLayout, false)
        // After one extra page, all twelve names D0..D11 are present, which with 12 rows means
        // none repeats.
        assertEquals((0..11).map { "D$it" }.toSet(), list.map { it.drugName }.toSet())
        Stock.pull(host, view, R.id.drugsStockRefreshLayout, false)
        // A second pull past the end adds nothing, leaving 12 rows.
        assertEquals(12, list.size)
        // Rows keep their seeding order, so index 11 is D11, and its report url must reach the PDF
        // viewer in the "pdfUrl" extra.
        Stock.childClick(host, view, R.id.drugsStockRecycler, 11, R.id.itemDrugsInspectionReportRelative)
        assertEquals("http://h/r11.pdf", (host.top() as LoadPdfActivity).intent.getStringExtra("pdfUrl"))
        host.top().finish()
        assertTrue(host.waitFor({ host.top() is DrugsManagerActivity }, 3000))
        Stock.pull(host, view, R.id.drugsStockRefreshLayout, true)
        // After the refresh the list must equal the unfiltered first page of 10 from the server,
        // so the filter was dropped.
        assertEquals(runBlocking { ApiService.drugStockList(10, 1, "", "asc", "", "", "", "", "", "") }.rows,
            rows(DrugsStockManagerFragment::class.java))
    }

    @Test
    fun outListFiltersByHouseAndDayPagesAndRefreshDropsFilter() {
        // 100 units in stock leave room for the 13 stock-outs seeded below.
        val stock = Seed.drug(Stock.unique("Drug"), "Shop", 41, 100, "http://h/r.pdf")
        // One row on another day and one in another house surround the 11 rows for house 203 on
        // 2001-04-05 that the filter must return.
        Seed.out("drug", stock, "2001-04-06", 203, 1)
        Seed.out("drug", stock, "2001-04-05", 202, 1)
        repeat(11) { Seed.out("drug", stock, "2001-04-05", 203, 1) }
        Stock.tab(host, R.id.drugsManagerTabLayout, 1)
        val view = Stock.frag(host, DrugsWarehouseManagerFragment::class.java)
        val all = runBlocking { ApiService.drugStockOutList(1000, 1, "", "asc", "", "", "") }.rows
        // Paging through the whole unfiltered list first checks that the filter then replaces its
        // rows, not adds to them.
        Stock.pagesAll(host, view, R.id.drugsStockRecycler, R.id.drugsStockRefreshLayout, all)
        click(host, view, R.id.drugsStockSelectBtn)
        Stock.houseAndDay(host, "3号圈舍", 2001, 4, 5)
        val list = rows(DrugsWarehouseManagerFragment::class.java)
        // Of the 11 matches the first page holds 10; the first pull adds the eleventh and the
        // second adds nothing.
        assertEquals(10, list.size)
        Stock.pull(host, view, R.id.drugsStockRefreshLayout, false)
        Stock.pull(host, view, R.id.drugsStockRefreshLayout, false)
        assertEquals(11, list.size)
        assertTrue(list.all { it.outTime == "2001-04-05" })
        Stock.pull(host, view, R.id.drugsStockRefreshLayout, true)
        // After the refresh the list must start again with the rows of the unfiltered list fetched
        // before filtering.
        Stock.showsFirst(Stock.frag(host, DrugsWarehouseManagerFragment::class.java), R.id.drugsStockRecycler, all)
    }
}
