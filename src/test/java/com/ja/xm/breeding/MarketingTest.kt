package com.ja.xm.breeding

import com.ja.xm.Host
import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.ui.slaughter.AddMarketingManagerActivity
import com.ja.xm.ui.slaughter.MarketingManagerActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Marketing from the home grid. */
@RunWith(RobolectricTestRunner::class)
class MarketingTest {
    private val recycler = R.id.marketingRecycler

    @Test
    fun farmerAddsRecordWithEachFieldsToastAndSeesItOnTop() {
        val host = Host.home("farmer", "farmer123")
        val tag = "M" + System.nanoTime()
        runBlocking { for (i in 1..11) ApiService.launchAdd("2033-01-01", "生猪", 11, 201, "1", "1", "1", "$tag-$i", "") }
        val list = Ui.open(host, R.string.marketingManager)
        assertTrue(list is MarketingManagerActivity)
        val all = runBlocking { ApiService.marketingList(1000, 1, "", "asc", "", "", "", "") }.rows
        Ui.pagesAll(host, list, recycler, R.id.marketingRefresh, all)
        Ui.click(list, R.id.titleRightText)
        assertTrue(host.waitFor({ host.top() is AddMarketingManagerActivity }, 3000))
        val add = host.top()
        val submit = R.id.addMarketingManagerUpLoadBtn
        val where = "屠宰场" + System.nanoTime()
        Ui.refuses(add, submit, R.string.timeNotEmpey) { Ui.click(add, R.id.addMarketingSTRelative); Ui.pickDate(host, "2033-02-03") }
        Ui.refuses(add, submit, R.string.useCategoryNotEmpty) {
            Ui.click(add, R.id.selectLivestockProductsRelative); host.pickTreeNode("肉羊")
        }
        Ui.refuses(add, submit, R.string.enclosureNodeEmpty) { Ui.click(add, R.id.selectEnclosureRelative); host.pickTreeNode("A栋") }
        Ui.refuses(add, submit, R.string.numberNotEmpty) { Ui.type(add, R.id.addMarketingNumberET, "5") }
        Ui.refuses(add, submit, R.string.growthDurationNotEmpty) { Ui.type(add, R.id.addMarketingAnimalAgeTV, "180") }
        Ui.refuses(add, submit, R.string.whereaboutsNotEmpty) { Ui.type(add, R.id.addMarketingWhereaboutsTV, where) }
        Ui.refuses(add, submit, R.string.unitPriceNotEmpty) { Ui.type(add, R.id.addMarketingUnitPriceTV, "1200.5") }
        Ui.type(add, R.id.addMarketingRemarksTV, "出栏")
        Ui.click(add, submit)
        assertTrue(host.waitFor({ host.top() === list }, 5000))
        assertEquals(add.getString(R.string.launchSuccess), Ui.toast())
        // The list showed every page: coming back reloads the last one, which now ends with the new record.
        Ui.waitRows(host, list, recycler) { it.size == all.size + 1 && it.last() == "肉羊|-|5|1200.5|180|A栋|2033-02-03|$where|出栏|" }
    }

    @Test
    fun filterByDatesCategoryAndNamePagesAndRefreshClearsIt() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.marketingManager)
        val tag = "N" + System.nanoTime()
        runBlocking {
            suspend fun add(day: String, name: String, species: Int) =
                assertTrue(ApiService.launchAdd(day, name, species, 202, "2", "2", "2", tag, "").isSuccess())
            add("2033-06-09", "肉牛", 12)
            add("2033-06-12", "肉羊", 13)
            add("2033-06-12", "牛", 12)
            repeat(12) { add("2033-06-1${it % 5}", "肉牛", 12) }
        }
        Ui.filter(host, list, R.id.titleRightImage, "2033-06-10", "2033-06-30", "肉牛", "肉牛")
        Ui.pages(host, list, recycler, R.id.marketingRefresh, 12) { it.startsWith("肉牛|") && it.contains(tag) }
        Ui.pull(host, list, R.id.marketingRefresh, more = false)
        val first = runBlocking { ApiService.marketingList(10, 1, "", "asc", "", "", "", "") }.rows
        assertTrue(host.waitFor({ Ui.data(list, recycler) == first }, 5000))
    }
}
