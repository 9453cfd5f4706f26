/*
 * Shows a tabbed pager of news sections, one tab per section the menu model enables. The menu
 * request started in loadData answers through getArticleMenuSuccessEvent, which initData observes
 * to build the tabs and child fragments, then select the page matching childPosition. That
 * position reaches the view model only through the arguments bundle read in onCreate.
 */
package com.valnevo.app.ui.fragment

import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.valnevo.app.R
import com.valnevo.app.databinding.FragmentNewsBinding
import com.valnevo.app.extension.with
import com.valnevo.app.ui.vm.NewsViewModel
import com.v.base.LazyVB2Fragment
import com.v.base.extension.with

/**
 * 新闻
 */
class NewsFragment : LazyVB2Fragment<FragmentNewsBinding, NewsViewModel>() {

    /**
     * Puts childPosition in the arguments bundle, which onCreate reads back into the view model.
     */
    fun newInstance(childPosition: Int): NewsFragment{
        val fragment = NewsFragment()
        val args = Bundle()
        args.putInt("childPosition",childPosition)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to 2, the insights section.
            mViewModel.childPosition = it.getInt("childPosition",2)
        }
    }

    private data class TabItem(
        val flag: String,
        val fragment: Fragment,
        @StringRes val titleRes: Int
    )

    override fun initData() {
        mViewModel.getArticleMenuSuccessEvent.observe(viewLifecycleOwner) { menuModel ->
            // Only tabs whose menu switch is "ENABLE" are shown
            val menuList: List<TabItem> = listOfNotNull(
                if (menuModel.ARTICLE == "ENABLE") TabItem("ARTICLE", LatestNewsFragment(), R.string.latest_news) else null,
                if (menuModel.BATTLE == "ENABLE") TabItem("BATTLE", MarketViewsFragment(), R.string.market_views) else null,
                if (menuModel.FINANCIAL == "ENABLE") TabItem("FINANCIAL", AdvisorInsightsFragment(), R.string.advisor_insights) else null
            )
            // With no section enabled, the tab layout and pager stay unset.
            if (menuList.isNotEmpty()) {
                mDataBinding.tablayout.with(
                    mDataBinding.pager.with(childFragmentManager, menuList.map { it.fragment }),
                    menuList.map { getString(it.titleRes) }
                )
                // Keeps every enabled page loaded, so switching tabs does not rebuild them.
                mDataBinding.pager.offscreenPageLimit = menuList.size
                // The position names a section (0 news, 1 views, 2 insights); its tab is found among
                // the enabled ones, and a disabled section leaves the first tab.
                val section = listOf("ARTICLE", "BATTLE", "FINANCIAL").getOrNull(mViewModel.childPosition)
                // With BATTLE disabled, position 2 selects index 1, and position 1 gives -1,
                // coerced to 0.
                mDataBinding.pager.currentItem = menuList.indexOfFirst { it.flag == section }.coerceAtLeast(0)
            }
        }
    }

    override fun loadData() {
        mViewModel.getArticleMenu()
    }
}
