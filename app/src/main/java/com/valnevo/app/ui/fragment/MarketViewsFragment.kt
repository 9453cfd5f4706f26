/*
 * Shows a horizontal list of products with their long/short vote figures and lets the user vote on
 * one of them. When the list loads, it selects the product whose pdType matches the view model, or
 * else the first one, and setData fills in the low and high points and the rise/fall ratio. The up
 * and down buttons toggle a direction kept in the view model along with its up and down flags, and
 * tapping a product clears that choice. The vote button needs a logged-in user and a chosen
 * direction, and a successful vote reloads the list.
 */
package com.valnevo.app.ui.fragment

import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mivovik.assistant.util.Persistence
import com.mivovik.assistant.util.UserManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.valnevo.app.R
import com.valnevo.app.databinding.FragmentMarketViewsBinding
import com.valnevo.app.databinding.ItemLongShortBinding
import com.valnevo.app.ui.activity.LoginActivity
import com.valnevo.app.ui.model.LongShortModel
import com.valnevo.app.ui.vm.MarketViewsViewModel
import com.valnevo.app.util.BigDecimalUtils
import com.valnevo.app.util.TextSizeUtils
import com.v.base.LazyVBFragment
import com.v.base.utils.SelectorFactory
import com.v.base.utils.toast
import com.v.base.utils.vbGetColor
import com.v.base.utils.vbGetString

class MarketViewsFragment : LazyVBFragment<FragmentMarketViewsBinding, MarketViewsViewModel>() {
    /**
     * Created lazily on first access, which only happens once a non-empty list reaches the
     * observer, so the RecyclerView gets its orientation, divider and item type at that point.
     */
    private val mLongShortAdapter: BindingAdapter by lazy {
        mDataBinding.rvProduct.linear(RecyclerView.HORIZONTAL)
            .divider {
                setColorRes(R.color.color_ccc)
                startVisible = true
                endVisible = false
            }
            .setup {
                addType<LongShortModel>(R.layout.item_long_short)
                onBind {
                    val model = getModel<LongShortModel>()
                    val binding = getBinding<ItemLongShortBinding>()
                    binding.tvProductName.text = mViewModel.sortProductName(model.pdType)
                    val pdType = mViewModel.pdType
                    // Highlighting is skipped while no product is selected. The observer sets
                    // pdType before assigning models, so on the first bind the matching row gets
                    // the filled background with white text and every other row gets white with
                    // colored text.
                    if (pdType != null) {
                        if (pdType == model.pdType) {
                            mViewModel.setBg(mContext, binding.rlBody, R.color.new_color)
                            binding.tvProductName.setTextColor(mContext.vbGetColor(R.color.white))
                        } else {
                            mViewModel.setBg(mContext, binding.rlBody, R.color.white)
                            binding.tvProductName.setTextColor(mContext.vbGetColor(R.color.new_color))
                        }
                    }
                    // The timestamp lives in this listener object, and each bind of the row
                    // installs a new listener.
                    binding.root.setOnClickListener(object : View.OnClickListener {
                        private var lastClickTime = 0L

                        override fun onClick(v: View) {
                            // Ignore clicks within 500 ms of the previous one
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
                            // pdType is updated before notifyDataSetChanged so that the rebind
                            // moves the highlight to this row. The direction and both flags are
                            // then reset, so a newly picked product starts with no direction
                            // chosen and both buttons outlined.
                            mViewModel.pdType = model.pdType
                            this@setup.notifyDataSetChanged()
                            setData(model)
                            mViewModel.direction = ""
                            mViewModel.down = true
                            mViewModel.up = true
                            mViewModel.setStroke(mContext, mDataBinding.rlBuyUp, R.color.red_2)
                            mViewModel.setStroke(mContext, mDataBinding.rlBuyDown, R.color.green_2)
                            mDataBinding.tvDown.setTextColor(mContext.vbGetColor(R.color.green_2))
                            mDataBinding.tvUp.setTextColor(mContext.vbGetColor(R.color.red_2))
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                }
            }
    }
    /**
     * Sets up text size, button outlines, observers and click handlers; loadData requests the list
     * itself.
     */
    override fun initData() {
        // Only the exact value "en" gets the 7sp size; any other language value, including null,
        // gets 12sp.
        if (Persistence.getLanguage() == "en") {
            TextSizeUtils.setTextSizePx(mDataBinding.down, com.v.base.R.dimen.sp_7)
        } else {
            TextSizeUtils.setTextSizePx(mDataBinding.down, com.v.base.R.dimen.sp_12)
        }
        setRelativeOval(mDataBinding.rlUp, R.color.green_2)
        setRelativeOval(mDataBinding.rlDown, R.color.red_2)
        mViewModel.getLongShortListSuccessEvent.observe(viewLifecycleOwner) { longShortModels ->
            if (longShortModels.isNotEmpty()) {
                // Keeps the current selection across reloads: if the new list still has an entry
                // with the selected pdType it stays selected, otherwise the first entry is picked.
                // An empty list leaves the adapter, the selection and the shown figures untouched.
                var model: LongShortModel? = null
                for (longShortModel in longShortModels) {
                    if (longShortModel.pdType == mViewModel.pdType) {
                        model = longShortModel
                        break
                    }
                }
                if (model != null) {
                    mViewModel.pdType = model.pdType
                    mLongShortAdapter.models = longShortModels
                    setData(model)
                } else {
                    mViewModel.pdType = longShortModels[0].pdType
                    mLongShortAdapter.models = longShortModels
                    setData(longShortModels[0])
                }
            }
        }
        // Reloading after a vote refreshes the figures, and because pdType is unchanged, the
        // observer reselects the same product.
        mViewModel.longShortVoteSuccessEvent.observe(viewLifecycleOwner) {
            mContext.vbGetString(R.string.vote_success).toast()
            mViewModel.getLongShortList()
        }
        // The up flag means the next tap selects Up. From the reset state (up=true, down=true), a
        // tap sets direction to "UP", fills this button, outlines Down and flips up to false. A
        // second tap clears direction to "" and outlines the button again, flipping up back to
        // true.
        mDataBinding.rlBuyUp.setOnClickListener {
            if (mViewModel.up) {
                mViewModel.direction = "UP"
                mViewModel.setBg2(mContext, mDataBinding.rlBuyUp, R.color.green_2)
                mDataBinding.tvUp.setTextColor(mContext.vbGetColor(R.color.white))
                mViewModel.setStroke(mContext, mDataBinding.rlBuyDown, R.color.red_2)
                mDataBinding.tvDown.setTextColor(mContext.vbGetColor(R.color.red_2))
                mViewModel.down = true
            } else {
                mViewModel.direction = ""
                mViewModel.setStroke(mContext, mDataBinding.rlBuyUp, R.color.red_2)
                mDataBinding.tvUp.setTextColor(mContext.vbGetColor(R.color.red_2))
            }
            mViewModel.up = !mViewModel.up
        }
        // Mirrors the Up handler. Picking "DOWN" also sets up to true, so the next tap on Up
        // selects Up instead of clearing it, and only one direction is held at a time.
        mDataBinding.rlBuyDown.setOnClickListener {
            if (mViewModel.down) {
                mViewModel.direction = "DOWN"
                mViewModel.setBg2(mContext, mDataBinding.rlBuyDown, R.color.red_2)
                mDataBinding.tvDown.setTextColor(mContext.vbGetColor(R.color.white))
                mViewModel.setStroke(mContext, mDataBinding.rlBuyUp, R.color.green_2)
                mDataBinding.tvUp.setTextColor(mContext.vbGetColor(R.color.green_2))
                mViewModel.up = true
            } else {
                mViewModel.direction = ""
                mViewModel.setStroke(mContext, mDataBinding.rlBuyDown, R.color.red_2)
                mDataBinding.tvDown.setTextColor(mContext.vbGetColor(R.color.red_2))
            }
            mViewModel.down = !mViewModel.down
        }
        mDataBinding.rlVote.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                // Ignore clicks within 500 ms of the previous one
                if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
                // Checked in order: no logged-in user opens the login prompt, no chosen direction
                // shows a hint, and otherwise the vote is sent with "UP" or "DOWN".
                if (UserManager.user == null) {
                    showLogOutDialog()
                } else if (mViewModel.direction.isEmpty()) {
                    mContext.vbGetString(R.string.please_choose_direction_of_price_change).toast()
                } else {
                    mViewModel.longShortVote(mViewModel.direction)
                }
                // Recorded after the action, so the 500 ms window counts from the end of this
                // handler.
                lastClickTime = SystemClock.elapsedRealtime()
            }

        })
    }
    override fun loadData() {
        mViewModel.getLongShortList()
    }
    /**
     * Fills the low and high point labels from the Thb fields and splits the ratio bar by each
     * side's share of the votes. Example: finalRise 3 and finalFall 1 give a sum of 4, then 3/4 =
     * 0.75 and 1/4 = 0.25, so the bar gets 75 and 25. The division happens before the
     * multiplication by 100, so any rounding of the quotient carries into the percentages.
     */
    fun setData(model: LongShortModel) {
        mDataBinding.tvLowestPoint.text = String.format(mContext.vbGetString(R.string.lowest_point), model.lowPointThb)
        mDataBinding.tvHighestPoint.text = String.format(mContext.vbGetString(R.string.highest_point), model.highPointThb)
        val sum = BigDecimalUtils.add(model.finalRise.toString(), model.finalFall.toString(), 0)
        mDataBinding.ratioView.setRatio(
            BigDecimalUtils.mul(BigDecimalUtils.div(model.finalRise.toString(), sum, 2), "100", 2).toFloat(),
            BigDecimalUtils.mul(BigDecimalUtils.div(model.finalFall.toString(), sum, 2), "100", 2).toFloat()
        )
    }
    /**
     * Shown when someone tries to vote without a user. Cancel only closes the prompt; confirm logs
     * out, opens LoginActivity and finishes the host activity, so pressing back does not return
     * here.
     */
    fun showLogOutDialog() {
        CustomDialog.build()
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(mContext, R.color.color_dialog_mask))
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.dialog_go_login) {
                override fun onBind(dialog: CustomDialog?, v: View?) {
                    // Without a view there is nothing to wire up, so the buttons keep no
                    // listeners.
                    if (v == null) return
                    v.findViewById<View>(R.id.rl_cancel).setOnClickListener(object : View.OnClickListener {
                        private var lastClickTime = 0L

                        override fun onClick(view: View) {
                            // Ignore clicks within 500 ms of the previous one
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
                            dialog?.dismiss()
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                    v.findViewById<View>(R.id.rl_sure).setOnClickListener(object : View.OnClickListener {
                        private var lastClickTime = 0L

                        override fun onClick(view: View) {
                            // Ignore clicks within 500 ms of the previous one
                            if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return
                            dialog?.dismiss()
                            // The dialog is dismissed and the user cleared before the host
                            // activity is finished, while requireActivity still returns it.
                            UserManager.logout()
                            requireActivity().startActivity(Intent(requireActivity(), LoginActivity::class.java))
                            requireActivity().finish()
                            lastClickTime = SystemClock.elapsedRealtime()
                        }
                    })
                }
            })
            .show()
    }
    /**
     * Gives the layout an oval outline one dp wide in the given color; only the stroke is set on
     * this shape.
     */
    private fun setRelativeOval(view: RelativeLayout, color: Int) {
        view.background = SelectorFactory.newShapeSelector()
            .setShape(GradientDrawable.OVAL)
            .setStrokeWidth(requireContext().resources.getDimensionPixelSize(com.v.base.R.dimen.dp_1))
            .setDefaultStrokeColor(mContext.vbGetColor(color))
            .create()
    }
}
