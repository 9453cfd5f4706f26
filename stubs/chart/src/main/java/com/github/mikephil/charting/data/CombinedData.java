/*
 * Stand-in for MPAndroidChart's CombinedData (the library is not served). Candles are the only
 * kind combined here; their data sets are this data's sets.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;

public class CombinedData extends ChartData<CandleDataSet> {

    private CandleData mCandleData;

    public CombinedData() {
        super(new ArrayList<>());
    }

    public void setData(CandleData data) {
        mCandleData = data;
        mDataSets.clear();
        mDataSets.addAll(data.getDataSets());
    }

    public CandleData getCandleData() {
        return mCandleData;
    }
}
