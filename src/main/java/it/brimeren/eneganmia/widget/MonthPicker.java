/*
 * A compound view that shows a committed month and year, and a changePeriod control that toggles
 * an overlay grid of twelve months with previous/next year buttons. The committed choice lives in
 * the year and month fields. The year being browsed lives only in the selectedYear text, which
 * switchYear and the adapter parse back. Clicking an enabled cell commits both values, redraws the
 * grid, updates the label, notifies the listener and hides the overlay. minDate and maxDate limit
 * which years can be browsed and which months are clickable.
 */
package it.brimeren.eneganmia.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import it.brimeren.eneganmia.R;

import java.util.Calendar;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.LocalDate;

public class MonthPicker extends FrameLayout {
    TextView selectedYearAndMonth;
    TextView selectedYear;
    View changePeriod;
    View overlayLayout;
    GridView monthsGrid;

    View btnYearPrev;
    View btnYearNext;

    MonthAdapter monthAdapter;

    OnMonthSelectedListener onMonthSelectedListener;


    /**
     * Indexed by the 0-based month, the same numbering as Calendar.MONTH.
     */
    private static final String[] months = { "Gennaio", "Febbraio", "Marzo", "Aprile", "Maggio", "Giugno", "Luglio", "Agosto", "Settembre", "Ottobre", "Novembre", "Dicembre" };


    /**
     * Positions in the attribute array built in init, so they must follow the order R.attr.year,
     * R.attr.month given there.
     */
    int yearAttrIndex = 0;
    int monthAttrIndex = 1;

    int year = 0;
    /**
     * 0-based month, so 0 selects "Gennaio"; init replaces it with the attribute or the current
     * month.
     */
    int month = 0;
    /**
     * Until setMinDate or setMaxDate narrow them, these defaults let switchYear browse from year 0
     * to 9999.
     */
    LocalDate minDate = LocalDate.parse("0000-01-01");
    LocalDate maxDate = LocalDate.parse("9999-12-31");



    public MonthPicker(Context context) {
        super(context);
        init(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public MonthPicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Must come before initComponents, whose findViewById calls look up the children inflated
        // here.
        inflate(context, R.layout.month_picker, this);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[] { R.attr.year, R.attr.month });
        final Calendar instance = Calendar.getInstance();
        year = ta.getInteger(yearAttrIndex, instance.get(Calendar.YEAR));
        // Calendar.MONTH is 0-based, so the default already fits the months array; an attribute
        // value outside 0..11 makes months[month] throw in setSelectedYearAndMonthText.
        month = ta.getInteger(monthAttrIndex, instance.get(Calendar.MONTH));
        ta.recycle();

        initComponents();
        setSelectedYearText();
        setSelectedYearAndMonthText();
    }


    private void initComponents() {
        selectedYearAndMonth = (TextView)findViewById(R.id.selectedYearAndMonth);
        selectedYear = (TextView)findViewById(R.id.selectedYear);
        overlayLayout = findViewById(R.id.overlayLayout);
        changePeriod = findViewById(R.id.changePeriod);
        monthsGrid = (GridView)findViewById(R.id.monthsGrid);
        btnYearPrev = findViewById(R.id.btnYearPrev);
        btnYearNext = findViewById(R.id.btnYearNext);

        monthAdapter = new MonthAdapter();
        monthsGrid.setAdapter(monthAdapter);


        changePeriod.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (overlayLayout.getVisibility() == GONE) {
                    overlayLayout.setVisibility(VISIBLE);
                } else {
                    overlayLayout.setVisibility(GONE);
                }
            }
        });

        btnYearPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchYear(-1);
            }
        });

        btnYearNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchYear(1);
            }
        });

        // The overlay starts hidden, so the first changePeriod click shows it.
        overlayLayout.setVisibility(GONE);
    }

    private void switchYear(int diff) {
        // The browsed year is read back from the label text rather than a field, so this label
        // must always hold a plain integer.
        final int currentYear = Integer.parseInt(selectedYear.getText().toString());

        final int newSelYear = currentYear + diff;

        // A step past either bound is ignored: with maxDate in 2030 and 2030 shown, "next" leaves
        // 2030.
        if(newSelYear < minDate.getYear() || newSelYear > maxDate.getYear()) {
            return;
        }
        selectedYear.setText(newSelYear + "");
        // Redraws every cell so its enabled state and border follow the newly browsed year.
        monthAdapter.notifyDataSetChanged();
    }

    private void setSelectedYearText() {
        selectedYear.setText(year + "");
    }

    private void setSelectedYearAndMonthText() {
        selectedYearAndMonth.setText(months[month] + " " + year);
    }

    private void onSelectYearAndMonth(int month) {
        // Commits the browsed year, not the old field, so picking a month after browsing from 2020
        // to 2021 stores 2021.
        this.year = Integer.parseInt(selectedYear.getText().toString());
        this.month = month;

        // Redraws the grid so the border moves to the newly committed cell.
        monthAdapter.notifyDataSetChanged();

        setSelectedYearAndMonthText();

        if(onMonthSelectedListener != null) {
            onMonthSelectedListener.onMonthSelected(this.year, this.month);
        }

        overlayLayout.setVisibility(GONE);
    }

    private class MonthAdapter extends BaseAdapter {

        public int getCount() {
            return months.length;
        }

        public Object getItem(int position) {
            return months[position];
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {

            View ret = convertView;
            if(ret == null) {
                ret = LayoutInflater.from(getContext()).inflate(R.layout.month_selection, parent, false);
            }

            BorderedTextView month = (BorderedTextView)ret.findViewById(R.id.month);

            // Shows the first three letters, e.g. "Settembre" becomes "Set".
            month.setText(StringUtils.left(months[position], 3));

            int cYear = Integer.parseInt(MonthPicker.this.selectedYear.getText().toString());

            // getMonthOfYear is 1-based, hence -1. With minDate 2020-03-15, positions 2..11 of
            // 2020 are clickable. A month must be within both bounds, also when they share a year.
            if((cYear > minDate.getYear()
                    || (cYear == minDate.getYear() && position >= minDate.getMonthOfYear()-1))
                    && (cYear < maxDate.getYear()
                    || (cYear == maxDate.getYear() && position <= maxDate.getMonthOfYear()-1))) {
                month.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSelectYearAndMonth(position);
                    }
                });
                month.setAlpha(1f);
            } else {
                // recycled views may still carry the listener of an enabled month
                month.setOnClickListener(null);
                month.setAlpha(0.5f);
            }


            // The border marks the committed month only while the browsed year equals the
            // committed year.
            if(cYear == MonthPicker.this.year && position == MonthPicker.this.month) {
                month.setBorder(BorderedTextView.BORDER_TOP, BorderedTextView.BORDER_RIGHT, BorderedTextView.BORDER_BOTTOM, BorderedTextView.BORDER_LEFT);
            } else {
                month.setBorder(0);
            }

            return ret;
        }
    }


    public interface OnMonthSelectedListener {
        public void onMonthSelected(int year, int month);
    }

    public void setOnMonthSelectedListener(OnMonthSelectedListener onMonthSelectedListener) {
        this.onMonthSelectedListener = onMonthSelectedListener;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        // Only the summary label changes; the browsed year text and the grid are not refreshed.
        this.year = year;
        setSelectedYearAndMonthText();
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        // As with setYear, the grid border keeps its old position until the next redraw.
        this.month = month;
        setSelectedYearAndMonthText();
    }

    public LocalDate getMinDate() {
        return minDate;
    }

    public void setMinDate(LocalDate minDate) {
        // The grid is not refreshed here; the new bound takes effect at the next year switch or
        // selection, and a browsed year already outside it is left as is.
        this.minDate = minDate;
    }

    public LocalDate getMaxDate() {
        return maxDate;
    }

    public void setMaxDate(LocalDate maxDate) {
        this.maxDate = maxDate;
    }
}
