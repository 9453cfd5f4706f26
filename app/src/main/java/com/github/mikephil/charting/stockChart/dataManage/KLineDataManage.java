package com.github.mikephil.charting.stockChart.dataManage;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.R;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.KLineChartModel;
import com.github.mikephil.charting.stockChart.model.KLineDataModel;
import com.github.mikephil.charting.utils.BigDecimalUtils;
import com.github.mikephil.charting.utils.DataTimeUtil;
import com.github.mikephil.charting.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Holds the K-line bars of one period and the candle data set drawn from them. A bar's position in
 * getKLineDatas() is its candle's x.
 */
public class KLineDataManage {

	private static final long DAY_MILLS = 24 * 60 * 60 * 1000L;
	private final Context mContext;
	private final ArrayList<KLineDataModel> kDatas = new ArrayList<>();
	private final ArrayList<String> xLabels = new ArrayList<>();
	private CandleDataSet candleDataSet = new CandleDataSet(new ArrayList<>());

	public KLineDataManage(Context context) {
		mContext = context;
	}

	/**
	 * Rebuilds the bars from the server's list (oldest first, prices ×100). Bars a day or more
	 * apart are labelled by date and shorter ones by time; landscape labels carry more of the date.
	 */
	public void parseKlineData(List<KLineChartModel> datas, boolean land) {
		kDatas.clear();
		xLabels.clear();
		ArrayList<CandleEntry> entries = new ArrayList<>();
		if (datas != null) {
			for (KLineChartModel m : datas) {
				KLineDataModel k = new KLineDataModel(
						DateFormatUtils.parseISOToMillis(m.getDateTime(), TimeZone.getDefault()),
						price(m.getOpen()), price(m.getClose()), price(m.getHigh()), price(m.getLow()));
				entries.add(new CandleEntry(kDatas.size(), (float) k.getHigh(), (float) k.getLow(),
						(float) k.getOpen(), (float) k.getClose()));
				kDatas.add(k);
			}
		}
		boolean daily = kDatas.size() > 1 && kDatas.get(1).getDateMills() - kDatas.get(0).getDateMills() >= DAY_MILLS;
		String pattern = daily ? (land ? "yyyy-MM-dd" : "MM-dd") : (land ? "MM-dd HH:mm" : "HH:mm");
		for (KLineDataModel k : kDatas) {
			xLabels.add(DataTimeUtil.format(k.getDateMills(), pattern));
		}
		candleDataSet = new CandleDataSet(entries);
		candleDataSet.setIncreasingColor(ContextCompat.getColor(mContext, R.color.green_2));
		candleDataSet.setDecreasingColor(ContextCompat.getColor(mContext, R.color.red_2));
	}

	private static double price(int value) {
		return Double.parseDouble(BigDecimalUtils.div(String.valueOf(value), "100", 2));
	}

	public List<KLineDataModel> getKLineDatas() {
		return kDatas;
	}

	/** The x-axis label of each bar, by position. */
	public List<String> getXLabels() {
		return xLabels;
	}

	public CandleDataSet getCandleDataSet() {
		return candleDataSet;
	}
}
