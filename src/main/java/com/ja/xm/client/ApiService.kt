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
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

object ApiService : ApiDynamic {

    private val delegate: ApiDynamic = retrofit.create(ApiDynamic::class.java)

    /**
     * 登录接口
     */
    @POST("appLogin")
    override suspend fun login(
        @Query("username") username: String, @Query("password") password: String
    ): ResultData<String> {
        return delegate.login(username, password)
    }

    /**
     * 查询首页版块有哪些
     */
    @GET("/system/dept/treeData")
    override suspend fun regionTreeData(): ArrayList<Region> {
        return delegate.regionTreeData()
    }

    /**
     * 首页折线图
     */
    @POST("/husbandry/into/queryMonth")
    override suspend fun queryMonth(): ResultData<ReportFormBean> {
        return delegate.queryMonth()
    }

    /**
     * 查询疾病类别列表
     */
    @FormUrlEncoded
    @POST("husbandry/disease/list")
    override suspend fun diseaseList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("diseaseName") diseaseName: String
    ): ResultRow<EpidemicControl> {
        return delegate.diseaseList(pageSize, pageNum, orderByColumn, isAsc, diseaseName)
    }

    /**
     * 获取查询条件
     */
    @GET("/husbandry/category/treeData")
    override suspend fun queryCategoryTree(): ArrayList<Region> {
        return delegate.queryCategoryTree()
    }

    /**
     * 栋舍
     */
    @GET("/husbandry/house/treeData")
    override suspend fun queryHouseTree(): ArrayList<Region> {
        return delegate.queryHouseTree()
    }

    /**
     * 栋舍类别
     */
    @POST("/husbandry/category/queryCategory")
    override suspend fun queryCategory(): ArrayList<BreedingCategory> {
        return delegate.queryCategory()
    }

    /**
     * 添加畜禽疾病
     */
    @FormUrlEncoded
    @POST("husbandry/disease/add")
    override suspend fun addDisease(
        @Field("diseaseName") diseaseName: String, @Field("remark") remark: String
    ): ResultData<String> {
        return delegate.addDisease(diseaseName, remark)
    }

    /**
     * 畜禽入舍
     */
    @FormUrlEncoded
    @POST("/husbandry/into/list")
    override suspend fun entryList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("beginIntoTime") beginIntoTime: String,
        @Field("endIntoTime") endIntoTime: String,
        @Field("intoSpecies") intoSpecies: String
    ): ResultRow<EntryManagement> {
        return delegate.entryList(
            pageSize, pageNum, orderByColumn, isAsc, beginIntoTime, endIntoTime, intoSpecies
        )
    }

    /**
     * 畜禽入舍添加
     */
    @FormUrlEncoded
    @POST("/husbandry/into/add")
    override suspend fun entryAdd(
        @Field("intoTime") intoTime: String,
        @Field("intoSpecies") intoSpecies: Int,
        @Field("createBy") createBy: String,
        @Field("intoAmount") initAmount: String,
        @Field("growthCycle") growthCycle: String,
        @Field("intoSource") initSource: String,
        @Field("unitPrice") unitPrice: String,
        @Field("intoDeal") initDeal: String,
        @Field("moduleId") moduleId: String,
        @Field("remark") remark: String
    ): ResultData<String> {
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
    @POST("/husbandry/out/list")
    override suspend fun marketingList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String,
        @Query("beginOutTime") beginOutTime: String,
        @Query("endOutTime") endOutTime: String,
        @Query("outName") outName: String,
        @Query("outSpecies") outSpecies: String
    ): ResultRow<MarketingManager> {
        return delegate.marketingList(
            pageSize, pageNum, orderByColumn, isAsc,
            beginOutTime, endOutTime, outName, outSpecies
        )
    }

    /**
     * 添加畜禽出栏
     */
    @FormUrlEncoded
    @POST("/husbandry/out/add")
    override suspend fun launchAdd(
        @Field("outTime") outTime: String,
        @Field("outName") outName: String,
        @Field("intoSpecies") intoSpecies: Int,
        @Field("outStable") outStable: Int,
        @Field("outAmount") outAmount: String,
        @Field("unitPrice") unitPrice: String,
        @Field("growthCycle") growthCycle: String,
        @Field("whereabouts") whereabouts: String,
        @Field("remark") remark: String
    ): ResultData<String> {
        return delegate.launchAdd(
            outTime, outName, intoSpecies, outStable, outAmount, unitPrice, growthCycle,
            whereabouts, remark
        )
    }

    /**
     * 无害化处理列表
     */
    @FormUrlEncoded
    @POST("husbandry/harmless/list")
    override suspend fun harmlessList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("beginHarTime") beginHarTime: String,
        @Field("endHarTime") endHarTime: String,
        @Field("harName") harName: String,
        @Field("harSpecies") harSpecies: String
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
    @FormUrlEncoded
    @POST("/husbandry/harmless/add")
    override suspend fun addHarmlessDisposal(
        @Field("harTime") harTime: String,
        @Field("harName") harName: String,
        @Field("harSpecies") harSpecies: Int,
        @Field("harAmount") harAmount: String,
        @Field("harSource") harSource: String,
        @Field("harMethod") harMethod: String,
        @Field("harReason") harReason: String,
        @Field("remark") remark: String
    ): ResultData<String> {
        return delegate.addHarmlessDisposal(
            harTime, harName, harSpecies, harAmount, harSource, harMethod, harReason, remark
        )
    }

    /**
     * 疫苗库存列表
     */
    @FormUrlEncoded
    @POST("/husbandry/vaccinesStock/list")
    override suspend fun vaccinesStockList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("vaccinesName") vaccinesName: String,
        @Field("categoryId") categoryId: String,
        @Field("supplierName") supplierName: String,
        @Field("productionName") productionName: String,
        @Field("beginStockTime") beginStockTime: String,
        @Field("endStockTime") endStockTime: String
    ): ResultRow<VaccinesStock> {
        return delegate.vaccinesStockList(
            pageSize, pageNum, orderByColumn, isAsc, vaccinesName,
            categoryId, supplierName, productionName, beginStockTime, endStockTime
        )
    }

    /**
     * 饲料管理
     */
    @FormUrlEncoded
    @POST("/husbandry/feedStock/list")
    override suspend fun feedStockList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("feedName") feedName: String,
        @Field("categoryId") categoryId: String,
        @Field("supplierName") supplierName: String,
        @Field("productionName") productionName: String
    ): ResultRow<FeedManager> {
        return delegate.feedStockList(
            pageSize, pageNum, orderByColumn, isAsc, feedName, categoryId,
            supplierName, productionName
        )
    }

    @FormUrlEncoded
    @POST("/husbandry/feedStock/add")
    override suspend fun addFeedStock(
        @Field("stockTime") stockTime: String,
        @Field("batchNum") batchNum: String,
        @Field("feedName") feedName: String,
        @Field("productionName") productionName: String,
        @Field("price") price: String,
        @Field("feedNum") feedNum: String,
        @Field("supplierName") supplierName: String,
        @Field("categoryId") categoryId: Int,
        @Field("warrantyTime") warrantyTime: String,
        @Field("testReport") testReport: String
    ): ResultData<String> {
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
    @FormUrlEncoded
    @POST("/husbandry/vaccinesStock/add")
    override suspend fun addVaccines(
        @Field("stockTime") stockTime: String,
        @Field("categoryId") categoryId: Int,
        @Field("vaccinesName") vaccinesName: String,
        @Field("supplierName") supplierName: String,
        @Field("vaccinesNum") vaccinesNum: String,
        @Field("productionName") productionName: String,
        @Field("approvalCode") approvalCode: String,
        @Field("batchNum") batchNum: String,
        @Field("price") price: String,
        @Field("testReport") testReport: String,
        @Field("warrantyTime") warrantyTime: String
    ): ResultData<String> {
        return delegate.addVaccines(
            stockTime, categoryId, vaccinesName, supplierName, vaccinesNum, productionName,
            approvalCode, batchNum, price, testReport, warrantyTime
        )
    }

    @FormUrlEncoded
    @POST("husbandry/feedStockOut/add")
    override suspend fun feedStockOut(
        @Field("stockId") stockId: String,
        @Field("outTime") outTime: String,
        @Field("houseId") houseId: String,
        @Field("outNum") outNum: String
    ): ResultData<String> {
        return delegate.feedStockOut(stockId, outTime, houseId, outNum)
    }

    @FormUrlEncoded
    @POST("/husbandry/vaccinesStockOut/add")
    override suspend fun vaccinesStockOut(
        @Field("stockId") stockId: String,
        @Field("outTime") outTime: String,
        @Field("houseId") houseId: String,
        @Field("outNum") outNum: String
    ): ResultData<String> {
        return delegate.vaccinesStockOut(stockId, outTime, houseId, outNum)
    }

    @POST("/system/user/currentUser")
    override suspend fun getUserInfo(): ResultData<UserInfo> {
        return delegate.getUserInfo()
    }

    @FormUrlEncoded
    @POST("/husbandry/register/add")
    override suspend fun addUserProfile(
        @Field("companyName") companyName: String,
        @Field("deptId") deptId: Int,
        @Field("deptName") deptName: String,
        @Field("address") address: String,
        @Field("breedingScale") breedingScale: Int,
        @Field("breedType") breedType: Int,
        @Field("legalPerson") legalPerson: String,
        @Field("businessLicense") businessLicense: String,
        @Field("userName") userName: String,
        @Field("userPhone") userPhone: String,
        @Field("remark") remark: String
    ): ResultData<String> {
        return delegate.addUserProfile(
            companyName, deptId, deptName, address, breedingScale,
            breedType, legalPerson, businessLicense, userName, userPhone, remark
        )
    }

    @FormUrlEncoded
    @POST("husbandry/drugStock/add")
    override suspend fun addDrugs(
        @Field("stockTime") stockTime: String,
        @Field("categoryId") categoryId: Int,
        @Field("drugName") drugName: String,
        @Field("supplierName") supplierName: String,
        @Field("drugNum") drugNum: String,
        @Field("productionName") productionName: String,
        @Field("approvalCode") approvalCode: String,
        @Field("batchNum") batchNum: String,
        @Field("testReport") testReport: String,
        @Field("warrantyTime") warrantyTime: String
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

    @FormUrlEncoded
    @POST("husbandry/drugStockOut/add")
    override suspend fun drugsStockOut(
        @Field("stockId") stockId: String,
        @Field("outTime") outTime: String,
        @Field("houseId") houseId: String,
        @Field("outNum") outNum: String,
        @Field("diagnosisReport") diagnosisReport: String
    ): ResultData<String> {
        return delegate.drugsStockOut(stockId, outTime, houseId, outNum, diagnosisReport)
    }

    @FormUrlEncoded
    @POST("/system/user/profile/resetPwd")
    override suspend fun updatePassword(
        @Field("newPassword") newPassword: String,
        @Field("oldPassword") oldPassword: String
    ): ResultData<String> {
        return delegate.updatePassword(newPassword, oldPassword)
    }

    @FormUrlEncoded
    @POST("/husbandry/vaccinesStockOut/list")
    override suspend fun vaccinesStockOutList(
        @Field("pageSize") pageSize: Int, @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String, @Field("isAsc") isAsc: String,
        @Field("houseId") houseId: String,
        @Field("beginStockTime") beginStockTime: String, @Field("endStockTime") endStockTime: String
    ): ResultRow<VaccinesStock> {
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

    @FormUrlEncoded
    @POST("system/notice/list")
    override suspend fun noticeList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("noticeTitle") noticeTitle: String,
        @Field("createBy") createBy: String,
        @Field("noticeType") noticeType: String
    ): ResultRow<InfoCenterBean> {
        return delegate.noticeList(
            pageSize, pageNum, orderByColumn, isAsc, noticeTitle, createBy, noticeType
        )
    }

    @FormUrlEncoded
    @POST("/husbandry/feedStockOut/list")
    override suspend fun feedStockOutList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("houseId") houseId: String,
        @Field("beginOutTime") beginOutTime: String,
        @Field("endOutTime") endOutTime: String
    ): ResultRow<FeedManager> {
        return delegate.feedStockOutList(
            pageSize, pageNum, orderByColumn, isAsc, houseId, beginOutTime, endOutTime
        )
    }

    @FormUrlEncoded
    @POST("husbandry/drugStock/list")
    override suspend fun drugStockList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("drugName") drugName: String,
        @Field("categoryId") categoryId: String,
        @Field("supplierName") supplierName: String,
        @Field("productionName") productionName: String,
        @Field("beginStockTime") beginStockTime: String,
        @Field("endStockTime") endStockTime: String
    ): ResultRow<DrugsStock> {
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

    @FormUrlEncoded
    @POST("husbandry/drugStockOut/list")
    override suspend fun drugStockOutList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("houseId") houseId: String,
        @Field("beginStockTime") beginStockTime: String,
        @Field("endStockTime") endStockTime: String
    ): ResultRow<DrugsStock> {
        return delegate.drugStockOutList(
            pageSize, pageNum, orderByColumn, isAsc, houseId, beginStockTime, endStockTime
        )
    }

    /**
     * 文件上传
     */
    @Multipart
    @POST("/common/upload")
    override suspend fun uploadFile(@Part file: MultipartBody.Part): ResultUpLoad {
        return delegate.uploadFile(file)
    }
}
