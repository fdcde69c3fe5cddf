package it.brimeren.eneganmia.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import it.brimeren.eneganmia.models.SimpleRangeConsumptionDectection;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Labels the x value i of the consumption chart with the short month and year of the i-th
 * detection, e.g. "gen 2020"; values past the list get no label.
 */
public class MonthAxisValueFormatter extends ValueFormatter {

    private final List<SimpleRangeConsumptionDectection> detections;
    private final String[] months = new DateFormatSymbols(Locale.getDefault()).getShortMonths();

    public MonthAxisValueFormatter(List<SimpleRangeConsumptionDectection> detections) {
        this.detections = detections;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (index < 0 || index >= detections.size()) {
            return "";
        }
        SimpleRangeConsumptionDectection detection = detections.get(index);
        return months[detection.getMonth() - 1] + " " + detection.getYear();
    }
}
