// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served): a value axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
