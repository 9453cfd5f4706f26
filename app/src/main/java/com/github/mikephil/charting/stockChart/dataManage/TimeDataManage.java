/*
 * Parses intraday rows of [time, price] strings into TimeDataModel points and keeps the figures a
 * time-sharing chart needs for scaling. parseTimeData clears the list and takes the reference
 * close from the first row. It then folds each parsed point into the volume total, the price high
 * and low and the volume peak. getMax, getMin and the percent getters turn the high, the low and
 * baseValue into a padded y-range. The open and close times saved by the parse drive
 * calculateMinutes and the x-axis labels from getOneDayXLabels, and baseValue outlives later
 * parses until resetTimeData clears it.
 */
package com.github.mikephil.charting.stockChart.dataManage;

import android.util.Log;
import android.util.SparseArray;

import com.github.mikephil.charting.stockChart.model.TimeDataModel;
import com.github.mikephil.charting.utils.BigDecimalUtils;
import com.github.mikephil.charting.utils.DateFormatUtils;
import com.github.mikephil.charting.utils.MPTimeUtil;

import java.text.SimpleDateFormat;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TimeDataManage {

	private static final String TAG = "TimeDataManage";
	private final ArrayList<TimeDataModel> realTimeDatas = new ArrayList<TimeDataModel>();
	private double baseValue = 0;// 基值
	/**
	 * 因为分时图上下幅度始终是相等的，所以只要得到一个方向上的最大幅度即可 例如：基准价格为500，现在最大为600，最小为400，则 permaxmin =
	 * (600-400)/2= 100
	 */
	private double permaxmin = 0;
	/**
	 * Reference close used for every row; taken from the first parsed row and reset to 0 at the
	 * start of each parse.
	 */
	private double preClose;
	private int mAllVolume = 0;
	private double max = 0, min = 0, volMaxTimeLine;
	/**
	 * Peak volume as it stood before the newest row was folded in, which removeLastData restores.
	 */
	private double perVolMaxTimeLine = 0;
	private String assetId = "";
	/**
	 * Both hold only the HH:mm:ss part, set by parseTimeData; while they are empty,
	 * calculateMinutes returns -1 and getOneDayXLabels returns an empty array.
	 */
	private String marketOpenTime = "";
	private String markeCloseTime = "";

	/**
	 * 解析原始数据
	 * @param datas 原始数据
	 * @param lastPrice 当首条数据无法确定昨收价时使用的参考价
	 * @param marketOpenTime 开盘时间
	 * @param marketCloseTime 收盘时间
	 */
	public void parseTimeData(List<List<String>> datas, double lastPrice, String marketOpenTime, String marketCloseTime) {
		if (datas == null) {
			Log.w(TAG, "Input lists is null");
			return;
		}
		try {
			// Keeps the token after the first space; if this throws, the catch logs it before the
			// list is cleared, so the old data stays in place.
			this.marketOpenTime = MPTimeUtil.TimeZoneToString(marketOpenTime).split(" ")[1];
			this.markeCloseTime = MPTimeUtil.TimeZoneToString(marketCloseTime).split(" ")[1];

			realTimeDatas.clear();
			preClose = 0;

			// Skipped rows still advance i, so if the first row is skipped or fails, the first-row
			// setup in parseTimeDataModel and updateDataStats does not run in this parse.
			for (int i = 0; i < datas.size(); i++) {
				List<String> row = datas.get(i);
				if (row == null || row.size() < 2) {
					Log.w(TAG, "Invalid data at index: " + i);
					continue;
				}

				TimeDataModel data = parseTimeDataModel(row, i, lastPrice);
				if (data != null) {
					updateDataStats(data, i);
					realTimeDatas.add(data);
				}
			}

			permaxmin = (max - min) / 2;
		} catch (Exception e) {
			Log.e(TAG, "Error parsing time data", e);
		}
	}

	/**
	 * Column 1 is the price and column 0 the time; any exception returns null, which the caller
	 * treats as a skipped row.
	 */
	private TimeDataModel parseTimeDataModel(List<String> rdata, int index, double lastPrice) {
		try {
			TimeDataModel data = new TimeDataModel();

			// 解析价格和时间
			paresPrice(data, rdata.get(1));
			paresTime(data, rdata.get(0));

			// 处理预收盘价
			if (index == 0) {
				preClose = data.getNowPrice();
			}

			if (preClose == 0) {
				data.setPreClose(lastPrice == 0 ? data.getOpen() : lastPrice);
			} else {
				data.setPreClose(preClose);
			}

			// 设置基准值
			if (index == 0) {
				preClose = data.getPreClose();
				// Set only while it is 0, so it stays fixed across later parses until
				// resetTimeData clears it.
				baseValue = baseValue == 0 ? data.getPreClose() : baseValue;
			}

			// 计算涨跌幅
			if (data.getPreClose() != 0) {
				data.setPer(data.getCha() / data.getPreClose());
			}

			return data;
		} catch (Exception e) {
			Log.e(TAG, "Error parsing time data model at index: " + index, e);
			return null;
		}
	}

	/**
	 * Row 0 restarts the totals and seeds the high and low with its own price, while every other
	 * row adds to them.
	 */
	private void updateDataStats(TimeDataModel data, int index) {
		// 更新成交量统计
		if (index == 0) {
			mAllVolume = data.getVolume();
			max = data.getNowPrice();
			min = data.getNowPrice();
			volMaxTimeLine = 0;
		} else {
			mAllVolume += data.getVolume();
		}

		// 更新价格极值
		max = Math.max(data.getNowPrice(), max);
		min = Math.min(data.getNowPrice(), min);

		// 更新成交量最大值
		perVolMaxTimeLine = volMaxTimeLine;
		volMaxTimeLine = Math.max(data.getVolume(), volMaxTimeLine);
	}

	/**
	 * The raw price is divided by 100 through BigDecimalUtils.div; a NumberFormatException is
	 * printed and leaves the model's price as it was.
	 */
	private void paresPrice(TimeDataModel data, String nowPrice) {
		try {
			data.setNowPrice(Double.parseDouble(BigDecimalUtils.div(nowPrice,"100",2)));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
	}


	private void paresTime(TimeDataModel data, String time) {
		try {
			data.setTime(DateFormatUtils.formatToShortHM(time, TimeZone.getDefault()));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}




	/**
	 * 移除最后一个数据
	 */
	public void removeLastData() {
		// Requires a non-empty list. The volume total and the peak step back, but the high and low
		// keep the removed row's price.
		TimeDataModel lastdata = getRealTimeData().get(getRealTimeData().size() - 1);
		mAllVolume -= lastdata.getVolume();
		volMaxTimeLine = perVolMaxTimeLine;
		getRealTimeData().remove(getRealTimeData().size() - 1);
	}

	/**
	 * 获取原始数据
	 */
	public synchronized ArrayList<TimeDataModel> getRealTimeData() {
		// Returns the same list object that parseTimeData fills, not a copy.
		return realTimeDatas;
	}

	/**
	 * 清除数据
	 */
	public void resetTimeData() {
		// Only baseValue and the list are cleared; preClose, the high and low and the volume
		// figures stay until the next parse restarts them.
		baseValue = 0;
		getRealTimeData().clear();
	}

	/**
	 * 获取最大的值：根据基准值和最大值中的幅度来计算
	 */
	public float getMax() {
		// Example: base 500, high 600 and low 400 give a percent max of 0.22, so the top of the
		// range is 610.
		if (baseValue == 0)
			return 0;
		return (float) (baseValue + getPercentMax() * (baseValue));
	}

	/**
	 * 获取最小值：根据基准值和最大值中的幅度来计算
	 */
	public float getMin() {
		if (baseValue == 0)
			return 0;
		// Example: base 500, high 600 and low 450 give (450 - 500) / 500 - 0.02 = -0.12, so the
		// bottom is 440; the margin uses the larger deviation, so both ends get the same absolute
		// padding.
		return (float) (baseValue + getPercentMin() * (baseValue));
	}

	/**
	 * 获取最大值相对基准值的幅度，并留出10%的余量
	 */
	public float getPercentMax() {
		if (baseValue == 0)
			return 0;
		// Widens by 10% of the larger deviation from base, above or below: 100/500 is 0.2, plus 0.02.
		double margin = 0.1;
		double sub = Math.max(Math.abs(max - baseValue), Math.abs(min - baseValue));
		return (float) ((max - baseValue) / baseValue + (sub / baseValue * margin));
	}

	/**
	 * 获取最小值相对基准值的幅度，并留出10%的余量
	 */
	public float getPercentMin() {
		if (baseValue == 0)
			return 0;
		double margin = 0.1;
		double sub = Math.max(Math.abs(max - baseValue), Math.abs(min - baseValue));
		return (float) ((min - baseValue) / baseValue - (sub / baseValue * margin));
	}

	/**
	 * 获取成交量的最大值
	 */
	public float getVolMaxTime() {
		return (float) volMaxTimeLine;
	}

	/**
	 * 获取原始集合
	 */
	public ArrayList<TimeDataModel> getDatas() {
		return realTimeDatas;
	}

	public String getAssetId() {
		return assetId;
	}

	public double getPreClose() {
		return preClose;
	}

	/**
	 * 根据开始时间和结束时间计算总的分钟数
	 * @return 返回总的分钟数，如果计算出错返回-1
	 */
	public int calculateMinutes() {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
			Date start = sdf.parse(marketOpenTime);
			Date end = sdf.parse(markeCloseTime);

			// 处理跨天情况
			if (end.before(start)) {
				// end时间通过加24小时调整为跨天时间
				long startMinutes = Integer.parseInt(marketOpenTime.split(":")[0]) * 60
						+ Integer.parseInt(marketOpenTime.split(":")[1]);
				long endMinutes = Integer.parseInt(markeCloseTime.split(":")[0]) * 60
					+ Integer.parseInt(markeCloseTime.split(":")[1]) + (60 * 24);

				return (int) (endMinutes-startMinutes);
			}
			// 正常情况下计算时间差
			long startMinutes = Integer.parseInt(marketOpenTime.split(":")[0]) * 60
					+ Integer.parseInt(marketOpenTime.split(":")[1]);
			long endMinutes = Integer.parseInt(markeCloseTime.split(":")[0]) * 60
				+ Integer.parseInt(markeCloseTime.split(":")[1]);

			return (int) (endMinutes-startMinutes);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}

	public SparseArray<String> getOneDayXLabels(boolean land) {
		return getTimeSegments(marketOpenTime, markeCloseTime, land);
	}

	/**
	 * Keys are minutes from the open, and the span is cut into 6 steps when isLabel7 is set,
	 * otherwise 5, by integer division. Example: 09:30:00 to 16:00:00 is 390 minutes with a step
	 * of 78, giving 09:30, 10:48, 12:06, 13:24, 14:42 and 16:00 at 0, 78, 156, 234, 312 and 390.
	 */
	public static SparseArray<String> getTimeSegments(String startTime, String endTime, boolean isLabel7) {
		try {
			DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm:ss");
			LocalTime start = LocalTime.parse(startTime, formatter);
			LocalTime end = LocalTime.parse(endTime, formatter);

			int totalMinutes = calculateTotalMinutes(start, end);
			int interval = isLabel7 ? totalMinutes / 6 : totalMinutes / 5;

			return createTimeSegments(start, end, totalMinutes, interval, isLabel7);
		} catch (Exception e) {
			Log.e(TAG, "Error creating time segments", e);
			return new SparseArray<String>();
		}
	}

	/**
	 * Unlike calculateMinutes, equal times count as a full 1440-minute day, because isAfter is
	 * false for them.
	 */
	private static int calculateTotalMinutes(LocalTime start, LocalTime end) {
		if (end.isAfter(start)) {
			return end.getHour() * 60 + end.getMinute() -
				   (start.getHour() * 60 + start.getMinute());
		} else {
			// 处理跨天情况
			return (24 * 60 - (start.getHour() * 60 + start.getMinute())) +
				   (end.getHour() * 60 + end.getMinute());
		}
	}

	private static SparseArray<String> createTimeSegments(LocalTime start, LocalTime end,
														int totalMinutes, int interval, boolean isLabel7) {
		SparseArray<String> timeSegments = new SparseArray<>();
		int currentMinutes = start.getHour() * 60 + start.getMinute();

		// 生成中间时间点
		int count = isLabel7 ? 7 : 6;
		// Each pass writes the label of the current start at i * interval, then moves start one
		// step forward, wrapping past midnight with modulo 1440.
		for (int i = 0; i < count; i++) {
			currentMinutes += interval;
			LocalTime currentTime;

			if (currentMinutes >= 1440) { // 1440 = 24 * 60
				currentTime = LocalTime.of(
						(currentMinutes % 1440) / 60,
						(currentMinutes % 1440) % 60
				);
			} else {
				currentTime = LocalTime.of(
						currentMinutes / 60,
						currentMinutes % 60
				);
			}

			// 位置从0开始，第一个位置为0
			timeSegments.put(i * interval,
					String.format("%02d:%02d",
							start.getHour(),
							start.getMinute()));

			start = currentTime;
		}

		// The close label goes at totalMinutes. It replaces the last loop key when the step
		// divides the span evenly; otherwise it sits one key past it, as with a 391-minute span
		// and step 78, which give keys 390 and 391.
		timeSegments.put(totalMinutes, String.format("%02d:%02d",
				end.getHour(),
				end.getMinute()));


		return timeSegments;
	}

}
