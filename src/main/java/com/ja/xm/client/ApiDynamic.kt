/*
 * Declares the app's server calls as Retrofit suspend functions, so callers run them in coroutines
 * and get the decoded body back, with non-2xx replies thrown as HttpException. Most writes and
 * list queries are form posts, and the server sees their @Field names, not the Kotlin parameter
 * names. marketingList instead sends its parameters as URL query strings on a POST. List queries
 * share the pageSize, pageNum, orderByColumn and isAsc fields and return ResultRow. Writes return
 * ResultData<String>, tree lookups return ArrayList<Region>, and uploadFile sends one multipart
 * part and returns ResultUpLoad.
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

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths starting with "/" resolve from the root of the base URL's host. Paths without it, such as
 * appLogin or husbandry/drugStock/list, are appended to the base URL's own path, so the two forms
 * reach the same place only when the base URL has no path. Every field and query parameter has a
 * non-null type, so each one is always sent, and an empty String goes out as an empty value. In
 * entryAdd, the Kotlin names initAmount, initSource and initDeal are sent as intoAmount,
 * intoSource and intoDeal. launchAdd sends its species as intoSpecies.
 */
interface ApiDynamic {

    //登录接口
    @POST("appLogin")
    @FormUrlEncoded
    suspend fun login(@Field("username") username: String, @Field("password") password: String): ResultData<String>

    /**
     * 获取用户资料
     */
    @POST("/system/user/currentUser")
    suspend fun getUserInfo(): ResultData<UserInfo>

    /**
     * 修改密码
     */
    @POST("/system/user/profile/resetPwd")
    @FormUrlEncoded
    suspend fun updatePassword(
        @Field("newPassword") newPassword: String,
        @Field("oldPassword") oldPassword: String
    ): ResultData<String>

    /**
     * 养殖户注册
     */
    @POST("/husbandry/register/add")
    @FormUrlEncoded
    suspend fun addUserProfile(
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
        @Field("remark") remark: String,
    ): ResultData<String>

    /**
     * 构建FormData格式请求数据
     */
    @Multipart
    @POST("/common/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part
    ): ResultUpLoad


    /**
     * 地区 养殖品种
     */
    @POST("/husbandry/category/queryCategory")
    suspend fun queryCategory(): ArrayList<BreedingCategory>

    /**
     * 地区 地区树
     */
    @GET("/system/dept/treeData")
    suspend fun regionTreeData(): ArrayList<Region>

    /**
     * 养殖品种分类树
     */
    @GET("/husbandry/category/treeData")
    suspend fun queryCategoryTree(): ArrayList<Region>

    /**
     * 获取养殖批次
     */
    @GET("/husbandry/house/treeData")
    suspend fun queryHouseTree(): ArrayList<Region>


    /**
     * 养殖管理-药品列表查询
     */
    @POST("husbandry/drugStock/list")
    @FormUrlEncoded
    suspend fun drugStockList(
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
    ): ResultRow<DrugsStock>

    /**
     * 疫病管理
     */
    @POST("husbandry/disease/list")
    @FormUrlEncoded
    suspend fun diseaseList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("diseaseName") diseaseName: String
    ): ResultRow<EpidemicControl>

    /**
     * 无害化处理
     */
    @POST("/husbandry/harmless/add")
    @FormUrlEncoded
    suspend fun addHarmlessDisposal(
        @Field("harTime") harTime: String,
        @Field("harName") harName: String,
        @Field("harSpecies") harSpecies: Int,
        @Field("harAmount") harAmount: String,
        @Field("harSource") harSource: String,
        @Field("harMethod") harMethod: String,
        @Field("harReason") harReason: String,
        @Field("remark") remark: String,
    ): ResultData<String>

    /**
     * 无害化处理管理查询
     */
    @POST("husbandry/harmless/list")
    @FormUrlEncoded
    suspend fun harmlessList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("beginHarTime") beginHarTime: String,
        @Field("endHarTime") endHarTime: String,
        @Field("harName") harName: String,
        @Field("harSpecies") harSpecies: String,
    ): ResultRow<HarmlessDisposal>

    /**
     * 出栏管理接口
     */
    @POST("/husbandry/out/add")
    @FormUrlEncoded
    suspend fun launchAdd(
        @Field("outTime") outTime: String,
        @Field("outName") outName: String,
        @Field("intoSpecies") intoSpecies: Int,
        @Field("outStable") outStable: Int,
        @Field("outAmount") outAmount: String,
        @Field("unitPrice") unitPrice: String,
        @Field("growthCycle") growthCycle: String,
        @Field("whereabouts") whereabouts: String,
        @Field("remark") remark: String,
    ): ResultData<String>

    /**
     * 入栏管理接口
     */
    @POST("/husbandry/into/add")
    @FormUrlEncoded
    suspend fun entryAdd(
        @Field("intoTime") intoTime: String,
        @Field("intoSpecies") intoSpecies: Int,
        @Field("createBy") createBy: String,
        @Field("intoAmount") initAmount: String,
        @Field("growthCycle") growthCycle: String,
        @Field("intoSource") initSource: String,
        @Field("unitPrice") unitPrice: String,
        @Field("intoDeal") initDeal: String,
        @Field("moduleId") moduleId: String,
        @Field("remark") remark: String,
    ): ResultData<String>

    /**
     * 入栏管理查询接口
     */
    @POST("/husbandry/into/list")
    @FormUrlEncoded
    suspend fun entryList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("beginIntoTime") beginIntoTime: String,
        @Field("endIntoTime") endIntoTime: String,
        @Field("intoSpecies") intoSpecies: String
    ): ResultRow<EntryManagement>

    /**
     * 出栏管理查询接口
     */
    @POST("/husbandry/out/list")
    suspend fun marketingList(
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int,
        @Query("orderByColumn") orderByColumn: String,
        @Query("isAsc") isAsc: String,
        @Query("beginOutTime") beginOutTime: String,
        @Query("endOutTime") endOutTime: String,
        @Query("outName") outName: String,
        @Query("outSpecies") outSpecies: String
    ): ResultRow<MarketingManager>

    /**
     * 饲料入库
     */
    @POST("/husbandry/feedStock/add")
    @FormUrlEncoded
    suspend fun addFeedStock(
        @Field("stockTime") stockTime: String,
        @Field("batchNum") batchNum: String,
        @Field("feedName") feedName: String,
        @Field("productionName") productionName: String,
        @Field("price") price: String,
        @Field("feedNum") feedNum: String,
        @Field("supplierName") supplierName: String,
        @Field("categoryId") categoryId: Int,
        @Field("warrantyTime") warrantyTime: String,
        @Field("testReport") testReport: String,
    ): ResultData<String>

    /**
     * 饲料入库查询
     */
    @POST("/husbandry/feedStock/list")
    @FormUrlEncoded
    suspend fun feedStockList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("feedName") feedName: String,
        @Field("categoryId") categoryId: String,
        @Field("supplierName") supplierName: String,
        @Field("productionName") productionName: String,
    ): ResultRow<FeedManager>

    /**
     * 出库管理
     */
    @POST("husbandry/feedStockOut/add")
    @FormUrlEncoded
    suspend fun feedStockOut(
        @Field("stockId") stockId: String,
        @Field("outTime") outTime: String,
        @Field("houseId") houseId: String,
        @Field("outNum") outNum: String,
    ): ResultData<String>

    /**
     * 疫病管理
     */
    @POST("husbandry/disease/add")
    @FormUrlEncoded
    suspend fun addDisease(
        @Field("diseaseName") diseaseName: String,
        @Field("remark") remark: String
    ): ResultData<String>

    /**
     * 出库管理列表
     */
    @POST("/husbandry/feedStockOut/list")
    @FormUrlEncoded
    suspend fun feedStockOutList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("houseId") houseId: String,
        @Field("beginOutTime") beginOutTime: String,
        @Field("endOutTime") endOutTime: String,
    ): ResultRow<FeedManager>

    /**
     * Home - 疫苗列表查询
     */
    @FormUrlEncoded
    @POST("/husbandry/vaccinesStock/list")
    suspend fun vaccinesStockList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("vaccinesName") vaccinesName: String,
        @Field("categoryId") categoryId: String,
        @Field("supplierName") supplierName: String,
        @Field("productionName") productionName: String,
        @Field("beginStockTime") beginStockTime: String,
        @Field("endStockTime") endStockTime: String,
    ): ResultRow<VaccinesStock>

    /**
     * Home 疫苗入库
     */
    @POST("/husbandry/vaccinesStock/add")
    @FormUrlEncoded
    suspend fun addVaccines(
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
        @Field("warrantyTime") warrantyTime: String,
    ): ResultData<String>

    /**
     * 药品入库
     */
    @POST("husbandry/drugStock/add")
    @FormUrlEncoded
    suspend fun addDrugs(
        @Field("stockTime") stockTime: String,
        @Field("categoryId") categoryId: Int,
        @Field("drugName") drugName: String,
        @Field("supplierName") supplierName: String,
        @Field("drugNum") drugNum: String,
        @Field("productionName") productionName: String,
        @Field("approvalCode") approvalCode: String,
        @Field("batchNum") batchNum: String,
        @Field("testReport") testReport: String,
        @Field("warrantyTime") warrantyTime: String,
    ): ResultData<String>

    /**
     * 疫苗出库列表
     */
    @POST("/husbandry/vaccinesStockOut/list")
    @FormUrlEncoded
    suspend fun vaccinesStockOutList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("houseId") houseId: String,
        @Field("beginStockTime") beginStockTime: String,
        @Field("endStockTime") endStockTime: String,
    ): ResultRow<VaccinesStock>

    /**
     * 疫苗 - 出库
     */
    @POST("/husbandry/vaccinesStockOut/add")
    @FormUrlEncoded
    suspend fun vaccinesStockOut(
        @Field("stockId") stockId: String,
        @Field("outTime") outTime: String,
        @Field("houseId") houseId: String,
        @Field("outNum") outNum: String,
    ): ResultData<String>

    /**
     * 药品出库列表
     */
    @POST("husbandry/drugStockOut/list")
    @FormUrlEncoded
    suspend fun drugStockOutList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("houseId") houseId: String,
        @Field("beginStockTime") beginStockTime: String,
        @Field("endStockTime") endStockTime: String,
    ): ResultRow<DrugsStock>

    /**
     * 药品出库
     */
    @POST("husbandry/drugStockOut/add")
    @FormUrlEncoded
    suspend fun drugsStockOut(
        @Field("stockId") stockId: String,
        @Field("outTime") outTime: String,
        @Field("houseId") houseId: String,
        @Field("outNum") outNum: String,
        @Field("diagnosisReport") diagnosisReport: String,
    ): ResultData<String>

    /**
     * 获取月报表
     */
    @POST("/husbandry/into/queryMonth")
    suspend fun queryMonth(): ResultData<ReportFormBean>

    /**
     * 信息中心
     */
    @POST("system/notice/list")
    @FormUrlEncoded
    suspend fun noticeList(
        @Field("pageSize") pageSize: Int,
        @Field("pageNum") pageNum: Int,
        @Field("orderByColumn") orderByColumn: String,
        @Field("isAsc") isAsc: String,
        @Field("noticeTitle") noticeTitle: String,
        @Field("createBy") createBy: String,
        @Field("noticeType") noticeType: String,
    ): ResultRow<InfoCenterBean>
}
