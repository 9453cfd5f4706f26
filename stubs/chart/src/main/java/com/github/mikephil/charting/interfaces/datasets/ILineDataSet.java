/* Stand-in for MPAndroidChart's ILineDataSet (the library is not served): the line data set seen by renderers. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    /** The entry whose x is nearest to xValue, or null when the set is empty. */
    Entry getEntryForXValue(float xValue, float closestToY);
}
