package com.ja.xm.breeding

import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.ui.inventory.LivestockHandActivity
import com.ja.xm.ui.other.LoadPdfActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Inventory from the home grid: the entries list with its filter, which a refresh keeps. */
@RunWith(RobolectricTestRunner::class)
class InventoryTest {
    private val recycler = R.id.livestockHandRecycler
    private val refresh = R.id.livestockHandRefreshLayout

    @Test
    fun filterByDatesAndCategoryPagesKeepsOnRefreshAndOpensContract() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.inventoryManager)
        assertTrue(list is LivestockHandActivity)
        val tag = "I" + System.nanoTime()
        runBlocking {
            suspend fun add(day: String, species: Int, deal: String) =
                assertTrue(ApiService.entryAdd(day, species, "", "4", "60", tag, "8", "http://127.0.0.1:1/$deal", deal, "").isSuccess())
            repeat(12) { add("2035-03-1${it % 5}", 14, if (it == 0) "i.pdf" else "i.jpg") }
            add("2035-03-12", 11, "j.jpg")
        }
        Ui.filter(host, list, R.id.titleRightText, "2035-03-10", "2035-03-31", "蛋鸡")
        val match = { row: String -> row.startsWith("蛋鸡|") && row.contains(tag) }
        Ui.pages(host, list, recycler, refresh, 12, match)
        Ui.pull(host, list, refresh, more = false)
        host.run(500)
        Ui.waitRows(host, list, recycler) { it.size == 10 && it.all(match) }

        Ui.clickRow(host, list, recycler, 0, R.id.viewContractRelative)
        val pdf = shadowOf(host.app).nextStartedActivity
        assertEquals(LoadPdfActivity::class.java.name, pdf.component!!.className)
        assertEquals("http://127.0.0.1:1/i.pdf", pdf.getStringExtra("pdfUrl"))
    }
}
