/*
 * Builds the home screen: a horizontal product strip with live prices, a banner carousel, an
 * article feed with paging, shortcut buttons and a search box. A pull-to-refresh on the page
 * layout starts four view-model requests, and each result comes back through a LiveData observer
 * that updates one section. The product list is filled in a chain: product details succeed, market
 * status is requested, and its result sorts the list and hands it to the adapter through
 * setOpenAndClose. Live prices arrive either from the view model or as EventBus messages; both
 * write into the shared view-model map, persist it and re-apply prices to adapter rows. The
 * empty-state hint appears only when the product and article lists are both empty.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivovik.assistant.util.Persistence
import com.blankj.utilcode.util.ServiceUtils
import com.blankj.utilcode.util.SizeUtils
import com.drake.brv.annotaion.AnimationType
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.valnevo.app.R
import com.valnevo.app.config.Config
import com.valnevo.app.config.EventBusCode
import com.valnevo.app.databinding.FragmentHomeBinding
import com.valnevo.app.databinding.ItemArticleBinding
import com.valnevo.app.service.BackService
import com.valnevo.app.ui.activity.MallProductDetailActivity
import com.valnevo.app.ui.activity.NewsDetailActivity
import com.valnevo.app.ui.activity.ShareActivity
import com.valnevo.app.ui.activity.UserAgreementAndPolicyActivity
import com.valnevo.app.ui.adapter.HomeProductAdapter
import com.valnevo.app.ui.adapter.HomeThumbViewPager
import com.valnevo.app.ui.model.ArticleModel
import com.valnevo.app.ui.model.MallProductModel
import com.valnevo.app.ui.model.MarketDataModel
import com.valnevo.app.ui.model.MessageEventModel
import com.valnevo.app.ui.vm.HomeViewModel
import com.valnevo.app.util.DateFormatUtils
import com.valnevo.app.util.HandlerAction
import com.valnevo.app.util.KeyboardUtil
import com.valnevo.app.util.WindowUtils
import com.valnevo.app.util.loadImageWithUrl
import com.tmall.ultraviewpager.UltraViewPager
import com.v.base.LazyVB2Fragment
import com.v.base.utils.SelectorFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeFragment : LazyVB2Fragment<FragmentHomeBinding, HomeViewModel>(), HandlerAction {

    /**
     * Created in initRecyclerView; the search, price and market handlers all go through it with
     * safe calls, so they do nothing before that point.
     */
    private var homeProductAdapter: HomeProductAdapter? = null
    /**
     * Becomes true when the article menu is disabled or the first article page is empty;
     * checkEmptyState combines it with the product list's state.
     */
    private var isArticleListEmpty = false

    override fun initData() {
        EventBus.getDefault().register(this)
        //设置资讯RecyclerView属性
        mDataBinding.rvLatestNews.apply {
            isNestedScrollingEnabled = true
            linear().divider {
                setDivider(10, true)
            }.setup {
                setAnimation(AnimationType.SLIDE_LEFT)
                addType<ArticleModel>(R.layout.item_article)
                onBind {
                    val model = getModel<ArticleModel>()
                    val binding = getBinding<ItemArticleBinding>()
                    binding.tvArticleName.text = model.title2
                    binding.tvArticleSource.text = model.source2
                    val url =
                        Config.COMPANY_URL + "app-file/file/" + model.leadImage
                    // The placeholder is set first so that a recycled row never shows the previous
                    // article's image while the new one loads.
                    binding.ivArticle.setImageResource(R.mipmap.ic_default_empty)
                    binding.ivArticle.tag = null
                    loadImageWithUrl.requestUrlLoad(mContext, url, binding.ivArticle)
                    binding.tvTime.text = DateFormatUtils.formatToShort(model.publishTime)
                    // 500ms 内的重复点击不处理
                    itemView.setOnClickListener(object : View.OnClickListener {
                        // Each bind creates a new listener, so the debounce time starts again
                        // whenever the row is rebound.
                        private var lastClickTime = 0L
                        override fun onClick(v: View) {
                            // Only a click that gets through updates lastClickTime. For example,
                            // after a click accepted at 1000 ms, a tap at 1300 ms is ignored and a
                            // tap at 1600 ms opens the article.
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                                return
                            }
                            val intent = Intent(mContext, NewsDetailActivity::class.java)
                            intent.putExtra("ArticleModel", model)
                            mContext.startActivity(intent)
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                }
            }
        }
        //发现界面显示状态
        mViewModel.getArticleMenuSuccessEvent.observe(viewLifecycleOwner) {
            // Any value other than "ENABLE" hides the feed and counts it as empty, so the empty
            // hint then depends on the products alone. Load-more is also turned off so paging
            // cannot request articles.
            if (it.ARTICLE == "ENABLE") {
                mDataBinding.rvLatestNews.visibility = View.VISIBLE
                mViewModel.getArticleList()
                mDataBinding.page.setEnableLoadMore(true)
            } else {
                mDataBinding.rvLatestNews.visibility = View.GONE
                isArticleListEmpty = true
                mDataBinding.page.setEnableLoadMore(false)
            }
        }
        //发现的列表
        mViewModel.getArticleListSuccessEvent.observe(viewLifecycleOwner) {
            // Only the first page decides; an empty later page leaves the loaded articles counted.
            if (mViewModel.page == 1) isArticleListEmpty = it.list.isEmpty()
            mDataBinding.page.addData(it.list) {
                // Load-more stays enabled while the list holds fewer rows than the server total.
                itemCount < it.total
            }
            checkEmptyState()
        }
        mViewModel.getArticleListErrorEvent.observe(viewLifecycleOwner) {
            mDataBinding.page.finishRefresh()
        }
        //获取商品列表成功
        mViewModel.pdTypeDetailsSuccessEvent.observe(viewLifecycleOwner) {
            // The products are not yet on screen at this point: getMarketStatus fills them in
            // later through getMarketStatusEvent. setUiData runs on the rows the adapter currently
            // holds.
            mDataBinding.page.finishRefresh()
            mViewModel.getMarketStatus()
            setUiData()
        }
        //市场开闭市状态
        mViewModel.getMarketStatusEvent.observe(viewLifecycleOwner) {
            // The market status orders the view model's home list. setOpenAndClose then pushes
            // that list to the adapter and updates visibility.
            mViewModel.sortHomeMallList(it)
            setOpenAndClose()
        }
        //获取商品列表失败
        mViewModel.pdTypeDetailsErrorEvent.observe(viewLifecycleOwner) {
            mDataBinding.page.finishRefresh()
        }
        //广告页面
        mViewModel.getClientBannerEvent.observe(viewLifecycleOwner) {
            mDataBinding.ultraViewPager.adapter = HomeThumbViewPager(mContext, it.banners)
            // With two or more banners the carousel gets a dot indicator, wraps around and scrolls
            // on its own. carouselTime is multiplied by 1000, so a value of 3 gives 3000 ms per
            // page. With one banner or none, the indicator and looping are off.
            if (it.banners.size > 1) {
                mDataBinding.ultraViewPager
                    .initIndicator()
                    .setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(ContextCompat.getColor(mContext, R.color.red_2))
                    .setNormalColor(ContextCompat.getColor(mContext, R.color.backgroundGray))
                    .setRadius(SizeUtils.dp2px(4F))
                    .setMargin(0, 0, 0, SizeUtils.dp2px(10F))
                    .setGravity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
                    .build()
                mDataBinding.ultraViewPager.setInfiniteLoop(true)
                mDataBinding.ultraViewPager.setAutoScroll(it.carouselTime * 1000)
            } else {
                mDataBinding.ultraViewPager.disableIndicator()
                mDataBinding.ultraViewPager.setInfiniteLoop(false)
            }
        }
        //更新的商品持久化
        mViewModel.getLatestMarketSuccessEvent.observe(viewLifecycleOwner) {
            // The whole map is persisted after every single update, so the stored prices always
            // match the in-memory map.
            mViewModel.map[it.productCode] = it
            Persistence.saveMarketDataModel(mViewModel.map)
        }
        mDataBinding.apply {
            rlGift.setRelativeOval()
            rlKnow.setRelativeOval()
            rlLogistics.setRelativeOval()
            ivSearch.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                        return
                    }
                    // Search keeps only the rows the adapter holds now whose pdTypeName2 or pdType
                    // equals the trimmed key exactly. A blank key does nothing, and clearing the
                    // text field restores the full list.
                    if (mViewModel.keyValue.isNotEmpty()) {
                        KeyboardUtil.hideInputMethodWindow(mContext, etProductName)
                        val list = mutableListOf<MallProductModel>()
                        homeProductAdapter?.data?.forEach {
                            if (it.pdTypeName2 == mViewModel.keyValue || it.pdType == mViewModel.keyValue) {
                                list.add(it)
                            }
                        }
                        homeProductAdapter?.setList(list)
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
            //输入框清空后恢复页面显示
            etProductName.doAfterTextChanged {
                // Two text listeners are attached. This one restores the unfiltered list from the
                // view model when the field becomes empty, and the next one stores the trimmed
                // text as the search key.
                if ((it?.toString() ?: "").isEmpty()) {
                    setOpenAndClose()
                }
            }
            //输入搜索的内容
            etProductName.doAfterTextChanged {
                mViewModel.keyValue = it.toString().trim()
            }
        }
        mDataBinding.page.apply {
            isNestedScrollingEnabled = true
            onRefresh {
                // The page counter is reset to 0 before the article menu request. The menu result
                // then calls getArticleList, and the list observer tests for page == 1 to detect
                // the first page.
                mViewModel.page = 0
                mViewModel.getArticleMenu()
                mViewModel.pdTypeDetails()
                mViewModel.getLatestZSMarket()
                mViewModel.getClientBanner()
            }
            onLoadMore {
                mViewModel.getArticleList()
            }
        }

        mDataBinding.rlGift.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return
                }
                val context = requireActivity()
                val intent = Intent(context, ShareActivity::class.java)
                intent.putExtra("TextType", 2)
                context.startActivity(intent)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlKnow.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return
                }
                val intent = Intent(mContext, UserAgreementAndPolicyActivity::class.java)
                intent.putExtra("Mode", 3)
                mContext.startActivity(intent)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        mDataBinding.rlLogistics.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) {
                    return
                }
                val intent = Intent(mContext, UserAgreementAndPolicyActivity::class.java)
                intent.putExtra("Mode", 4)
                mContext.startActivity(intent)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
        initRecyclerView()
    }


    /**
     * refresh() starts the onRefresh block above, so the first screen load and a manual pull use
     * the same requests. The background service check runs 1.5 s later through HandlerAction's
     * postDelayed.
     */
    override fun loadData() {
        mDataBinding.page.refresh()
        postDelayed({
            // 如果服务没启动就启动
            if (!ServiceUtils.isServiceRunning(BackService::class.java)) {
                WindowUtils.startService(mContext)
            }
        }, 1500)
    }

    /**
     * 消息通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageEventModel) {
        // Runs on the main thread, so it can touch the views directly. Codes not matched here are
        // ignored.
        when (event.code) {
            EventBusCode.MK_DATA -> {
                // Each code expects a specific payload type: MarketDataModel for MK_DATA, and String
                // for OPEN_MARKET and CLOSE_MARKET. Any other payload type throws ClassCastException here.
                val data = event.data as MarketDataModel
                // This uses the same map and persistence as getLatestMarketSuccessEvent. setUiData
                // then copies the new price into any matching row.
                mViewModel.map[data.productCode] = data
                Persistence.saveMarketDataModel(mViewModel.map)
                setUiData()
            }
            EventBusCode.OPEN_MARKET -> {
                val market = event.data as String
                // The boolean marks the named market as open (true) or closed (false) before the
                // list is redrawn.
                mViewModel.sortHomeMallList(market, true)
                setOpenAndClose()
            }
            EventBusCode.CLOSE_MARKET -> {
                val market = event.data as String
                mViewModel.sortHomeMallList(market, false)
                setOpenAndClose()
            }
            else -> {

            }
        }
    }

    //数据设置到界面上去
    private fun setOpenAndClose() {
        // The adapter is reset to the full view-model list here, so any search filter that is
        // active is dropped.
        val empty = mViewModel.getHomeMallList().isEmpty()
        mDataBinding.rvHomeProduct.apply {
            if (empty) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
        homeProductAdapter?.setList(mViewModel.getHomeMallList())
        checkEmptyState(empty)
    }

    /**
     * 检查是否两个列表都为空，如果都为空则显示空状态提示
     */
    private fun checkEmptyState(isProductListEmpty: Boolean = mViewModel.getHomeMallList().isEmpty()) {
        // 如果商品列表和资讯列表都为空，显示提示
        if (isProductListEmpty && isArticleListEmpty) {
            mDataBinding.rlNoData.rlCloseOpen.visibility = View.VISIBLE
        } else {
            mDataBinding.rlNoData.rlCloseOpen.visibility = View.GONE
        }
    }

    /**
     * For each adapter row, the persisted map is scanned for a key equal to the row's pdType. That
     * entry's last value is written as text into latestPrice, and only that row is notified. An
     * empty adapter returns at once, and a null adapter list skips the loop. Persistence is read
     * again for every row.
     */
    private fun setUiData() {
        try {
            val list = homeProductAdapter?.data
            if (list != null && list.size == 0) {
                return
            }
            list?.forEachIndexed { index, model ->
                for (mutableEntry in Persistence.getMarketDataModel()) {
                    if (model.pdType == mutableEntry.key) {
                        model.latestPrice = mutableEntry.value.last.toString()
                        list[index] = model
                        homeProductAdapter?.notifyItemChanged(index)
                    }
                }
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Gives a shortcut button an oval background with a 1 dp outline in color_666.
     */
    private fun RelativeLayout.setRelativeOval() {
        background = SelectorFactory.newShapeSelector()
            .setShape(GradientDrawable.OVAL)
            .setStrokeWidth(requireContext().resources.getDimensionPixelSize(com.v.base.R.dimen.dp_1))
            .setDefaultStrokeColor(ContextCompat.getColor(requireContext(), R.color.color_666))
            .create()
    }

    private fun initRecyclerView() {
        mDataBinding.apply {
            // The product strip scrolls horizontally and is not reversed.
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL,
                false)
            rvHomeProduct.layoutManager = layoutManager

            homeProductAdapter = HomeProductAdapter(requireContext())
            rvHomeProduct.adapter = homeProductAdapter

            // Without an item animator, the per-row price updates from setUiData redraw in place
            // without the change animation.
            rvHomeProduct.itemAnimator = null
            // Any existing decoration is removed first, so calling this again does not stack a
            // second spacing.
            if (rvHomeProduct.itemDecorationCount > 0) {
                rvHomeProduct.removeItemDecorationAt(0)
            }

            // 添加水平方向的item间距
            rvHomeProduct.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    // Every item except the first gets a 10 dp left offset, so the gap appears
                    // only between items and not before the first one.
                    if (position != 0) {
                        outRect.left = resources.getDimensionPixelSize(com.v.base.R.dimen.dp_10)
                    }
                }
            })

            // 添加点击事件
            homeProductAdapter?.setOnItemClickListener { adapter, view, position ->
                val item = homeProductAdapter?.getItem(position) as MallProductModel
                val context = requireActivity()
                val intent = Intent(context, MallProductDetailActivity::class.java)
                intent.putExtra("MallProductModel", item)
                context.startActivity(intent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregister matches the register call at the start of initData. The URL cache of the
        // image loader is cleared along with it.
        EventBus.getDefault().unregister(this)
        loadImageWithUrl.clearUrlCache()
    }

}
