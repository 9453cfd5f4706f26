/*
 * Keeps app state between launches in two stores: user, token, phone, app key, policy flags, FCM
 * token and language go to SharedPreferences under the fixed keys below, while product type lists,
 * product lists, market data and clicked banner ids go to the default MMKV instance. Getters fall
 * back to an empty string, false, null or an empty collection when nothing is stored. Objects are
 * written as JSON and read back with Gson TypeTokens, so each get must use the same key and type
 * as its save.
 */
package com.mivovik.assistant.util

import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.ProductTypesModel
import com.valnevo.app.ui.model.ProductsModel
import com.valnevo.app.ui.model.RegModel
import com.tencent.mmkv.MMKV
import com.v.base.extension.putBoolean
import com.v.base.extension.putObject
import com.v.base.extension.putString
import com.v.base.extension.sp
import com.v.base.utils.vbToJson

private const val user_key ="user_key"
private const val token_key ="token_key"
private const val phone_key = "phone_key"
private const val userPolicy_key ="userPolicy_key"
private const val first_policy_key ="first_policy_key"
private const val fcm_token_key ="fcm_token_key"
private const val language_key ="language_key"
private const val app_key ="app_key"
private const val MarketData ="MarketData"
private const val clicked_banner_ids_key ="clicked_banner_ids_key"

object Persistence {

    /**
     * Obtained once, when the object is first used, and shared by every SharedPreferences getter
     * and setter below.
     */
    private val sp: SharedPreferences = sp()

    //    用户
    fun saveUser(regModel: RegModel?){
        sp.putObject(user_key, regModel)
    }

    /**
     * Returns null when the stored string is missing or empty. Otherwise the JSON is parsed with a
     * Gson that reads Date fields using the pattern yyyy-MM-dd HH:mm:ss.
     */
    fun getUser():RegModel? {
        if (sp.getString(user_key, null).isNullOrEmpty()) return null
        val type = object : TypeToken<RegModel>() {}.type
        return sp.getString(user_key, null)?.let {
            val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
            gson.fromJson(it, type)
        }
    }
    //    token
    fun saveToken(token:String?){
        // A null token is stored as an empty string, so getToken returns "" rather than null after
        // UserManager.logout.
        sp.putString(token_key,token.orEmpty())
    }
    fun getToken():String{
        return sp.getString(token_key,"")?:""
    }
    // 存储电话号码
    fun savePhone(phone: String?) {
        sp.putString(phone_key, phone.orEmpty())
    }

    // 获取存储的电话号码
    val phone: String
        get() = sp.getString(phone_key, "") ?: ""

    fun saveAppKey(appKey:String?){
        sp.putString(app_key,appKey.orEmpty())
    }
    fun getAppKey():String{
        return sp.getString(app_key,"")?:""
    }
    //    政策
    fun saveUserPolicy(state:Boolean){
        sp.putBoolean(userPolicy_key,state)
    }
    fun getUserPolicy():Boolean{
        return sp.getBoolean(userPolicy_key,false)
    }
    fun saveFirstPolicy(state:Boolean){
        sp.putBoolean(first_policy_key,state)
    }
    fun getFirstPolicy():Boolean{
        return sp.getBoolean(first_policy_key,false)
    }

    fun saveFcmToken(fcmToken:String?){
        sp.putString(fcm_token_key,fcmToken.orEmpty())
    }
    fun getFcmToken():String{
        return sp.getString(fcm_token_key,"")?:""
    }

    fun saveLanguage(language:String?){
        sp.putString(language_key,language.orEmpty())
    }
    fun getLanguage():String{
        return sp.getString(language_key,"")?:""
    }
    /**
     * The caller picks the MMKV key, and each save replaces whatever list was stored under it
     * before.
     */
    fun saveConfigData(key:String,value:List<ProductTypesModel>){
        MMKV.defaultMMKV().putString(key,value.vbToJson())
    }
    /**
     * Returns null when the key is absent or holds an empty string. An empty list that was saved
     * comes back as an empty list, not null.
     */
    fun getConfigData(key:String):List<ProductTypesModel>?{
        val json = MMKV.defaultMMKV().getString(key, "")
        return if (!json.isNullOrEmpty()) {
            GsonUtils.fromJson(json, object : TypeToken<List<ProductTypesModel>>() {}.type)
        } else {
            null
        }
    }

    fun saveProductData(key:String,value:List<ProductsModel>){
        // Products are not serialized directly but through toFieldMapJson, so only the fields it
        // lists are written.
        MMKV.defaultMMKV().putString(key,value.toFieldMapJson())
    }

    // 将商品列表转为字段映射后再序列化
    private fun List<ProductsModel>.toFieldMapJson(): String {
        // Each product becomes a map of the twenty listed fields, with keys spelled as the
        // property names, so the stored JSON holds only these values and getProductData reads them
        // back by those names.
        val list = map {
            mapOf(
                "productId" to it.productId,
                "productName" to it.productName,
                "productNameI18n" to it.productNameI18n,
                "productType" to it.productType,
                "typeName" to it.typeName,
                "typeNameI18n" to it.typeNameI18n,
                "price" to it.price,
                "plRatio" to it.plRatio,
                "fee" to it.fee,
                "spec" to it.spec,
                "quoteUnit" to it.quoteUnit,
                "quoteDecimal" to it.quoteDecimal,
                "orgId" to it.orgId,
                "flag" to it.flag,
                "couponId" to it.couponId,
                "isVip" to it.isVip,
                "createdTime" to it.createdTime,
                "updatedTime" to it.updatedTime,
                "validStartTime" to it.validStartTime,
                "validEndTime" to it.validEndTime
            )
        }
        return GsonUtils.toJson(list)
    }

    fun getProductData(key: String): List<ProductsModel>? {
        val json = MMKV.defaultMMKV().getString(key, "")
        return if (!json.isNullOrEmpty()) {
            // Writes the whole stored JSON to the log at error level under the tag "http" on every
            // read that finds data.
            Log.e("http", "JSON string from MMKV: $json")
            val typeToken = object : TypeToken<List<ProductsModel>>() {}.type
            // The result is parsed as Any and then cast with as?, so a value that is not a List
            // gives null instead of throwing.
            GsonUtils.fromJson<Any>(json, typeToken) as? List<ProductsModel>
        } else {
            null
        }
    }

    /**
     * Every call stores the whole map under the one fixed MarketData key and replaces the previous
     * map.
     */
    fun saveMarketDataModel(value:Map<String, MarketDataModel>){
        MMKV.defaultMMKV().putString(MarketData,GsonUtils.toJson(value))
    }
    /**
     * Returns a new empty map when nothing is stored, so callers get a map and never null.
     */
    fun getMarketDataModel():HashMap<String, MarketDataModel>{
        val json = MMKV.defaultMMKV().getString(MarketData, "")
        return if (TextUtils.isEmpty(json)){
            hashMapOf()
        }else{
            val typeToken = object : TypeToken<HashMap<String, MarketDataModel>>() {}.type
            GsonUtils.fromJson<HashMap<String, MarketDataModel>>(json, typeToken)
        }
    }


    /**
     * Read, modify, write: copies the stored set into a mutable set, adds the id and writes the
     * set back. Saving an id that is already there leaves the set unchanged.
     */
    fun saveClickedBannerId(bannerId: String) {
        val clickedBannerIds = getClickedBannerIds().toMutableSet()
        clickedBannerIds.add(bannerId)
        MMKV.defaultMMKV().putStringSet(clicked_banner_ids_key, clickedBannerIds)
    }

    fun getClickedBannerIds(): Set<String> {
        return MMKV.defaultMMKV().getStringSet(clicked_banner_ids_key, emptySet()) ?: emptySet()
    }

    /**
     * Reads the whole set from MMKV on each call, with no cache.
     */
    fun isBannerClicked(bannerId: String): Boolean {
        return getClickedBannerIds().contains(bannerId)
    }
}
