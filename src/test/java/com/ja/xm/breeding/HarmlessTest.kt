package com.ja.xm.breeding

import com.ja.xm.Host
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.ui.harmless.AddHarmlessDisposalActivity
import com.ja.xm.ui.harmless.HarmlessDisposalActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Harmless disposal from the home grid. */
@RunWith(RobolectricTestRunner::class)
class HarmlessTest {
    private val recycler = R.id.harmlessDisposalRecycler

    @Test
    fun farmerAddsDisposalWithEachFieldsToastAndSeesItOnTop() {
        val host = Host.home("farmer", "farmer123")
        val tag = "H" + System.nanoTime()
        runBlocking { for (i in 1..11) ApiService.addHarmlessDisposal("2034-01-01", "$tag-$i", 11, "1", "s", "m", "r", "") }
        val list = Ui.open(host, R.string.harmlessDisposal)
        assertTrue(list is HarmlessDisposalActivity)
        val all = runBlocking { ApiService.harmlessList(1000, 1, "", "asc", "", "", "", "") }.rows
        Ui.pagesAll(host, list, recycler, R.id.harmlessDisposalRefreshLayout, all)
        Ui.click(list, R.id.titleRightText)
        assertTrue(host.waitFor({ host.top() is AddHarmlessDisposalActivity }, 3000))
        val add = host.top()
        val submit = R.id.addHarmlessDisposalSubmitBtn
        val name = "病死猪" + System.nanoTime()
        Ui.refuses(add, submit, R.string.timeNotEmpey) {
            Ui.click(add, R.id.addHarmlessDisposalSTRelative); Ui.pickDate(host, "2034-02-03")
        }
        Ui.refuses(add, submit, R.string.nameNotEmpty) { Ui.type(add, R.id.addHarmlessDisposalNameTV, name) }
        Ui.refuses(add, submit, R.string.productsNotEmpty) {
            Ui.click(add, R.id.selectHarmlessDisposalProductsRelative); host.pickTreeNode("生猪")
        }
        Ui.refuses(add, submit, R.string.numberNotEmpty) { Ui.type(add, R.id.addHarmlessDisposalnUmberET, "2") }
        Ui.refuses(add, submit, R.string.sourceNotEmpty) { Ui.type(add, R.id.addHarmlessDisposalSourceET, "2号圈舍") }
        Ui.refuses(add, submit, R.string.treatmentMethodNotEmpty) {
            Ui.type(add, R.id.addHarmlessDisposalTreatmentMethodET, "深埋")
        }
        Ui.refuses(add, submit, R.string.reasonHandlingNotEmpty) {
            Ui.type(add, R.id.addHarmlessDisposalReasonHandlingET, "病死")
        }
        Ui.click(add, submit)
        assertTrue(host.waitFor({ host.top() === list }, 5000))
        assertEquals(add.getString(R.string.requestSuccess), Ui.toast())
        // The list showed every page: coming back reloads the last one, which now ends with the new record.
        Ui.waitRows(host, list, recycler) { it.size == all.size + 1 && it.last() == "$name|生猪|-|2|2号圈舍|2034-02-03|病死|深埋||" }
    }

    @Test
    fun filterByDatesCategoryAndNamePagesAndRefreshClearsIt() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.harmlessDisposal)
        val tag = "G" + System.nanoTime()
        runBlocking {
            suspend fun add(day: String, name: String, species: Int) =
                assertTrue(ApiService.addHarmlessDisposal(day, name, species, "1", "s", "m", "r", "").isSuccess())
            add("2034-06-09", "$tag-x", 12)
            add("2034-06-12", "$tag-y", 13)
            add("2034-06-12", "其他$tag", 12)
            repeat(12) { add("2034-06-1${it % 5}", "$tag-$it", 12) }
        }
        Ui.filter(host, list, R.id.titleRightImage, "2034-06-10", "2034-06-30", "肉牛", "$tag-")
        Ui.pages(host, list, recycler, R.id.harmlessDisposalRefreshLayout, 12) { it.startsWith("$tag-") && it.contains("|肉牛|") }
        Ui.pull(host, list, R.id.harmlessDisposalRefreshLayout, more = false)
        val first = runBlocking { ApiService.harmlessList(10, 1, "", "asc", "", "", "", "") }.rows
        assertTrue(host.waitFor({ Ui.data(list, recycler) == first }, 5000))
    }
}
