/*
 * Exposes the app's server calls as one shared singleton that implements ApiDynamic by handing
 * every call to a Retrofit-generated implementation of the same interface. Each override passes
 * its arguments unchanged, in the same positional order, to the delegate and returns the
 * delegate's result as is. No caching, retrying, validation or error mapping happens here. Every
 * method is suspend, so it must be called from a coroutine or another suspend function, and any
 * exception the delegate throws reaches the caller because nothing here catches it.
 */
package com.ja.xm.client

import com.ja.xm.model.BreedingCategory
import com.ja.xm.model.DrugsStock
import com.ja.xm.model.EntryManagement
import com.ja.xm.model.EpidemicControl
import com.ja.xm.model.FeedManager
import com.ja.xm.model.HarmlessDisposal
import com.ja.xm.model.InfoCenterBean
import com.ja.xm.model.MarketingManager
import com.ja.xm.model.Region
import com.ja.xm.model.ReportFormBean
import com.ja.xm.model.ResultData
import com.ja.xm.model.ResultRow
import com.ja.xm.model.ResultUpLoad
import com.ja.xm.model.UserInfo
import com.ja.xm.model.VaccinesStock

import java.util.ArrayList

import okhttp3.MultipartBody

/**
 * Because ApiService implements ApiDynamic itself, it can be used wherever the interface is
 * expected. Adding a method to ApiDynamic therefore needs a matching forwarding override here, or
 * this object stops compiling.
 */
object ApiService : ApiDynamic {

    /**
     * Built once, during the object's initialisation on first access, from the top-level retrofit
     * instance. Retrofit.create returns a proxy that turns each interface call into a request
     * described by ApiDynamic's declarations, so request details live there, not here.
     */
    private val delegate: ApiDynamic = retrofit.create(ApiDynamic::class.java)

    /**
     * 登录接口
     */
    override suspend fun login(
        username: String, password: String
    ): ResultData<String> {
        // Credentials go straight through with no trimming or checks. The caller must inspect the
        // returned ResultData<String> to learn the outcome.
        return delegate.login(username, password)
    }

    /**
     * 查询首页版块有哪些
     */
    override suspend fun regionTreeData(): ArrayList<Region> {
        // Returns a bare ArrayList rather than a ResultData or ResultRow wrapper, so this call's
        // return type carries no status field.
        return delegate.regionTreeData()
    }

    /**
     * 首页折线图
     */
    override suspend fun queryMonth(): ResultData<ReportFormBean> {
        return delegate.queryMonth()
    }

    /**
     * 查询疾病类别列表
     */
    override suspend fun diseaseList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        diseaseName: String
    ): ResultRow<EpidemicControl> {
        // Paged lists share four leading arguments: pageSize, pageNum, orderByColumn and isAsc.
        // For example, diseaseList(10, 2, ...) forwards exactly 10 and 2 with no range check, so
        // zero or negative values reach the delegate too.
        return delegate.diseaseList(pageSize, pageNum, orderByColumn, isAsc, diseaseName)
    }

    /**
     * 获取查询条件
     */
    override suspend fun queryCategoryTree(): ArrayList<Region> {
        // Takes no arguments and, like regionTreeData, returns a bare list of Region items.
        return delegate.queryCategoryTree()
    }

    /**
     * 栋舍
     */
    override suspend fun queryHouseTree(): ArrayList<Region> {
        return delegate.queryHouseTree()
    }

    /**
     * 栋舍类别
     */
    override suspend fun queryCategory(): ArrayList<BreedingCategory> {
        // Returns BreedingCategory items rather than the Region items of the two tree queries
        // above.
        return delegate.queryCategory()
    }

    /**
     * 添加畜禽疾病
     */
    override suspend fun addDisease(
        diseaseName: String, remark: String
    ): ResultData<String> {
        return delegate.addDisease(diseaseName, remark)
    }

    /**
     * 畜禽入舍
     */
    override suspend fun entryList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        beginIntoTime: String,
        endIntoTime: String,
        intoSpecies: String
    ): ResultRow<EntryManagement> {
        // Seven positional arguments. The begin and end times are strings, so no date parsing or
        // ordering check happens here, and an end earlier than the begin is forwarded as given.
        return delegate.entryList(
            pageSize, pageNum, orderByColumn, isAsc, beginIntoTime, endIntoTime, intoSpecies
        )
    }

    /**
     * 畜禽入舍添加
     */
    override suspend fun entryAdd(
        intoTime: String,
        intoSpecies: Int,
        createBy: String,
        initAmount: String,
        growthCycle: String,
        initSource: String,
        unitPrice: String,
        initDeal: String,
        moduleId: String,
        remark: String
    ): ResultData<String> {
        // Ten arguments are forwarded by position, and intoSpecies is the only Int among them.
        // Swapping two string arguments would still compile but would send values in the wrong
        // slots, so the order must match ApiDynamic.
        return delegate.entryAdd(
            intoTime,
            intoSpecies,
            createBy,
            initAmount,
            growthCycle,
            initSource,
            unitPrice,
            initDeal,
            moduleId,
            remark
        )
    }

    /**
     * 畜禽出栏列表
     */
    override suspend fun marketingList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        beginOutTime: String,
        endOutTime: String,
        outName: String,
        outSpecies: String
    ): ResultRow<MarketingManager> {
        // Eight arguments. Here outSpecies is a String filter, while launchAdd below takes
        // intoSpecies as an Int.
        return delegate.marketingList(
            pageSize, pageNum, orderByColumn, isAsc,
            beginOutTime, endOutTime, outName, outSpecies
        )
    }

    /**
     * 添加畜禽出栏
     */
    override suspend fun launchAdd(
        outTime: String,
        outName: String,
        intoSpecies: Int,
        outStable: Int,
        outAmount: String,
        unitPrice: String,
        growthCycle: String,
        whereabouts: String,
        remark: String
    ): ResultData<String> {
        // intoSpecies and outStable are the two Int arguments. The remaining seven strings go
        // through in the order ApiDynamic declares them.
        return delegate.launchAdd(
            outTime, outName, intoSpecies, outStable, outAmount, unitPrice, growthCycle,
            whereabouts, remark
        )
    }

    /**
     * 无害化处理列表
     */
    override suspend fun harmlessList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        beginHarTime: String,
        endHarTime: String,
        harName: String,
        harSpecies: String
    ): ResultRow<HarmlessDisposal> {
        return delegate.harmlessList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            beginHarTime,
            endHarTime,
            harName,
            harSpecies
        )
    }

    /**
     * 无害化处理
     */
    override suspend fun addHarmlessDisposal(
        harTime: String,
        harName: String,
        harSpecies: Int,
        harAmount: String,
        harSource: String,
        harMethod: String,
        harReason: String,
        remark: String
    ): ResultData<String> {
        // harSpecies is an Int here but a String filter in harmlessList, so callers must convert
        // between the two themselves.
        return delegate.addHarmlessDisposal(
            harTime, harName, harSpecies, harAmount, harSource, harMethod, harReason, remark
        )
    }

    /**
     * 疫苗库存列表
     */
    override suspend fun vaccinesStockList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        vaccinesName: String,
        categoryId: String,
        supplierName: String,
        productionName: String,
        beginStockTime: String,
        endStockTime: String
    ): ResultRow<VaccinesStock> {
        // Ten arguments, ending in a begin/end stock time pair. categoryId is a String in this
        // list query but an Int in addVaccines.
        return delegate.vaccinesStockList(
            pageSize, pageNum, orderByColumn, isAsc, vaccinesName,
            categoryId, supplierName, productionName, beginStockTime, endStockTime
        )
    }

    /**
     * 饲料管理
     */
    override suspend fun feedStockList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        feedName: String,
        categoryId: String,
        supplierName: String,
        productionName: String
    ): ResultRow<FeedManager> {
        // Same shape as vaccinesStockList without the time window, for eight arguments in all.
        return delegate.feedStockList(
            pageSize, pageNum, orderByColumn, isAsc, feedName, categoryId,
            supplierName, productionName
        )
    }

    override suspend fun addFeedStock(
        stockTime: String,
        batchNum: String,
        feedName: String,
        productionName: String,
        price: String,
        feedNum: String,
        supplierName: String,
        categoryId: Int,
        warrantyTime: String,
        testReport: String
    ): ResultData<String> {
        // Ten arguments, with categoryId the only Int. Keep the positions aligned with the
        // interface, since a mix-up among the strings would still compile.
        return delegate.addFeedStock(
            stockTime,
            batchNum,
            feedName,
            productionName,
            price,
            feedNum,
            supplierName,
            categoryId,
            warrantyTime,
            testReport
        )
    }

    /**
     * 疫苗覆盖入库
     */
    override suspend fun addVaccines(
        stockTime: String,
        categoryId: Int,
        vaccinesName: String,
        supplierName: String,
        vaccinesNum: String,
        productionName: String,
        approvalCode: String,
        batchNum: String,
        price: String,
        testReport: String,
        warrantyTime: String
    ): ResultData<String> {
        // Eleven arguments, one more than addDrugs because of price. All but categoryId are
        // strings, so their order must match the interface exactly.
        return delegate.addVaccines(
            stockTime, categoryId, vaccinesName, supplierName, vaccinesNum, productionName,
            approvalCode, batchNum, price, testReport, warrantyTime
        )
    }

    override suspend fun feedStockOut(
        stockId: String,
        outTime: String,
        houseId: String,
        outNum: String
    ): ResultData<String> {
        // Feed, vaccine and drug stock-outs all take stockId, outTime, houseId and outNum as
        // strings.
        return delegate.feedStockOut(stockId, outTime, houseId, outNum)
    }

    override suspend fun vaccinesStockOut(
        stockId: String,
        outTime: String,
        houseId: String,
        outNum: String
    ): ResultData<String> {
        return delegate.vaccinesStockOut(stockId, outTime, houseId, outNum)
    }

    override suspend fun getUserInfo(): ResultData<UserInfo> {
        // No parameters. The delegate's ResultData<UserInfo> is returned as is.
        return delegate.getUserInfo()
    }

    override suspend fun addUserProfile(
        companyName: String,
        deptId: Int,
        deptName: String,
        address: String,
        breedingScale: Int,
        breedType: Int,
        legalPerson: String,
        businessLicense: String,
        userName: String,
        userPhone: String,
        remark: String
    ): ResultData<String> {
        // deptId, breedingScale and breedType are Ints. The other eight arguments are strings,
        // forwarded in declared order.
        return delegate.addUserProfile(
            companyName, deptId, deptName, address, breedingScale,
            breedType, legalPerson, businessLicense, userName, userPhone, remark
        )
    }

    override suspend fun addDrugs(
        stockTime: String,
        categoryId: Int,
        drugName: String,
        supplierName: String,
        drugNum: String,
        productionName: String,
        approvalCode: String,
        batchNum: String,
        testReport: String,
        warrantyTime: String
    ): ResultData<String> {
        return delegate.addDrugs(
            stockTime,
            categoryId,
            drugName,
            supplierName,
            drugNum,
            productionName,
            approvalCode,
            batchNum,
            testReport,
            warrantyTime
        )
    }

    override suspend fun drugsStockOut(
        stockId: String,
        outTime: String,
        houseId: String,
        outNum: String,
        diagnosisReport: String
    ): ResultData<String> {
        // diagnosisReport is the fifth argument that the feed and vaccine stock-outs do not take.
        return delegate.drugsStockOut(stockId, outTime, houseId, outNum, diagnosisReport)
    }

    override suspend fun updatePassword(
        newPassword: String,
        oldPassword: String
    ): ResultData<String> {
        // The new password comes first and the old one second. Both are strings, so reversing them
        // anywhere along the call chain would compile and send the wrong values.
        return delegate.updatePassword(newPassword, oldPassword)
    }

    override suspend fun vaccinesStockOutList(
        pageSize: Int, pageNum: Int,
        orderByColumn: String, isAsc: String,
        houseId: String,
        beginStockTime: String, endStockTime: String
    ): ResultRow<VaccinesStock> {
        // Seven arguments: the four paging values, houseId, and a begin/end stock time pair.
        return delegate.vaccinesStockOutList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            houseId,
            beginStockTime,
            endStockTime
        )
    }

    override suspend fun noticeList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        noticeTitle: String,
        createBy: String,
        noticeType: String
    ): ResultRow<InfoCenterBean> {
        // noticeTitle, createBy and noticeType follow the paging values, all as String filters.
        return delegate.noticeList(
            pageSize, pageNum, orderByColumn, isAsc, noticeTitle, createBy, noticeType
        )
    }

    override suspend fun feedStockOutList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        houseId: String,
        beginOutTime: String,
        endOutTime: String
    ): ResultRow<FeedManager> {
        // Uses beginOutTime and endOutTime, whereas the vaccine and drug stock-out lists use
        // beginStockTime and endStockTime. Either way, the values are forwarded by position.
        return delegate.feedStockOutList(
            pageSize, pageNum, orderByColumn, isAsc, houseId, beginOutTime, endOutTime
        )
    }

    override suspend fun drugStockList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        drugName: String,
        categoryId: String,
        supplierName: String,
        productionName: String,
        beginStockTime: String,
        endStockTime: String
    ): ResultRow<DrugsStock> {
        // Ten arguments that mirror vaccinesStockList, with results typed as DrugsStock.
        return delegate.drugStockList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            drugName,
            categoryId,
            supplierName,
            productionName,
            beginStockTime,
            endStockTime
        )
    }

    override suspend fun drugStockOutList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        houseId: String,
        beginStockTime: String,
        endStockTime: String
    ): ResultRow<DrugsStock> {
        // Same seven-argument shape as vaccinesStockOutList, with results typed as DrugsStock.
        return delegate.drugStockOutList(
            pageSize, pageNum, orderByColumn, isAsc, houseId, beginStockTime, endStockTime
        )
    }

    /**
     * 文件上传
     */
    override suspend fun uploadFile(file: MultipartBody.Part): ResultUpLoad {
        // The caller builds the MultipartBody.Part. It is sent unchanged, and the bare
        // ResultUpLoad comes back without a ResultData wrapper.
        return delegate.uploadFile(file)
    }
}
