/*
 * Holds the state behind the main screen. It builds the bottom-tab page list and the matching tab
 * entries, and fires network calls whose results reach the screen through event fields or are
 * stored through Persistence. Callers set productType and childPosition, then call init, which
 * fills fragments and tabList in the same order so that index n of one matches index n of the
 * other. Each request method hands a suspend block to vbRequest and reacts in its success and
 * error callbacks, and several rewrite localized names or photos before posting or saving.
 * openLine starts an installed app by package name or falls back to opening a web page.
 */
package com.mivovik.assistant.ui.vm

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.mivovik.assistant.util.Persistence
import com.blankj.utilcode.util.AppUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.config.Version
import com.valnevo.app.extension.TabEntity
import com.valnevo.app.http.Network
import com.valnevo.app.ui.fragment.HomeFragment
import com.valnevo.app.ui.fragment.MyFragment
import com.valnevo.app.ui.fragment.NewsFragment
import com.valnevo.app.ui.fragment.PositionFragment
import com.valnevo.app.ui.fragment.TradeFragment
import com.valnevo.app.ui.model.AdvertModel
import com.valnevo.app.ui.model.AppUpdateInfo
import com.valnevo.app.util.ImageTranslationSelector
import com.valnevo.app.util.SolarEngineUtil
import com.v.base.VBApplication
import com.v.base.VBViewModel
import com.v.base.utils.EventLiveData

class MainViewModel : VBViewModel() {

    /**
     * Application context taken from the base application, so it is not tied to any Activity;
     * solarEngine uses it for device identifiers and openLine uses it to start activities.
     */
    private val context: Application = VBApplication.application

    /**
     * Advert held for callers; nothing in this class reads or writes it.
     */
    var pendingAdvert: AdvertModel? = null

    //缓存Fragment和tab列表
    val fragments: ArrayList<Fragment> by lazy { ArrayList() }
    /**
     * Filled by initTabs in the same order that initFragments fills fragments, so both lists end
     * up the same size with matching positions.
     */
    val tabList: ArrayList<CustomTabEntity> by lazy { ArrayList() }

    //检查app更新
    val appUpgradeSuccessEvent = EventLiveData<AppUpdateInfo>()
    /**
     * Posted with true when the upgrade call fails or returns null, so a missing result is told
     * apart from an update payload.
     */
    val appUpgradeErrorEvent = EventLiveData<Boolean>()

    val getChannelBindByInvSuccessEvent = EventLiveData<String>()

    val solarEngineSuccessEvent = EventLiveData<Boolean>()

    val getMenuStatusEvent = EventLiveData<Boolean>()

    val getClientPopupEvent = EventLiveData<List<AdvertModel>>()

    /**
     * These strings are read when init builds the fragments: productType goes to TradeFragment,
     * and childPosition goes to NewsFragment after toInt. childPosition must therefore hold a
     * decimal integer, or init throws NumberFormatException.
     */
    var fromPosition = "0"
    var productType = ""
    var childPosition = "0"



    var hasUpdateDialog = false

    /**
     * Rebuilds the given list in place, so anything holding the same ArrayList sees the new
     * fragments.
     */
    private fun initFragments(
        context: Context,
        isEnabled: Boolean,
        fragments: ArrayList<Fragment>
    ) {
        // Clearing first keeps repeated init calls from appending duplicate pages.
        fragments.clear()

        when (Config.VERSION) {
            // The Vi build has no Home page. With isEnabled false it has just News and My (2
            // pages). Other builds give Home, Trade, Position, News and My (5 pages) when enabled,
            // or Home, News and My (3) when not.
            Version.Vi -> {
                if (isEnabled) {
                    // Trade and Position are added only together, so toggling isEnabled changes
                    // the page count by exactly two.
                    fragments.add(TradeFragment().newInstance(productType))
                    fragments.add(PositionFragment())
                }
                // NewsFragment gets the sub-tab index as an Int; for example, childPosition "2"
                // becomes 2.
                fragments.add(NewsFragment().newInstance(childPosition.toInt()))
                fragments.add(MyFragment())
            }
            else -> {
                fragments.add(HomeFragment())
                if (isEnabled) {
                    fragments.add(TradeFragment().newInstance(productType))
                    fragments.add(PositionFragment())
                }
                fragments.add(NewsFragment().newInstance(childPosition.toInt()))
                fragments.add(MyFragment())
            }
        }
    }

    /**
     * 根据版本初始化底部tab列表
     */
    private fun initTabs(
        context: Context,
        isEnabled: Boolean,
        tabs: ArrayList<CustomTabEntity>
    ) {
        // Clears and refills in place like initFragments. Each branch adds the same tabs in the
        // same order as the matching fragment branch, which keeps tab index and page index
        // aligned.
        tabs.clear()

        when (Config.VERSION) {
            Version.Vi -> {
                if (isEnabled) {
                    tabs.add(
                        createTab(
                            context,
                            R.string.trade,
                            R.mipmap.icon_trade,
                            R.mipmap.icon_trade_selected
                        )
                    )
                    tabs.add(
                        createTab(
                            context,
                            R.string.position,
                            R.mipmap.icon_position,
                            R.mipmap.icon_position_selected
                        )
                    )
                }
                tabs.add(
                    createTab(
                        context,
                        R.string.news,
                        R.mipmap.icon_news,
                        R.mipmap.icon_news_selected
                    )
                )
                tabs.add(
                    createTab(
                        context,
                        R.string.mine,
                        R.mipmap.icon_my,
                        R.mipmap.icon_my_selected
                    )
                )
            }
            else -> {
                tabs.add(
                    createTab(
                        context,
                        R.string.home,
                        R.mipmap.icon_home,
                        R.mipmap.icon_home_selected
                    )
                )
                if (isEnabled) {
                    tabs.add(
                        createTab(
                            context,
                            R.string.trade,
                            R.mipmap.icon_trade,
                            R.mipmap.icon_trade_selected
                        )
                    )
                    tabs.add(
                        createTab(
                            context,
                            R.string.position,
                            R.mipmap.icon_position,
                            R.mipmap.icon_position_selected
                        )
                    )
                }
                tabs.add(
                    createTab(
                        context,
                        R.string.news,
                        R.mipmap.icon_news,
                        R.mipmap.icon_news_selected
                    )
                )
                tabs.add(
                    createTab(
                        context,
                        R.string.mine,
                        R.mipmap.icon_my,
                        R.mipmap.icon_my_selected
                    )
                )
            }
        }
    }

    /**
     * 创建 TabEntity 的工具方法
     */
    private fun createTab(
        context: Context,
        titleResId: Int,
        normalIcon: Int,
        selectedIcon: Int
    ): TabEntity {

        // The title is resolved here in the context's current locale, so a later language change
        // shows new titles only after init runs again.
        val title = context.getString(titleResId)

        return TabEntity(
            title,
            normalIcon,
            selectedIcon
        )
    }

    /**
     * Must run after productType and childPosition are set, since both are read while the
     * fragments are created. isEnabled defaults to true, which gives the full set of pages and
     * tabs.
     */
    fun init(context: Context, isEnabled: Boolean = true) {
        // 初始化 Fragment
        initFragments(context, isEnabled, fragments)

        // 初始化 Tab
        initTabs(context, isEnabled, tabList)
    }

    /**
     * app升级
     */
    fun appUpgrade() {
        // A success with a null body is routed to the error event, so appUpgradeSuccessEvent only
        // ever carries a non-null AppUpdateInfo.
        vbRequest(
            success = {
                if (it != null) {
                    appUpgradeSuccessEvent.postValue(it)
                } else {
                    appUpgradeErrorEvent.postValue(true)
                }
            },
            error = {
                appUpgradeErrorEvent.postValue(true)
            },
            block = {
                Network.apiService.appUpgrade()
            }
        )
    }

    /**
     * Sets each product type's typeName from typeNameI18n according to the saved language, then
     * stores the whole list under the key "ProductTypes". Nothing is posted to observers, and a
     * null body leaves the stored data untouched.
     */
    fun getProductTypes() {
        vbRequest(
            block = {
                Network.apiService.productTypes()
            },
            success = {
                if (it != null) {
                    for (model in it) {
                        // th, en, zh and vi each pick their own field, and any other value, such
                        // as "ja", falls back to en. The language is read again for each
                        // comparison on each model.
                        if (Persistence.getLanguage() == "th") {
                            model.typeName = model.typeNameI18n.th
                        } else if (Persistence.getLanguage() == "en") {
                            model.typeName = model.typeNameI18n.en
                        } else if (Persistence.getLanguage() == "zh") {
                            model.typeName = model.typeNameI18n.zh
                        } else if (Persistence.getLanguage() == "vi") {
                            model.typeName = model.typeNameI18n.vi
                        } else {
                            model.typeName = model.typeNameI18n.en
                        }
                    }
                    // Saved after the names are rewritten, so readers of the stored list get the
                    // display name already set.
                    Persistence.saveConfigData("ProductTypes", it)
                }
            }
        )
    }

    /**
     * Uses the same language mapping as getProductTypes, applied to both productName and typeName.
     * The list is then stored through saveProductData under "ProductSpecification".
     */
    fun products() {
        vbRequest(
            block = {
                Network.apiService.products()
            },
            success = {
                if (it != null) {
                    for (model in it) {
                        if (Persistence.getLanguage() == "th") {
                            model.productName = model.productNameI18n.th
                            model.typeName = model.typeNameI18n.th
                        } else if (Persistence.getLanguage() == "en") {
                            model.productName = model.productNameI18n.en
                            model.typeName = model.typeNameI18n.en
                        } else if (Persistence.getLanguage() == "zh") {
                            model.productName = model.productNameI18n.zh
                            model.typeName = model.typeNameI18n.zh
                        } else if (Persistence.getLanguage() == "vi") {
                            model.productName = model.productNameI18n.vi
                            model.typeName = model.typeNameI18n.vi
                        } else {
                            model.productName = model.productNameI18n.en
                            model.typeName = model.typeNameI18n.en
                        }
                    }
                    Persistence.saveProductData("ProductSpecification", it)
                }
            }
        )
    }

    /**
     * Posts the returned string only when it is non-null; a null body posts nothing. The argument
     * passed to the API is a fixed literal.
     */
    fun getChannelBindByInv() {
        vbRequest(
            success = {
                it?.let { getChannelBindByInvSuccessEvent.postValue(it) }
            },
            block = {
                Network.apiService.getChannelBindByInv("C0064")
            }
        )
    }


    /**
     * Reports device identifiers to the backend. It posts true on success and false on error, so
     * the observer learns the outcome whichever callback vbRequest invokes.
     */
    fun solarEngine() {
        vbRequest(
            success = {
                solarEngineSuccessEvent.postValue(true)
            },
            error = {
                solarEngineSuccessEvent.postValue(false)
            },
            block = {

                val properties = mutableMapOf<String, String>().apply {
                    // These entries go under the "properties" key of the request body;
                    // _package_name is the running app's own package.
                    put("_platform", "1")
                    put("_package_name", AppUtils.getAppPackageName())
                }

                val data = mutableMapOf<String, Any>().apply {
                    // Identifiers come from SolarEngineUtil, and the ones that need a Context get
                    // the application context held by this ViewModel.
                    put("_appkey", SolarEngineUtil.getAppKey())
                    put("_distinct_id", SolarEngineUtil.distinct_id())
                    put("_visitor_id", SolarEngineUtil.visitor_id())
                    put("_uuid", SolarEngineUtil.uuid())
                    put("_gaid", SolarEngineUtil.gaid(context))
                    put("_android_id", SolarEngineUtil.android_id(context))
                    put("_ua", SolarEngineUtil.ua(context))
                    put("properties", properties)
                }
                Network.apiService.solarEngine(data)
            }
        )
    }

    /**
     * Maps the returned text to a boolean: exactly "ENABLE" gives true, and any other string, such
     * as "DISABLE" or "enable", gives false. A null body posts nothing, while an error posts true,
     * so a failed call leaves the menu treated as enabled.
     */
    fun getMenuStatus() {
        vbRequest(
            success = {
                it?.let {
                    getMenuStatusEvent.postValue(it == "ENABLE")
                }
            },
            error = {
                getMenuStatusEvent.postValue(true)
            },
            block = {
                Network.apiService.getMenuStatus("32")
            }
        )
    }

    /**
     * Reads the saved language once, then sets advertPhoto2 on every advert by passing advertPhoto
     * and that language to ImageTranslationSelector.
     */
    fun getClientPopup() {
        vbRequest(
            success = {
                val language = Persistence.getLanguage()
                it?.let {
                    it.forEach { advert ->
                        advert.advertPhoto2 = ImageTranslationSelector.selectValidPhoto(
                            advert.advertPhoto,
                            language,
                        )
                    }

                    // Posted after the loop, so observers see the rewritten advertPhoto2 values; a
                    // null body posts nothing.
                    getClientPopupEvent.postValue(it)
                }

            },
            block = {
                Network.apiService.getClientPopup()
            }
        )
    }

    /**
     * Sends the token wrapped in a single-entry map under "deviceToken", and the response is
     * ignored.
     */
    fun deviceTokens(deviceToken: String) {
        vbRequest(
            block = {
                Network.apiService.deviceTokens(mapOf("deviceToken" to deviceToken))
            },
            success = {
            }
        )
    }

    /**
     * Starts the app with the hard-coded package name if the package manager has a launch intent
     * for it; otherwise it opens a web address with ACTION_VIEW. Exceptions thrown while starting
     * are caught and only printed, so they do not reach the caller.
     */
    fun openLine() {
        try {
            // 优先使用官方包名
            val launchIntent = context.packageManager.getLaunchIntentForPackage("jp.naver.line.android")

            if (launchIntent != null) {
                context.startActivity(launchIntent)
            } else {
                // 未安装 LINE，跳转 LINE 官网
                val playIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://line.me/")
                )
                // The context is the Application, not an Activity, and Android requires
                // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
                playIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(playIntent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
