/*
 * Shows electricity consumption for a chosen POD over a chosen month range as a grouped bar chart
 * with one bar per time band. When the view is created it fills a POD spinner from the session and
 * four spinners for start and end month and year, then preselects a range from three months ago up
 * to the current month. Every spinner reports to onItemSelected, which loads data only when all
 * date spinners are off their placeholder and a POD is selected. The load builds year-month
 * filters, calls the consumption API and either draws the three bands or shows an empty-chart
 * message or an error.
 */
package it.brimeren.eneganmia.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentLightConsumptionBinding;
import it.brimeren.eneganmia.databinding.PodPdrSpinnerItemBinding;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.Point;
import it.brimeren.eneganmia.models.SimpleRangeConsumptionDectection;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.GetLightConsumption;
import it.brimeren.eneganmia.network.models.query.Filter;
import it.brimeren.eneganmia.network.models.query.FilterType;
import it.brimeren.eneganmia.network.models.query.LightConsumptionQuery;
import it.brimeren.eneganmia.utils.MonthAxisValueFormatter;
import it.brimeren.eneganmia.utils.Singletons;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class LightConsumptionFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    FragmentLightConsumptionBinding binding;
    /**
     * First year offered in the year spinners; the list runs from the current year back to this
     * one.
     */
    private static final int YEAR_START_BILL = 2010;
    /**
     * Rebuilt on every load, so filters from an earlier range never carry over into the next
     * query.
     */
    private ArrayList<Filter> filters;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filters = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_light_consumption, container, false);
        binding.setHandlers(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ArrayList<Point> pointArray = new ArrayList<>();

        // The POD list may be null in the session; the spinner then starts empty and the
        // no-contract panel is shown below.
        if (Singletons.getInstance().loginSession().getPods() != null){
            pointArray.addAll(Singletons.getInstance().loginSession().getPods());
        }


        // Custom adapter so each row shows the point type, code and address instead of a plain
        // string.
        final PodsAndPdrsArrayAdapter pdrPodAdapter = new PodsAndPdrsArrayAdapter(getActivity(), R.layout.pod_pdr_spinner_item, R.id.code_point, pointArray);
        pdrPodAdapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
        binding.point.setAdapter(pdrPodAdapter);
        binding.point.setOnItemSelectedListener(LightConsumptionFragment.this);

        ArrayAdapter<CharSequence> pdrPodRadioAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.type_point, R.layout.spinner_item);
        pdrPodRadioAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);

        //Set al secondo elemento, in quanto il primo è vuoto
        if (pointArray.size() > 1) binding.point.setSelection(1);

        ArrayList<String> monthString = new ArrayList<>();
        // Twelve month names; with the placeholder inserted at 0, position n is month n, which is
        // used directly as the month number when loading.
        String[] monthArrays = new DateFormatSymbols(Locale.getDefault()).getMonths();
        monthString.addAll(Arrays.asList(monthArrays));
        monthString.add(0, "Scegli Mese");

        ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, monthString);
        monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.startMonthDate.setAdapter(monthAdapter);
        binding.startMonthDate.setOnItemSelectedListener(this);
        binding.endMonthDate.setAdapter(monthAdapter);
        binding.endMonthDate.setOnItemSelectedListener(this);

        ArrayList<String> yearList = new ArrayList<>();
        int currentYear = Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR);
        int dif = currentYear - YEAR_START_BILL;
        // Inclusive loop, so both the start year and the current year appear: with current year Y
        // there are Y - 2010 + 1 entries.
        for (int i = 0; i <= dif; i++) {
            yearList.add(String.valueOf(YEAR_START_BILL + i));
        }

        // Newest year first, so after the placeholder, position 1 is the current year and position
        // 2 the previous one; the default selections below rely on this.
        Collections.reverse(yearList);
        yearList.add(0, "Scegli Anno");
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item, yearList);
        yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        binding.startYearDate.setAdapter(yearAdapter);
        binding.startYearDate.setOnItemSelectedListener(this);
        binding.endYearDate.setAdapter(yearAdapter);
        binding.endYearDate.setOnItemSelectedListener(this);


        // Default range: from three months ago up to the current month
        DateTime endMonthYear = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        // Going back three months may land in the previous year, which is why the start year
        // selection is chosen by comparing years.
        Date startD = new DateTime(endMonthYear).minusMonths(3).toDate();
        DateTime startMonthYear = new DateTime(startD);


        // Month positions equal month numbers, for example month 5 selects position 5.
        binding.endMonthDate.setSelection(endMonthYear.getMonthOfYear());
        binding.endYearDate.setSelection(1);

        binding.startMonthDate.setSelection(startMonthYear.getMonthOfYear());
        // In February, three months back is November of the previous year, so the start year goes
        // to position 2; otherwise both years stay on the current year.
        if (endMonthYear.getYear() == startMonthYear.getYear()) {
            binding.startYearDate.setSelection(1);
        } else {
            binding.startYearDate.setSelection(2);
        }

        // Extra top and right offsets leave room for the legend, which is drawn inside the chart
        // at the top right.
        binding.chart.setExtraOffsets(0.f, 16.f, 16.f, 0.f);
        binding.chart.getAxisRight().setEnabled(false);

        // All zooming is off; with at most five groups visible, the chart is only scrolled
        // horizontally.
        binding.chart.setPinchZoom(false);
        binding.chart.setDoubleTapToZoomEnabled(false);
        binding.chart.setScaleEnabled(false);
        binding.chart.getDescription().setEnabled(false);

        Legend legend = binding.chart.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setDrawInside(true);

        // The panels switch on the same emptiness test, so exactly one of them is visible.
        binding.noLightContract.setVisibility(pointArray.isEmpty() ? View.VISIBLE : View.GONE);
        binding.lightConsumption.setVisibility(pointArray.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void goToContactUs() {
        if(getActivity() != null) ((MainActivity)getActivity()).goToContactUs();
    }

    /**
     * Reads the four date spinners and the POD spinner, checks the range order and calls the API;
     * the callback redraws or clears the chart.
     */
    private void loadLightConsumption() {

        // FILTER
        filters.clear();
        // START DATE
        DateTime startDate = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        // Spinner position is the month number; position 0, the placeholder, is filtered out by
        // onItemSelected before this runs, since Joda rejects month 0.
        startDate = startDate.withMonthOfYear(binding.startMonthDate.getSelectedItemPosition());
        // The selected year string is parsed as an integer; the placeholder text is never parsed
        // because onItemSelected rules it out.
        startDate = startDate.withYear(Integer.valueOf((String) binding.startYearDate.getSelectedItem()));

        //END DATE
        DateTime endDate = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        endDate = endDate.withMonthOfYear(binding.endMonthDate.getSelectedItemPosition());
        endDate = endDate.withYear(Integer.valueOf((String) binding.endYearDate.getSelectedItem()));

        // Both dates share today's day and time, so only year and month decide the order; an equal
        // start and end gives a one-month range.
        if (startDate.isBefore(endDate) || startDate.isEqual(endDate)) {

            // Formats as year-dash-two-digit month, for example month 3 becomes "-03" after the
            // year.
            filters.add(new Filter(FilterType.StartMonthYear, "" + startDate.getYear() + "-" + (startDate.getMonthOfYear() < 10 ? "0" + startDate.getMonthOfYear() : startDate.getMonthOfYear())));
            filters.add(new Filter(FilterType.EndMonthYear, "" + endDate.getYear() + "-" + (endDate.getMonthOfYear() < 10 ? "0" + endDate.getMonthOfYear() : endDate.getMonthOfYear())));

            LightConsumptionQuery filterQuery = new LightConsumptionQuery(filters);
            // The spinner holds Point items; this cast expects the selected one to be a POD.
            POD pod = (POD) binding.point.getSelectedItem();

            GetLightConsumption getLightConsumption = new GetLightConsumption(pod, filterQuery);

            Singletons.getInstance().getApiClient().executeAPICall(getLightConsumption, new APIResponseHandler() {
                @Override
                public void onComplete(APICall APICall, APIError apiError) {
                    // A result arriving after the fragment has detached is ignored, because
                    // drawing needs its resources.
                    if (apiError == null && getActivity() != null) {
                        GetLightConsumption record = ((GetLightConsumption) APICall);

                        List<SimpleRangeConsumptionDectection> lightRangeF1 = record.getRangeF1();
                        List<SimpleRangeConsumptionDectection> lightRangeF2 = record.getRangeF2();
                        List<SimpleRangeConsumptionDectection> lightRangeF3 = record.getRangeF3();

                        List<BarEntry> entryFascia1 = new ArrayList<>();
                        List<BarEntry> entryFascia2 = new ArrayList<>();
                        List<BarEntry> entryFascia3 = new ArrayList<>();

                        // The x index comes from the first band's list, so the second and third
                        // lists must hold at least as many entries.
                        for (int i = 0; i < lightRangeF1.size(); i++) {
                            // longValue drops any fractional energy, so bar heights are whole
                            // units.
                            entryFascia1.add(new BarEntry(i, lightRangeF1.get(i).getEnergyValue().longValue()));
                            entryFascia2.add(new BarEntry(i, lightRangeF2.get(i).getEnergyValue().longValue()));
                            entryFascia3.add(new BarEntry(i, lightRangeF3.get(i).getEnergyValue().longValue()));
                        }
                        BarDataSet f1 = new BarDataSet(entryFascia1, "Fascia 1");
                        f1.setColor(getResources().getColor(R.color.colorAccent));

                        BarDataSet f2 = new BarDataSet(entryFascia2, "Fascia 2");
                        f2.setColor(getResources().getColor(R.color.colorPrimaryDark));

                        BarDataSet f3 = new BarDataSet(entryFascia3, "Fascia 3");
                        f3.setColor(getResources().getColor(R.color.colorTabBar));

                        XAxis xAxis;

                        boolean isTablet = getResources().getString(R.string.screen_type).equals("tablet");
                        //Gestisco l'aspetto dei grafici diversamente se sono su tablet o meno
                        float barSpace = isTablet ? 0.1f : 0.05f;
                        float barWidth = 0.2f;
                        float groupSpace = isTablet ? 0.1f : 0.25f;

                        BarData data = new BarData(f1, f2, f3);

                        data.setBarWidth(barWidth);
                        data.setHighlightEnabled(false);
                        // Data must be set on the chart before groupBars, which repositions the
                        // bars of the data already attached.
                        binding.chart.setData(data);

                        binding.chart.setVisibleXRangeMaximum(5);

                        // Groups start at x 0, so group i spans i to i + 1 and centred labels fall
                        // in the middle of each group.
                        binding.chart.groupBars(0, groupSpace, barSpace);
                        xAxis = binding.chart.getXAxis();
                        xAxis.setCenterAxisLabels(true);
                        xAxis.setGranularity(1f);
                        xAxis.setAxisMinimum(0f);
                        // Axis maximum is the number of entries plus one, which leaves a blank
                        // unit after the last group.
                        xAxis.setAxisMaximum(entryFascia1.size() + 1f);
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setDrawGridLines(false);
                        // Labels are derived from the first band's entries, so they follow the
                        // same order as the bars.
                        xAxis.setValueFormatter(new MonthAxisValueFormatter(lightRangeF1));

                        binding.label.setVisibility(View.VISIBLE);
                        binding.label2.setVisibility(View.VISIBLE);

                        binding.chart.invalidate();
                        binding.chart.setVisibleXRangeMaximum(5);
                        binding.chart.invalidate();
                        binding.chart.setVisibleXRangeMaximum(5);
                        binding.chart.invalidate();
                    } else {

                        // Only this exact server message is treated as an empty result and shown
                        // as the chart's no-data text; any other failure falls to the snackbar.
                        if ((apiError != null) && "Consumi non presenti per POD selezionato".equals(apiError.getErrorDescription())) {
                            binding.label.setVisibility(View.INVISIBLE);
                            binding.label2.setVisibility(View.INVISIBLE);

                            binding.chart.setNoDataText("Consumi non presenti per POD o intervallo di date selezionato");
                            binding.chart.clear();
                            binding.chart.invalidate();
                        } else {
                            if (getActivity() != null) {
                                // A null error here means the fragment detached, and the inner
                                // check then skips the message; the generic text covers a null
                                // description.
                                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), apiError != null ? apiError.getErrorDescription() : "Si è verificato un errore", Snackbar.LENGTH_LONG).show();
                            }
                        }
                    }
                }
            });
        } else {
            if (getActivity() != null) {
                // A start later than the end sends no request and leaves the previous chart in
                // place.
                Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), "Intervallo fra le date errato", Snackbar.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        //Controllo per non far vedere il grafico di default quando viene visualizzato il tab
        if (binding.endMonthDate.getSelectedItemPosition() != 0 && binding.startMonthDate.getSelectedItemPosition() != 0 && binding.startYearDate.getSelectedItemPosition() != 0 && binding.endYearDate.getSelectedItemPosition() != 0 && binding.point.getSelectedItemPosition() != -1) {

            // Reached only when all four date spinners are off their placeholder and a POD is
            // selected (position -1 means an empty spinner); the initial selections made in
            // onViewCreated also land here, so the default range loads on first display.
            loadLightConsumption();
        } else {
            binding.label.setVisibility(View.INVISIBLE);
            binding.label2.setVisibility(View.INVISIBLE);

            // With any filter empty, the chart is cleared and its no-data text explains why.
            binding.chart.setNoDataText("Consumi non disponibili, uno o più filtri risultano vuoti");
            binding.chart.clear();
            binding.chart.invalidate();
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Serves the same custom row for the closed spinner and its dropdown.
     */
    private class PodsAndPdrsArrayAdapter extends ArrayAdapter<Point> {

        /**
         * Layout used for both views, kept here because the base class does not expose the one
         * passed to it.
         */
        private int resource;

        PodsAndPdrsArrayAdapter(Context context, int resource, int textViewResourceId, List<Point> points) {
            super(context, resource, textViewResourceId, points);
            this.resource = resource;
        }

        @Override
        public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        View getCustomView(int position, View convertView, ViewGroup parent) {

            PodPdrSpinnerItemBinding binding;

            // A recycled view is rebound rather than inflated again; it must come from this same
            // layout for the bind to work.
            if (convertView == null) {
                // The context must be an Activity, since its layout inflater is taken by casting.
                LayoutInflater layoutInflater = ((Activity) getContext()).getLayoutInflater();
                binding = DataBindingUtil.inflate(layoutInflater, resource, parent, false);
            } else {
                binding = DataBindingUtil.bind(convertView);
            }

            if (getItem(position) != null) {

                // Any item that is a POD is labelled as POD; every other point as PDR.
                binding.typePoint.setText(getString((getItem(position) instanceof POD) ? R.string.string_pod : R.string.string_pdr));

                if (getItem(position) instanceof POD) {
                    POD itemPOD = (POD) getItem(position);
                    if (itemPOD != null) {
                        // Only PODs carry a code; a missing code shows a fixed fallback text.
                        binding.codePoint.setText((itemPOD.getCodePOD() != null) ? itemPOD.getCodePOD() : "codice POD non disponibile");
                    }
                }

                Point point = getItem(position);
                if (point != null) {
                    // The address line reads street, then postcode and city; null parts appear as
                    // the text null.
                    String addressText = "" + getItem(position).getAddressPoint() + ", " + point.getCapPoint() + " " + point.getCityPoint();

                    binding.addressPoint.setText(addressText);

                }
            } else {
                // A null item shows the choose-a-POD prompt with empty type and address.
                binding.codePoint.setText("Scegli POD");
                binding.addressPoint.setText("");
                binding.typePoint.setText("");
            }

            return binding.getRoot();
        }
    }
}
