/*
 * Shows paired stop-loss and take-profit controls, each made of a seek bar, minus and plus
 * buttons, a tip label and a price label, all inflated from one layout. Bar drags and button taps
 * both go through setStopLossNewProgress or setTakeProfitNewProgress, which store the count, move
 * the bar, rewrite the labels and report the count to an ISlipViewListener. setPlRatioAndHand must
 * run before the percentage and price text can appear; until then only the count and a fixed
 * string are shown. setStopLossMax and setTakeProfitMax set each bar's range and start it at the
 * maximum.
 */
package com.valnevo.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valnevo.app.R;
import com.valnevo.app.util.BigDecimalUtils;

/**
 *自定义滑动条
 */
public class SlipView extends FrameLayout {

    /**
     * Used only to read the string resources for the tip labels.
     */
    private Context mContext;
    private AppCompatTextView mTvTakeProfitTip;
    private AppCompatTextView mTvStopLossTip;
    private AppCompatTextView mTvTakeProfitPrice;
    private AppCompatTextView mTvStopLossPrice;
    private AppCompatImageView mIvTakeProfitJia;
    private AppCompatImageView mIvTakeProfitJian;
    private AppCompatImageView mIvStopLossJia;
    private AppCompatImageView mIvStopLossJian;
    //  止损值
    private int mLossLimit;
    //    订单 止损最大限制
    private int mLossMaxLimit;
    //    赚取值
    private int mGainLimit;
    /**
     * Upper bound for the take-profit plus button, set together with the bar's max by
     * setTakeProfitMax; mLossMaxLimit plays the same role for stop loss.
     */
    private int mGainMaxLimit;
    private SeekBar mSeekBarStopLoss;
    private SeekBar mSeekBarTakeProfit;
    private String mPrice;
    /**
     * Lot count multiplied into both price labels; stays 1 until setPlRatioAndHand replaces it.
     */
    private int mHand = 1;
    private String mGainPrice;
    private String mLossPrice;
    /**
     * Null until setPlRatioAndHand runs; the progress methods test it to choose between the plain
     * count text and the full percentage and price text.
     */
    private String mPlRatio;
    private ISlipViewListener mListener;

    /**
     * This is the only constructor and it takes an AttributeSet, so the view is built from XML
     * layouts.
     */
    public SlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void setListener(ISlipViewListener listener) {
        this.mListener = listener;
    }

    private void init(Context context) {
        this.mContext = context;
        // With a null parent the inflated root's layout_ attributes are not applied; addView then
        // gives it FrameLayout's default params.
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_slip_view, null);
        addView(rootView);
        mTvTakeProfitTip = rootView.findViewById(R.id.tv_take_profit_tip);
        mTvStopLossTip = rootView.findViewById(R.id.tv_stop_loss_tip);
        mTvTakeProfitPrice = rootView.findViewById(R.id.tv_take_profit_price);
        mTvStopLossPrice = rootView.findViewById(R.id.tv_stop_loss_price);
        mIvTakeProfitJia = rootView.findViewById(R.id.iv_take_profit_jia);
        mIvTakeProfitJian = rootView.findViewById(R.id.iv_take_profit_jian);
        mIvStopLossJia = rootView.findViewById(R.id.iv_stop_loss_jia);
        mIvStopLossJian = rootView.findViewById(R.id.iv_stop_loss_jian);
        mSeekBarStopLoss = rootView.findViewById(R.id.seek_bar_stop_loss);
        mSeekBarTakeProfit = rootView.findViewById(R.id.seek_bar_take_profit);
        setListener();
    }

    private void setListener() {
        //        赚取按钮
        mIvTakeProfitJian.setOnClickListener(v -> {
            // Minus stops at 0 and plus stops at the stored maximum; both route through
            // setTakeProfitNewProgress so the bar, labels and listener follow the button.
            if (mGainLimit > 0) {
                mGainLimit--;
                setTakeProfitNewProgress(mGainLimit);
            }
        });
        mIvTakeProfitJia.setOnClickListener(v -> {
            if (mGainLimit < mGainMaxLimit) {
                mGainLimit++;
                setTakeProfitNewProgress(mGainLimit);
            }
        });

// 损失按钮
        mIvStopLossJian.setOnClickListener(v -> {
            if (mLossLimit > 0) {
                mLossLimit--;
                setStopLossNewProgress(mLossLimit);
            }
        });
        mIvStopLossJia.setOnClickListener(v -> {
            if (mLossLimit < mLossMaxLimit) {
                mLossLimit++;
                setStopLossNewProgress(mLossLimit);
            }
        });


        mSeekBarStopLoss.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for setProgress calls made in code. The nested
                // setProgress inside setStopLossNewProgress passes the same value, and ProgressBar
                // does not notify when progress is unchanged, so this does not recurse.
                setStopLossNewProgress(seekBar.getProgress());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        mSeekBarTakeProfit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setTakeProfitNewProgress(seekBar.getProgress());

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 设置盈亏比例和手数
     *
     * @param price   当前价格
     * @param hand    手数
     * @param plRatio: 盈亏比
     */
    public void setPlRatioAndHand(String price, int hand, int plRatio) {
        // price and plRatio must be non-zero decimals. Once mPlRatio is set, the progress methods
        // divide by both.
        this.mPrice = price;
        this.mHand = hand;
        // plRatio is in hundredths, so 150 gives "1.50".
        mPlRatio = BigDecimalUtils.div(String.valueOf(plRatio), "100", 2);
    }

    /**
     * 设置止损值
     *
     * @param progress 进度
     */
    public void setStopLossNewProgress(int progress) {
        mLossLimit = progress;
        // Placeholder text while no ratio is set; it is overwritten below once mPlRatio exists.
        mTvStopLossTip.setText(mLossLimit + mContext.getResources().getString(R.string.point_100));
        mSeekBarStopLoss.setProgress(progress);
        if (null != mPlRatio) {
            // With price 30.00 and plRatio 150 (1.50), pips is 20.00; progress 5 then gives
            // percent 0.25 and wholePercent 25, and with 2 lots the price label reads 15.00฿ (5 ×
            // 1.50 × 2). A pips of 0.00 makes the next div throw ArithmeticException.
            String pips = BigDecimalUtils.div(mPrice, mPlRatio, 2);
            String percent = BigDecimalUtils.div(String.valueOf(progress), pips, 2);
            String wholePercent = BigDecimalUtils.mul(percent, "100", 0);
            mTvStopLossTip.setText(mLossLimit + mContext.getResources().getString(R.string.point) + wholePercent + "%)");
            mTvStopLossPrice.setText(BigDecimalUtils.mul(BigDecimalUtils.mul(String.valueOf(progress), mPlRatio, 2), String.valueOf(mHand), 2) + "฿");
        }
        if (null != mListener) {
            // Reported on every call, including calls from the seek bar listener, so moving the
            // bar in code also reaches mListener.
            mListener.onLossLimit(mLossLimit);
        }
    }

    /**
     * 设置最大止损值
     *
     * @param max
     */
    public void setStopLossMax(int max) {
        // Sets both the bound and the current count to max and starts the bar full. If
        // setProgress(max) changes the bar's value, the seek bar listener runs
        // setStopLossNewProgress, which rewrites the tip and notifies mListener.
        this.mLossMaxLimit = max;
        this.mLossLimit = max;
        mTvStopLossTip.setText(max + mContext.getResources().getString(R.string.point_100));
        mSeekBarStopLoss.setMax(max);
        mSeekBarStopLoss.setProgress(max);
    }

    /**
     * 设置止损价格
     *
     * @param price
     */
    public void setStopLossPrice(String price) {
        // Writes the label directly with no calculation; a later progress change with a ratio set
        // overwrites it.
        mLossPrice = price;
        mTvStopLossPrice.setText(price + "฿");
    }

    /**
     * 设置赚取值
     *
     * @param progress 进度
     */
    public void setTakeProfitNewProgress(int progress) {
        mGainLimit = progress;
        // Uses point_200 rather than point_100; otherwise the calculation matches
        // setStopLossNewProgress step for step.
        mTvTakeProfitTip.setText(mGainLimit + mContext.getResources().getString(R.string.point_200));
        mSeekBarTakeProfit.setProgress(progress);
        if (null != mPlRatio) {
            String pips = BigDecimalUtils.div(mPrice, mPlRatio, 2);
            String percent = BigDecimalUtils.div(String.valueOf(progress), pips, 2);
            String wholePercent = BigDecimalUtils.mul(percent, "100", 0);
            mTvTakeProfitTip.setText(mGainLimit + mContext.getResources().getString(R.string.point) + wholePercent + "%)");
            mTvTakeProfitPrice.setText(BigDecimalUtils.mul(BigDecimalUtils.mul(String.valueOf(progress), mPlRatio, 2), String.valueOf(mHand), 2) + "฿");
        }
        if (null != mListener) {
            mListener.onGainLimit(mGainLimit);
        }
    }

    /**
     * 设置最大赚取值
     *
     * @param max
     */
    public void setTakeProfitMax(int max) {
        // Mirrors setStopLossMax for the take-profit bar, including the listener run when
        // setProgress changes the value.
        this.mGainMaxLimit = max;
        this.mGainLimit = max;
        mTvTakeProfitTip.setText(max + mContext.getResources().getString(R.string.point_200));
        mSeekBarTakeProfit.setMax(max);
        mSeekBarTakeProfit.setProgress(max);
    }

    /**
     * 设置赚取价格
     *
     * @param price
     */
    public void setTakeProfitPrice(String price) {
        mGainPrice = price;
        mTvTakeProfitPrice.setText(price + "฿");
    }


    /**
     * Receives the current count, not a price, after each change on either side.
     */
    public interface ISlipViewListener {
        /**
         * 损失限制
         *
         * @param lossLimit 止损值
         */
        void onLossLimit(int lossLimit);

        /**
         * 增益限制
         *
         * @param gainLimit 赚取值
         */
        void onGainLimit(int gainLimit);
    }
}
