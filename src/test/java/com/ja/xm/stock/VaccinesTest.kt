/*
 * Robolectric tests for the vaccine screens, run as the farmer account. setUp logs in and opens
 * the vaccine manager from the home grid. Each test seeds server rows through Seed, drives the
 * activities and fragments through Stock's helpers, and checks what the lists hold against the
 * server's own answer from ApiService. Counts come from a fresh full server list, or from unique
 * names and suppliers, rather than fixed totals, because other rows may already exist on the
 * server.
 */
package com.ja.xm.stock

import androidx.appcompat.widget.AppCompatSpinner
import android.widget.TextView
import com.ja.xm.Host
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.model.VaccinesStock
import com.ja.xm.stock.Stock.click
import com.ja.xm.stock.Stock.pickDate
import com.ja.xm.stock.Stock.pickTree
import com.ja.xm.stock.Stock.text
import com.ja.xm.ui.other.LoadPdfActivity
import com.ja.xm.ui.vaccines.AddVaccinesManagerActivity
import com.ja.xm.ui.vaccines.OutVaccinesManagerActivity
import com.ja.xm.ui.vaccines.VaccinesManagerActivity
import com.ja.xm.ui.vaccines.VaccinesStockManagerFragment
import com.ja.xm.ui.vaccines.VaccinesWarehouseManagerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Vaccines (A-38..A-42) from the home grid as farmer. */
@RunWith(RobolectricTestRunner::class)
class VaccinesTest {
    /**
     * Built fresh by setUp before each test; every Stock helper pumps and inspects the app through
     * it.
     */
    private lateinit var host: Host

    @Before
    fun setUp() {
        // Stock.open waits for the grid, clicks the vaccine item and waits until
        // VaccinesManagerActivity is on top with no loading dialog, so each test starts on the
        // stock tab.
        host = Host.home("farmer", "farmer123")
        Stock.open(host, R.string.vaccineManager, VaccinesManagerActivity::class.java)
    }

    /**
     * Resolves a string resource so expected toasts and labels can be compared as text.
     */
    private fun s(id: Int) = host.app.getString(id)

    /**
     * Reads the adapter rows of the resumed fragment of that class. The cast is unchecked because
     * Stock.rows returns List<?>; both the stock list and the out list are read as VaccinesStock
     * here (out rows use outNum, outTime and houseName).
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(frag: Class<out androidx.fragment.app.Fragment>, recycler: Int) =
        Stock.rows(Stock.frag(host, frag), recycler) as List<VaccinesStock>

    @Test
    fun addVaccinesToastsEachMissingFieldUploadsPickedFileAsItIsAndListsRow() {
        // Eleven extra rows guarantee more than ten in total, which pagesAll asserts, so the list
        // needs at least one load-more.
        repeat(11) { Seed.vaccine(Stock.unique("Fill"), "Shop", 31, 5, "http://h/r.pdf") }
        // The list loaded before seeding, so the screen is reopened to fetch it again.
        Stock.reopen(host, R.string.vaccineManager, VaccinesManagerActivity::class.java)
        // Page 1 with size 1000, ascending, with empty filters, returns every row in one call;
        // this is the reference the screen must match once all its pages are loaded.
        val all = runBlocking { ApiService.vaccinesStockList(1000, 1, "", "asc", "", "", "", "", "", "") }.rows
        Stock.pagesAll(host, Stock.frag(host, VaccinesStockManagerFragment::class.java), R.id.vaccinesStockRecycler,
            R.id.vaccinesStockRefreshLayout, all)
        click(host, R.id.titleRightText)
        val a = host.top() as AddVaccinesManagerActivity
        val name = Stock.unique("Vac")
        val pdf = "%PDF-1.4 vaccine report".toByteArray()
        var url = ""
        // Each pair submits, expects that toast, then fills that field. The order here is
        // therefore the order in which the form must report empty fields, and after the last pair
        // every field is set.
        Stock.form(host, R.id.addVaccinesManagerUpLoadBtn,
            R.string.timeNotEmpey, Runnable { click(host, R.id.addVaccinesSTRelative); pickDate(host, 2024, 7, 8) },
            R.string.nameNotEmpty, Runnable { text(a, R.id.addVaccineVaccineNameET, name) },
            R.string.useCategoryNotEmpty, Runnable { click(host, R.id.addVaccineUseCategoryLinear); pickTree(host, "活疫苗") },
            R.string.productUnitNotEmpty, Runnable { text(a, R.id.addVaccinesProductUnitET, "Lab") },
            R.string.supplierNotEmpty, Runnable { text(a, R.id.addVaccinesSupplierTV, "Shop") },
            R.string.unitPriceNotEmpty, Runnable { text(a, R.id.addVaccinesUnitPriceTV, "9") },
            R.string.numberNotEmpty, Runnable { text(a, R.id.addVaccinesNumberTV, "40") },
            R.string.approvalNumberNotEmpty, Runnable { text(a, R.id.addVaccinesApprovalNumberET, "AP1") },
            R.string.batchNumberNotEmpty, Runnable { text(a, R.id.addVaccinesBatchNumberET, "B2") },
            R.string.qualityGuaranteePeriodNotEmpty, Runnable { click(host, R.id.addVaccinesQualityGuaranteePeriodRelative); pickDate(host, 2025, 7, 8) },
            R.string.attachmentsMustBeUploaded, Runnable {
                // Answers the picker with the bytes as a file (image false) and waits up to 15 s
                // for the activity's testReport field to become non-empty; that value is the
                // uploaded url.
                url = Stock.upload(host, a, R.id.addVaccinesManagerUpLoadImg, "report.pdf", pdf, false, "testReport")
            })
        // Offline the failure is shown and the form stays for another try.
        Host.offline { click(host, R.id.addVaccinesManagerUpLoadBtn) }
        // With the network off, the toast must differ from the attachment message, so the form got
        // past validation and reported the failed request instead.
        assertNotEquals(s(R.string.attachmentsMustBeUploaded), Stock.toast())
        assertTrue(host.top() is AddVaccinesManagerActivity)
        // The same filled form is submitted again online, so nothing was cleared by the failure.
        click(host, R.id.addVaccinesManagerUpLoadBtn)
        assertEquals(s(R.string.requestSuccess), Stock.toast())
        // A successful save closes the form and returns to the manager.
        assertTrue(host.waitFor({ host.top() is VaccinesManagerActivity }, 3000))
        // The list showed every page: coming back reloads the last one, which now ends with the new row.
        Stock.idle(host)
        // All pages were loaded before the form opened, so on return the list ends with the last
        // page, now including the new row.
        val list = rows(VaccinesStockManagerFragment::class.java, R.id.vaccinesStockRecycler)
        // Exactly one row more than the full list fetched before, so nothing was repeated or
        // dropped on reload.
        assertEquals(all.size + 1, list.size)
        val row = list.last()
        assertEquals(name, row.vaccinesName)
        // Dates come back as yyyy-MM-dd: pickDate(2024, 7, 8) is stored as "2024-07-08", so the
        // month argument is the calendar month. The stored report must be the url the upload
        // returned.
        assertEquals(listOf("2024-07-08", "活疫苗", "Lab", "Shop", 9, 40, "AP1", "B2", "2025-07-08", url),
            listOf(row.stockTime, row.categoryName, row.productionName, row.supplierName, row.price, row.vaccinesNum,
                row.approvalCode, row.batchNum, row.warrantyTime, row.testReport))
        assertTrue(url.endsWith(".pdf"))
        // Downloading the url gives the picked bytes unchanged, and the url kept the .pdf
        // extension.
        assertArrayEquals(pdf, Stock.get(url))
    }

    @Test
    fun stockOutChecksFieldsRefusesTooManyAndLowersTheStockRow() {
        val name = Stock.unique("Vac")
        // Ten fillers are seeded before the named row so that it comes after them; the assertion
        // at 343 requires it at spinner index 10 or later.
        repeat(10) { Seed.vaccine(Stock.unique("Fill"), "Shop", 31, 5, "http://h/r.pdf") }
        Seed.vaccine(name, "Shop", 31, 15, "http://h/r.pdf")
        // Tab 1 shows the out fragment and switches the title button to the stock-out action,
        // checked next.
        Stock.tab(host, R.id.vaccinesManagerTabLayout, 1)
        assertEquals(s(R.string.vaccinesOut), host.top().findViewById<TextView>(R.id.titleRightText)!!.text.toString())
        click(host, R.id.titleRightText)
        val a = host.top() as OutVaccinesManagerActivity
        val spinner = a.findViewById<AppCompatSpinner>(R.id.outVaccineNameSpinner)!!
        val position = (0 until spinner.count).first { (spinner.getItemAtPosition(it) as VaccinesStock).vaccinesName == name }
        assertTrue(position >= 10)
        spinner.setSelection(position)
        Stock.idle(host)
        // Selecting the row shows its stock of 15 as the available total.
        assertEquals("15", a.findViewById<TextView>(R.id.outVaccineTotalTV)!!.text.toString())
        // After the three toasts every field is filled, with 16 as the quantity, one more than the
        // stock of 15.
        Stock.form(host, R.id.outVaccineManagerUpLoadBtn,
            R.string.timeNotEmpey, Runnable { click(host, R.id.outVaccineSTRelative); pickDate(host, 2024, 8, 9) },
            R.string.enclosureNotEmpty, Runnable { click(host, R.id.outVaccineEnclosureLinear); pickTree(host, "A栋") },
            R.string.deliveryQuantityNotEmpty, Runnable { text(a, R.id.outVaccineTotalText, "16") })
        click(host, R.id.outVaccineManagerUpLoadBtn)
        // The refusal text is passed as the assertion message so a different toast shows up in the
        // failure.
        assertTrue(Stock.toast(), Stock.toast().startsWith("出库数量超过库存"))
        // 6 fits the stock, leaving 15 - 6 = 9, which is checked at 362.
        text(a, R.id.outVaccineTotalText, "6")
        click(host, R.id.outVaccineManagerUpLoadBtn)
        assertEquals(s(R.string.drugsOutSuccess), Stock.toast())
        assertTrue(host.waitFor({ host.top() is VaccinesManagerActivity }, 3000))
        // The out list is filtered to the house and day just used, so the new out row must appear
        // in it.
        click(host, Stock.frag(host, VaccinesWarehouseManagerFragment::class.java), R.id.vaccinesWarehouseImgBtn)
        Stock.houseAndDay(host, "A栋", 2024, 8, 9)
        val out = rows(VaccinesWarehouseManagerFragment::class.java, R.id.vaccinesWarehouseRecycler).first { it.vaccinesName == name }
        assertEquals(listOf("6", "2024-08-09", "A栋"), listOf(out.outNum, out.outTime, out.houseName))
        // The name is unique, so single() also proves there is exactly one stock row for it.
        val stock = runBlocking { ApiService.vaccinesStockList(10, 1, "", "asc", name, "", "", "", "", "") }.rows.single()
        assertEquals(9, stock.vaccinesNum)
    }

    @Test
    fun stockListFiltersByDialogPagesWithoutRepeatsAndRefreshDropsFilter() {
        // A unique supplier limits the filter to the thirteen rows seeded here. The "Other" row
        // differs from V0..V11 only in the third Seed argument, so the category filter must
        // exclude it.
        val supplier = Stock.unique("Sup")
        Seed.vaccine(Stock.unique("Other"), supplier, 32, 5, "http://h/r.pdf")
        // Names V0..V11 with report urls r0..r11, so row 11 can later be matched to its pdf.
        repeat(12) { Seed.vaccine("V$it", supplier, 31, 5, "http://h/r$it.pdf") }
        val view = Stock.frag(host, VaccinesStockManagerFragment::class.java)
        click(host, view, R.id.vaccinesStockImgBtn)
        // The shared filter dialog must show the vaccine-name label on this screen.
        assertEquals(s(R.string.vaccineNameText), (Stock.dialog().findViewById<TextView>(R.id.dialogDrugsText))!!.text.toString())
        Stock.text(R.id.dialogSupplierET, supplier)
        click(host, R.id.dialogDrugsUseCategoryTV)
        pickTree(host, "灭活疫苗")
        // The start and end day are the same; since all twelve rows must pass, the seeded rows are
        // expected to fall on 2024-01-02.
        click(host, R.id.dialogDrugsStartTimeRelative)
        pickDate(host, 2024, 1, 2)
        click(host, R.id.dialogDrugsEndTimeRelative)
        pickDate(host, 2024, 1, 2)
        click(host, R.id.dialogDrugsDetermineBtn)
        val recycler = R.id.vaccinesStockRecycler
        val list = rows(VaccinesStockManagerFragment::class.java, recycler)
        // The filtered first page holds ten of the twelve.
        assertEquals(10, list.size)
        // list is the adapter's own list object, read again after load-more without re-reading;
        // the name set must then cover all twelve.
        Stock.pull(host, view, R.id.vaccinesStockRefreshLayout, false)
        assertEquals((0..11).map { "V$it" }.toSet(), list.map { it.vaccinesName }.toSet())
        // A second load-more has nothing left; the size staying at 12 shows no page was appended
        // twice.
        Stock.pull(host, view, R.id.vaccinesStockRefreshLayout, false)
        assertEquals(12, list.size)
        // Position 11 is past the first screen, so childClick scrolls to it first. In ascending
        // order it is V11, whose report link opens the pdf screen with r11.pdf.
        Stock.childClick(host, view, recycler, 11, R.id.itemVaccineInspectionReportRelative)
        assertEquals("http://h/r11.pdf", (host.top() as LoadPdfActivity).intent.getStringExtra("pdfUrl"))
        host.top().finish()
        assertTrue(host.waitFor({ host.top() is VaccinesManagerActivity }, 3000))
        // Refreshing drops the filter: the list must equal the unfiltered first page of ten.
        Stock.pull(host, view, R.id.vaccinesStockRefreshLayout, true)
        assertEquals(runBlocking { ApiService.vaccinesStockList(10, 1, "", "asc", "", "", "", "", "", "") }.rows,
            rows(VaccinesStockManagerFragment::class.java, recycler))
    }

    @Test
    fun outListFiltersByHouseAndDayPagesAndRefreshDropsFilter() {
        // A stock of 100 leaves room for all thirteen outs of one each.
        val stock = Seed.vaccine(Stock.unique("Vac"), "Shop", 31, 100, "http://h/r.pdf")
        // Of the two rows seeded here, one differs from the eleven that follow only in the day,
        // and the other only in the fourth argument, so the A栋 / 2001-03-04 filter must keep
        // exactly the eleven.
        Seed.out("vaccines", stock, "2001-03-05", 211, 1)
        Seed.out("vaccines", stock, "2001-03-04", 212, 1)
        repeat(11) { Seed.out("vaccines", stock, "2001-03-04", 211, 1) }
        Stock.tab(host, R.id.vaccinesManagerTabLayout, 1)
        val view = Stock.frag(host, VaccinesWarehouseManagerFragment::class.java)
        val all = runBlocking { ApiService.vaccinesStockOutList(1000, 1, "", "asc", "", "", "") }.rows
        Stock.pagesAll(host, view, R.id.vaccinesWarehouseRecycler, R.id.vaccinesWarehouseRefreshLayout, all)
        click(host, view, R.id.vaccinesWarehouseImgBtn)
        Stock.houseAndDay(host, "A栋", 2001, 3, 4)
        val recycler = R.id.vaccinesWarehouseRecycler
        val list = rows(VaccinesWarehouseManagerFragment::class.java, recycler)
        // Ten on the first page; one load-more adds the eleventh and a second adds nothing, giving
        // 11.
        assertEquals(10, list.size)
        Stock.pull(host, view, R.id.vaccinesWarehouseRefreshLayout, false)
        Stock.pull(host, view, R.id.vaccinesWarehouseRefreshLayout, false)
        assertEquals(11, list.size)
        assertTrue(list.all { it.outTime == "2001-03-04" && it.houseName == "A栋" })
        // Refreshing drops the filter, so the unfiltered first rows of all show again.
        Stock.pull(host, view, R.id.vaccinesWarehouseRefreshLayout, true)
        Stock.showsFirst(Stock.frag(host, VaccinesWarehouseManagerFragment::class.java), recycler, all)
    }
}
