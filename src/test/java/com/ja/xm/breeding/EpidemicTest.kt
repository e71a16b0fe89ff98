package com.ja.xm.breeding

import com.ja.xm.R
import com.ja.xm.client.ApiService
import com.ja.xm.ui.control.AddEpidemicPreventionControlActivity
import com.ja.xm.ui.control.EpidemicPreventionControlActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Epidemic control from the home grid. */
@RunWith(RobolectricTestRunner::class)
class EpidemicTest {
    private val recycler = R.id.epidemicControlRecycler
    private val refresh = R.id.epidemicControlRefresh

    @Test
    fun farmerAddsEntryWithItsTwoToastsAndFindsItByName() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.epidemicDiseaseControl)
        assertTrue(list is EpidemicPreventionControlActivity)
        Ui.click(list, R.id.titleRightText)
        assertTrue(host.waitFor({ host.top() is AddEpidemicPreventionControlActivity }, 3000))
        val add = host.top()
        Ui.click(add, R.id.addEpidemicControlBtn)
        assertEquals(add.getString(R.string.controlNameNotEmpey), Ui.toast())
        val name = "口蹄疫E" + System.nanoTime()
        Ui.type(add, R.id.addEpidemicControlNameET, name)
        Ui.click(add, R.id.addEpidemicControlBtn)
        assertEquals(add.getString(R.string.remarksNotEmpty), Ui.toast())
        Ui.type(add, R.id.addEpidemicRemarksET, "春季强化免疫")
        Ui.click(add, R.id.addEpidemicControlBtn)
        assertTrue(host.waitFor({ host.top() === list }, 5000))
        assertEquals(add.getString(R.string.requestSuccess), Ui.toast())

        Ui.click(list, R.id.titleRightImage)
        val filter = Ui.dialogWith(host, R.id.dialogEnterNameET)
        Ui.type(filter, R.id.dialogEnterNameET, name)
        Ui.click(filter, R.id.dialogEnterDetermineBtn)
        assertEquals(listOf("$name|春季强化免疫|"), Ui.waitRows(host, list, recycler) { it.size == 1 })
    }

    @Test
    fun nameFilterPagesTenAtATimeAndRefreshDropsIt() {
        val (host, list) = Ui.screen("farmer", "farmer123", R.string.epidemicDiseaseControl)
        val tag = "布病P" + System.nanoTime()
        runBlocking {
            assertTrue(ApiService.addDisease("其他" + System.nanoTime(), "r").isSuccess())
            for (i in 1..13) assertTrue(ApiService.addDisease("$tag-$i", "r").isSuccess())
        }
        Ui.click(list, R.id.titleRightImage)
        val filter = Ui.dialogWith(host, R.id.dialogEnterNameET)
        Ui.type(filter, R.id.dialogEnterNameET, tag)
        Ui.click(filter, R.id.dialogEnterDetermineBtn)
        Ui.pages(host, list, recycler, refresh, 13) { it.startsWith(tag) }
        assertEquals((1..13).map { "$tag-$it|r|" }, Ui.rows(list, recycler))

        Ui.pull(host, list, refresh, more = false)
        val first = runBlocking { ApiService.diseaseList(10, 1, "", "asc", "") }.rows
        assertTrue(host.waitFor({ Ui.data(list, recycler) == first }, 5000))
    }
}
