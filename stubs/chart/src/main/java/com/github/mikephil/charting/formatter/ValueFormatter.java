/* Stand-in for MPAndroidChart's ValueFormatter (the library is not served): an axis label for a value. */
package com.github.mikephil.charting.formatter;

public interface ValueFormatter {

    /** The label for the value, or "" for none. */
    String getFormattedValue(float value);
}
