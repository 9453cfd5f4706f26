/*
 * Stand-in for MPAndroidChart's ChartAnimator (the library is not served). The charts here do not
 * animate; the object is only handed from a chart to its renderers.
 */
package com.github.mikephil.charting.animation;

public class ChartAnimator {
}
