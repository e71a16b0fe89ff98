/*
 * Exposes the ApiDynamic HTTP calls through one object that forwards each call, unchanged, to a
 * Retrofit proxy built from retrofitLogin. Every override passes its arguments by position, in the
 * order it received them, and returns the proxy's result as is, with no retry, caching or error
 * mapping. The paged calls take pageSize, pageNum, orderByColumn and isAsc and return ResultRow
 * pages. The create and update calls return ResultData<String>. Because every call is a Retrofit
 * suspend method, callers must run it in a coroutine, and HTTP or IO failures reach them as
 * exceptions.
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

import retrofit2.Call

/**
 * As a Kotlin object, there is one shared instance and so one delegate for the whole app. It
 * implements ApiDynamic itself, so code typed against the interface can use it in place of a raw
 * proxy.
 */
object ApiServiceLogin: ApiDynamic {
    /**
     * Retrofit.create builds a dynamic proxy that turns the annotations declared on ApiDynamic
     * into requests. It is created once, when the object is first used. Reading retrofitLogin at
     * that point also initializes both Retrofit instances in HttpClient.kt, since top-level vals
     * in one file are set up together.
     */
    private val delegate: ApiDynamic = retrofitLogin.create(ApiDynamic::class.java)


    //登录
    override suspend fun login(username: String, password: String): ResultData<String> {
        // Username and password go out exactly as given; nothing is trimmed or hashed here.
        return delegate.login(username, password)
    }

    //获取用户信息
    override suspend fun getUserInfo(): ResultData<UserInfo> {
        // No argument is passed from here, so the user returned depends only on the request that
        // the proxy and retrofitLogin's client build.
        return delegate.getUserInfo()
    }

    //区域树型
    override suspend fun regionTreeData(): ArrayList<Region> {
        // Returns the bare list rather than a ResultData envelope, so there is no status code for
        // the caller to check.
        return delegate.regionTreeData()
    }

    //列表-种类
    override suspend fun queryCategory(): ArrayList<BreedingCategory> {
        // A flat list that is also unwrapped; queryCategoryTree is the tree-shaped call and uses
        // Region nodes.
        return delegate.queryCategory()
    }

    /**
     *流动管理 进场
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
        // Apart from the two paging Ints, all arguments are Strings, so the compiler cannot catch
        // two swapped filters. The order here must match ApiDynamic.entryList exactly.
        return delegate.entryList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            beginIntoTime,
            endIntoTime,
            intoSpecies
        )
    }

    //种类树型
    override suspend fun queryCategoryTree(): ArrayList<Region> {
        // Reuses Region as the node type, just as regionTreeData and queryHouseTree do.
        return delegate.queryCategoryTree()
    }

    //圈舍树型
    override suspend fun queryHouseTree(): ArrayList<Region> {
        // Also returned bare, without a ResultData wrapper.
        return delegate.queryHouseTree()
    }

    //新增进场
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
        // intoSpecies is the only Int here. Amounts, prices and moduleId travel as Strings, so any
        // number formatting is left to the caller.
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

    //疾病防控列表
    override suspend fun diseaseList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        diseaseName: String
    ): ResultRow<EpidemicControl> {
        // diseaseName is the only filter besides the paging and sort arguments.
        return delegate.diseaseList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            diseaseName
        )
    }

    //公告列表
    override suspend fun noticeList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        noticeTitle: String,
        createBy: String,
        noticeType: String
    ): ResultRow<InfoCenterBean> {
        // Seven arguments are passed by position on one line, most of them Strings, so this order
        // must stay in step with ApiDynamic.
        return delegate.noticeList(pageSize,pageNum,orderByColumn,isAsc,noticeTitle,createBy,noticeType)
    }

    //修改密码
    override suspend fun updatePassword(newPassword: String, oldPassword: String): ResultData<String> {
        // The new password comes first and the old one second. Both are Strings, so a caller that
        // swaps them still compiles and sends the wrong values.
        return delegate.updatePassword(newPassword,oldPassword)
    }

    //疫苗入库列表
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
        // The begin and end stock times are plain Strings and are not parsed or checked here.
        return delegate.vaccinesStockList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            vaccinesName,
            categoryId,
            supplierName,
            productionName,
            beginStockTime,
            endStockTime,
        )
    }

    //出库记录列表
    override suspend fun vaccinesStockOutList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        houseId: String,
        beginStockTime: String,
        endStockTime: String
    ): ResultRow<VaccinesStock> {
        // Returns VaccinesStock rows, the same type as the stock-in list, filtered by houseId and
        // a time range.
        return delegate.vaccinesStockOutList(
            pageSize, pageNum,
            orderByColumn, isAsc, houseId, beginStockTime, endStockTime
        )
    }

    //新增出库
    override suspend fun vaccinesStockOut(
        stockId: String,
        outTime: String,
        houseId: String,
        outNum: String
    ): ResultData<String> {
        // All four values are Strings, including outNum, and the quantity is not checked against
        // stock before sending.
        return delegate.vaccinesStockOut(stockId, outTime, houseId, outNum)
    }

    //出场管理列表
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
        // outSpecies is a String filter here, while launchAdd takes intoSpecies as an Int.
        return delegate.marketingList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            beginOutTime,
            endOutTime,
            outName,
            outSpecies
        )
    }

    //出场新增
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
        // intoSpecies and outStable are Ints, while amount and price are Strings.
        return delegate.launchAdd(
            outTime,
            outName,
            intoSpecies,
            outStable,
            outAmount,
            unitPrice,
            growthCycle,
            whereabouts,
            remark
        )
    }

    //营养饲料列表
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
        // Unlike the vaccine and drug stock lists, this one takes no stock time range.
        return delegate.feedStockList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            feedName,
            categoryId,
            supplierName,
            productionName
        )
    }

    //饲料出库
    override suspend fun feedStockOut(
        stockId: String,
        outTime: String,
        houseId: String,
        outNum: String
    ): ResultData<String> {
        // Takes the same four arguments as vaccinesStockOut; diagnosisReport is sent only by
        // drugsStockOut.
        return delegate.feedStockOut(
            stockId,
            outTime,
            houseId,
            outNum
        )
    }

    //出库列表
    override suspend fun feedStockOutList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        houseId: String,
        beginOutTime: String,
        endOutTime: String
    ): ResultRow<FeedManager> {
        // The time range here is beginOutTime and endOutTime, while the vaccine and drug out lists
        // use beginStockTime and endStockTime.
        return delegate.feedStockOutList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            houseId,
            beginOutTime,
            endOutTime
        )
    }

    //新增饲料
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
        // categoryId is an Int here but a String in feedStockList's filter. testReport goes as a
        // String, not as a file part.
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

    //上传文件
    override suspend fun uploadFile(file: MultipartBody.Part): ResultUpLoad {
        // The caller builds the MultipartBody.Part, including its form name and media type. The
        // reply is a ResultUpLoad, not a ResultData.
        return delegate.uploadFile(file)
    }

    //无害化处理列表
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
        // Has the same paging and time-range shape as marketingList.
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

    //新增无害化处理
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
        // harSpecies is the one Int; source, method and reason are Strings passed through as
        // given.
        return delegate.addHarmlessDisposal(
            harTime,
            harName,
            harSpecies,
            harAmount,
            harSource,
            harMethod,
            harReason,
            remark
        )
    }

    //兽药入库列表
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
        // Matches vaccinesStockList argument for argument, with drugName in place of vaccinesName.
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

    //兽药出库列表
    override suspend fun drugStockOutList(
        pageSize: Int,
        pageNum: Int,
        orderByColumn: String,
        isAsc: String,
        houseId: String,
        beginStockTime: String,
        endStockTime: String
    ): ResultRow<DrugsStock> {
        // Has the same shape as vaccinesStockOutList and returns DrugsStock rows.
        return delegate.drugStockOutList(
            pageSize,
            pageNum,
            orderByColumn,
            isAsc,
            houseId,
            beginStockTime,
            endStockTime
        )
    }

    //出库
    override suspend fun drugsStockOut(
        stockId: String,
        outTime: String,
        houseId: String,
        outNum: String,
        diagnosisReport: String
    ): ResultData<String> {
        // diagnosisReport is the fifth String, after outNum.
        return delegate.drugsStockOut(
            stockId,
            outTime,
            houseId,
            outNum,
            diagnosisReport
        )
    }

    //新增兽药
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
        // categoryId comes second here, a different order from addFeedStock. approvalCode is sent,
        // but no price.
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
            warrantyTime,
        )
    }

    //新增疫苗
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
        // Takes the addDrugs arguments plus price, which is inserted after batchNum.
        return delegate.addVaccines(
            stockTime,
            categoryId,
            vaccinesName,
            supplierName,
            vaccinesNum,
            productionName,
            approvalCode,
            batchNum,
            price,
            testReport,
            warrantyTime,
        )
    }

    //新增疾病防控
    override suspend fun addDisease(
        diseaseName: String,
        remark: String
    ): ResultData<String> {
        // The smallest create call here, with only two Strings.
        return delegate.addDisease(
            diseaseName,
            remark
        )
    }

    //企业注册
    override suspend fun addUserProfile(
        companyName: String,// (string): 企业名称 ,
        deptId: Int, //(integer): 所属区域Id ,
        deptName: String,//(string): 所属区域name ,
        address: String ,//(string): 地址
        breedingScale: Int, //(int): 养殖规模 ,
        breedType: Int,// (int): 养殖方式 ,
        legalPerson: String, //(string): 企业法人 ,
        businessLicense: String,//(string): 营业执照 ,
        userName: String, //(string): 用户名 ,
        userPhone: String,//(string): 用户手机号码 ,
        remark: String,//(string): 备注 ,

    ): ResultData<String> {
        // deptId and deptName are sent together and are not checked against each other here.
        // breedingScale and breedType go as Ints.
        return delegate.addUserProfile(
            companyName,
            deptId, deptName,
            address,
            breedingScale,
            breedType,
            legalPerson,
            businessLicense,
            userName, userPhone, remark
        )
    }

    //月报表
    override suspend fun queryMonth(): ResultData<ReportFormBean> {
        // Takes no arguments and returns a single ReportFormBean in a ResultData envelope.
        return delegate.queryMonth()
    }


}
