// Stand-in for MPAndroidChart 3.1.0 (com.github.PhilJay:MPAndroidChart, not served): the chart description.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
