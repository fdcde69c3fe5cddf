/*
 * Shows the logged-in user's light, gas and TLC bills in a list that can be filtered by point,
 * month, year and type. onCreate reads the three point lists from the login session. onViewCreated
 * then starts one request chain per type; each chain walks its point list one request at a time
 * and merges the results into a per-type HashSet. When a chain ends, orderBills sorts that type
 * newest first and calls onComplete, which builds the filters and fills the list only once all
 * three completion flags are set. filter() then rebuilds the shared mDataset from the chosen
 * type's list, and a row's download button fetches that bill's PDF URL and opens it.
 */
package it.brimeren.eneganmia.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.adapters.BillsAdapter;
import it.brimeren.eneganmia.databinding.FragmentBillsBinding;
import it.brimeren.eneganmia.databinding.PodPdrSpinnerItemBinding;
import it.brimeren.eneganmia.models.Bill;
import it.brimeren.eneganmia.models.PDR;
import it.brimeren.eneganmia.models.POD;
import it.brimeren.eneganmia.models.Point;
import it.brimeren.eneganmia.models.TLC;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.GetGasBills;
import it.brimeren.eneganmia.network.models.apicalls.GetGasPDFBills;
import it.brimeren.eneganmia.network.models.apicalls.GetLightBills;
import it.brimeren.eneganmia.network.models.apicalls.GetLightPDFBills;
import it.brimeren.eneganmia.network.models.apicalls.GetTlcBills;
import it.brimeren.eneganmia.network.models.apicalls.GetTlcPDFBills;
import it.brimeren.eneganmia.utils.Singletons;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class BillsFragment extends Fragment implements BillsAdapter.OnDownloadListener {

    /**
     * First year offered in the year filter; the year list runs from here up to the current year.
     */
    private static final int YEAR_START_BILL = 2010;
    FragmentBillsBinding binding;
    private BillsAdapter billsAdapter;
    /**
     * Rows handed to BillsAdapter, which reads this same list, so every change here is followed by
     * a notify call; it holds Bills, plus a null placeholder until loading ends.
     */
    private ArrayList mDataset;
    private List<POD> pods;
    private List<PDR> pdrs;
    private List<TLC> tlcs;
    /**
     * Per-type accumulators: bills returned by several requests of one type are merged here by
     * Bill's equals and hashCode before being copied into the lists below.
     */
    HashSet<Bill> gasBillHashSet = new HashSet<>();
    HashSet<Bill> lightBillHashSet = new HashSet<>();
    HashSet<Bill> tlcBillHashSet = new HashSet<>();
    /**
     * Per-type results, sorted newest first by orderBills; filter() copies from these and never
     * clears them.
     */
    private ArrayList<Bill> tlcBillArrayList;
    private ArrayList<Bill> lightBillArrayList;
    private ArrayList<Bill> gasBillArrayList;
    /**
     * Bills currently shown, after the filters have been applied.
     */
    private ArrayList<Bill> billArrayList;
    /**
     * Set when a type's request chain ends or the type has no points; onComplete does nothing
     * until all three are set.
     */
    private boolean loadLightBillsCompleted = false;
    private boolean loadGasBillsCompleted = false;
    private boolean loadTlcBillsCompleted = false;
    /**
     * Each stays true until a request of that type succeeds, and decides whether the chain's last
     * error is shown.
     */
    private boolean noLightBillsLoaded = true, noGasBillsLoaded = true, noTlcBillsLoaded = true;

    public BillsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataset = new ArrayList();
        billArrayList = new ArrayList<>();
        lightBillArrayList = new ArrayList<>();
        gasBillArrayList = new ArrayList<>();
        tlcBillArrayList = new ArrayList<>();
        // Point lists may be null here; onViewCreated starts loads only for non-null, non-empty
        // lists and replaces the others with empty lists.
        pdrs = Singletons.getInstance().loginSession().getPdrs();
        pods = Singletons.getInstance().loginSession().getPods();
        tlcs = Singletons.getInstance().loginSession().getTlcs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bills, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*
         * Recycler View Settings
         */
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.billsRecycler.setHasFixedSize(true);
        binding.billsRecycler.setLayoutManager(layoutManager);
        // The adapter is given mDataset itself, so the adds and removes made to it later are what
        // the list shows.
        billsAdapter = new BillsAdapter(getActivity(), mDataset);
        // Placeholder item shown until all bill types have been loaded
        mDataset.add(null);
        // A type with at least one point starts its chain at position 0; a type without points is
        // marked complete at once so it cannot hold back onComplete.
        if (pods != null && pods.size() > 0)
            loadLightBills(pods.get(0).getCodePOD(), 0);
        else {
            pods = new ArrayList<>();
            loadLightBillsCompleted = true;
        }

        if (pdrs != null && pdrs.size() > 0)
            loadGasBills(pdrs.get(0).getCodePDR(), 0);
        else {
            pdrs = new ArrayList<>();
            loadGasBillsCompleted = true;
        }

        if (tlcs != null && tlcs.size()>0)
            loadTlcBills(tlcs.get(0).getCodeTLC(),0);
        else {
            tlcs = new ArrayList<>();
            loadTlcBillsCompleted = true;
        }

        binding.billsRecycler.setAdapter(billsAdapter);
        // With no point of any type no load runs, so the screen is built at once.
        if (pods.isEmpty() && pdrs.isEmpty() && tlcs.isEmpty()) {
            onComplete();
        }

        // Views of adapter type 1 are never kept in the recycled pool, so each such row is built
        // fresh rather than reused.
        binding.billsRecycler.getRecycledViewPool().setMaxRecycledViews(1,0);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Download taps reach this fragment only between onResume and onPause.
        billsAdapter.setOnDownloadListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        billsAdapter.removeOnDownloadListener();
    }

    /********************
     * Loader functions
     ********************/

    public void loadLightBills(String codePod, int position) {
        // Requests bills for one POD and chains the next request from the callback, so requests
        // run one after another. position is the index to fetch next: with PODs A and B the chain
        // is (A,0), (A,1), (B,2), and since 2 equals pods.size() it ends there after three
        // requests.
        GetLightBills getLightBills = new GetLightBills(codePod);
        Singletons.getInstance().getApiClient().executeAPICall(getLightBills, new APIResponseHandler() {
            @Override
            public void onComplete(APICall call, APIError error) {
                if(error == null) {
                    GetLightBills apiCall = (GetLightBills) call;
                    lightBillHashSet.addAll(apiCall.getBills());
                    noLightBillsLoaded = false;
                    if (position < pods.size()) {
                        loadLightBills(pods.get(position).getCodePOD(), position + 1);
                    } else {
                        // The flag is set before orderBills because orderBills calls onComplete,
                        // which checks it.
                        loadLightBillsCompleted = true;
                        lightBillArrayList.addAll(lightBillHashSet);
                        orderBills(lightBillArrayList);
                    }
                } else{
                    // A failed request still moves on to the next point, so one failing point does
                    // not stop the others.
                    if (position < pods.size()) {
                        loadLightBills(pods.get(position).getCodePOD(), position + 1);
                    } else {
                        // The error is shown only if no POD request succeeded, and the message is
                        // that of the last failure; the chain still completes, possibly with an
                        // empty list.
                        if(noLightBillsLoaded && getActivity() != null)
                        {
                            Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                        }
                        loadLightBillsCompleted = true;
                        lightBillArrayList.addAll(lightBillHashSet);
                        orderBills(lightBillArrayList);
                    }
                }
            }
        });
    }

    public void loadGasBills(String codePdr, int position) {
        // Same chaining as loadLightBills, walking pdrs and feeding gasBillHashSet.
        GetGasBills getGasBills = new GetGasBills(codePdr);
        Singletons.getInstance().getApiClient().executeAPICall(getGasBills, new APIResponseHandler() {
            @Override
            public void onComplete(APICall call, APIError error) {


                if(error == null) {
                    GetGasBills apiCall = (GetGasBills) call;
                    gasBillHashSet.addAll(apiCall.getBills());
                    noGasBillsLoaded = false;
                    if (position < pdrs.size()) {
                        loadGasBills(pdrs.get(position).getCodePDR(), position + 1);
                    } else {
                        loadGasBillsCompleted = true;
                        gasBillArrayList.addAll(gasBillHashSet);
                        orderBills(gasBillArrayList);
                    }
                } else{
                    if (position < pdrs.size()) {
                        loadGasBills(pdrs.get(position).getCodePDR(), position + 1);
                    } else {
                        // As for light bills, the error is shown only when no gas request
                        // succeeded.
                        if(noGasBillsLoaded && getActivity() != null)
                        {
                            Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                        }
                        loadGasBillsCompleted = true;
                        gasBillArrayList.addAll(gasBillHashSet);
                        orderBills(gasBillArrayList);
                    }
                }
            }
        });
    }

    public void loadTlcBills(String codeTlc, int position){
        // Same chaining as loadLightBills, walking tlcs and feeding tlcBillHashSet.
        GetTlcBills getTlcBills = new GetTlcBills(codeTlc);
        Singletons.getInstance().getApiClient().executeAPICall(getTlcBills, new APIResponseHandler() {
            @Override
            public void onComplete(APICall call, APIError error) {


                if(error == null) {
                    GetTlcBills apiCall = (GetTlcBills) call;
                    tlcBillHashSet.addAll(apiCall.getBills());
                    noTlcBillsLoaded = false;
                    if (position < tlcs.size()) {
                        loadTlcBills(tlcs.get(position).getCodeTLC(), position + 1);
                    } else {
                        loadTlcBillsCompleted = true;
                        tlcBillArrayList.addAll(tlcBillHashSet);
                        orderBills(tlcBillArrayList);
                    }
                } else{
                    if (position < tlcs.size()) {
                        loadTlcBills(tlcs.get(position).getCodeTLC(), position + 1);
                    } else {
                        if(noTlcBillsLoaded && getActivity() != null)
                        {
                            Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                        }
                        loadTlcBillsCompleted = true;
                        tlcBillArrayList.addAll(tlcBillHashSet);
                        orderBills(tlcBillArrayList);
                    }
                }
            }
        });
    }

    public void onComplete() {
        // Reached from orderBills after each type finishes, and only the call that sees all three
        // flags set does any work. If every point list is empty, no load runs and onViewCreated
        // calls it directly.
        if (loadGasBillsCompleted && loadLightBillsCompleted && loadTlcBillsCompleted && getActivity() != null) {
            /*
             Filter Dropdown Menu
             */
            ArrayList<Point> filterItems = new ArrayList<>();
            // Index 0 is null; the spinner adapter draws it as the no-filter prompt, and filter()
            // treats position 0 as no point chosen.
            filterItems.add(0, null);
            filterItems.addAll(pods);
            filterItems.addAll(pdrs);
            filterItems.addAll(tlcs);

            ArrayList<String> months = new ArrayList<>();
            months.add(0, "Tutti i mesi");
            // Position n in this spinner is the n-th month name, and filter() compares that
            // position directly with Bill.getMonth().
            months.addAll(Arrays.asList(new DateFormatSymbols(Locale.getDefault()).getMonths()));

            ArrayList<String> years = new ArrayList<>();
            // Example: if the current year is YEAR_START_BILL + 3, size is 3, the loop adds four
            // years, reverse puts the newest first, and the all-years label is inserted in front
            // at index 0.
            int size = (Calendar.getInstance(Locale.getDefault()).get(Calendar.YEAR) - YEAR_START_BILL);
            for (int i = 0; i <= size; i++) {
                years.add(String.valueOf(i + YEAR_START_BILL));
            }
            Collections.reverse(years);
            years.add(0, "Tutti gli anni");

            /*
             * Filter Spinners
             */
            ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item, months);
            monthAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.header.invoiceMonthFilter.setAdapter(monthAdapter);

            ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(getActivity(),
                    R.layout.spinner_item, years);
            yearAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
            binding.header.invoiceYearFilter.setAdapter(yearAdapter);

            PodsAndPdrsArrayAdapter podsFilterAdapter = new PodsAndPdrsArrayAdapter(getActivity(),
                    R.layout.pod_pdr_spinner_item, R.id.code_point, filterItems);
            podsFilterAdapter.setDropDownViewResource(R.layout.pod_pdr_dropdown_item);
            binding.header.podPdrFilter.setAdapter(podsFilterAdapter);

            // Any selection change reruns filter(), which reads all three spinners and the type
            // toggles afresh.
            binding.header.podPdrFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    filter();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
            binding.header.invoiceMonthFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    filter();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
            binding.header.invoiceYearFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    filter();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });


            // The three type toggles act as a one-of-three choice: checking one clears the other
            // two, and a click that leaves a toggle unchecked does not refilter.
            binding.header.lightInvoice.setOnClickListener(v -> {
                if (binding.header.lightInvoice.isChecked()) {
                    binding.header.gasInvoice.setChecked(false);
                    binding.header.tlcInvoice.setChecked(false);
                    filter();
                }
            });

            binding.header.gasInvoice.setOnClickListener(v -> {
                if (binding.header.gasInvoice.isChecked()) {
                    binding.header.lightInvoice.setChecked(false);
                    binding.header.tlcInvoice.setChecked(false);
                    filter();
                }
            });

            binding.header.tlcInvoice.setOnClickListener(v -> {
                if (binding.header.tlcInvoice.isChecked()) {
                    binding.header.lightInvoice.setChecked(false);
                    binding.header.gasInvoice.setChecked(false);
                    filter();
                }
            });

            /*
             * Actually load Bills array
             */
            if (mDataset.size() > 0) {
                try {
                    mDataset.remove(0);
                    billsAdapter.notifyItemRemoved(0);
                } catch (IndexOutOfBoundsException ignored) {
                }
            }
            // The first list shown holds the light bills, or the gas bills when there are no light
            // bills; TLC bills appear only through filter().
            if (lightBillArrayList.size() > 0) {
                mDataset.addAll(lightBillArrayList);
                billArrayList.addAll(lightBillArrayList);
                billsAdapter.notifyItemRangeInserted(0, lightBillArrayList.size());
            } else {
                mDataset.addAll(gasBillArrayList);
                billArrayList.addAll(gasBillArrayList);
                billsAdapter.notifyItemRangeInserted(0, gasBillArrayList.size());
            }
        }
    }

    @Override
    public void onDownloadListener(View view) {
        // The tapped row's layout position is used directly as an index into mDataset.
        int index = binding.billsRecycler.getChildLayoutPosition(view);
        Bill bill = ((Bill) mDataset.get(index));
        APICall apiCall;
        // A typePoint of "pod" selects the light PDF call and "pdr" the gas one; any other value
        // selects the TLC call.
        if(bill.getTypePoint().equals("pod")){
            apiCall = new GetLightPDFBills(bill.getIdBill());
        } else if(bill.getTypePoint().equals("pdr")){
            apiCall = new GetGasPDFBills(bill.getIdBill());
        } else {
            apiCall = new GetTlcPDFBills(bill.getIdBill());
        }
        Singletons.getInstance().getApiClient().executeAPICall(apiCall, (call, error) -> {
            // The reply can arrive after the user has left the screen; nothing is opened then.
            if (getActivity() == null) {
                return;
            }
            if(error == null) {
                String urlBill = "";
                // The returned call is checked by class to read its URL, mirroring the choice made
                // above.
                if(call instanceof GetLightPDFBills){
                    urlBill =  ((GetLightPDFBills) call).getUrlBill();
                } else if(call instanceof GetGasPDFBills){
                    urlBill = ((GetGasPDFBills) call).getUrlBill();
                } else {
                    urlBill = ((GetTlcPDFBills) call).getUrlBill();
                }
                // The returned URL is opened with ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBill));
                startActivity(intent);
            } else{
                if(getActivity() != null)
                {
                    Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Bills ordering
     **/
    private void orderBills(ArrayList<Bill> billArrayList) {

        // The sort key is year*100 + month, so month 3 of year Y gives Y*100+3, and keys order by
        // year and then month. Equal keys compare as 0, otherwise isBillsBefore picks -1 or 1; the
        // sort is ascending, and the reverse puts the newest bill first.
        Collections.sort(billArrayList, (f1, f2) -> (f1.getYear() * 100 + f1.getMonth() == f2.getYear() * 100 + f2.getMonth()) ?
                0 : ((isBillsBefore(f1, f2)) ?
                -1 :
                1));
        Collections.reverse(billArrayList);
        // Each type's chain ends here, so onComplete is reached once per type.
        onComplete();
    }

    /**
     * True when f1's year*100+month key is lower than f2's. A null f2, or one with a null year,
     * counts as later, so f1 comes before it; a null f1, or one with a null year, gives false.
     */
    private boolean isBillsBefore(Bill f1, Bill f2) {

        boolean result = false;

        if (f1 != null && f1.getYear() != null && f1.getYear() == f1.getYear() && f1.getMonth() == f1.getMonth()) {
            if (f2 != null && f2.getYear() != null && f2.getYear() == f2.getYear() && f2.getMonth() == f2.getMonth()) {
                return f1.getYear() * 100 + f1.getMonth() < f2.getYear() * 100 + f2.getMonth();
            } else
                return true;
        }
        return result;
    }

    /**
     * Filter method that actually runs the filtering when user changes some settings
     **/
    public void filter() {
        // Stays null while the point spinner is on its null first entry, which means no point
        // filter.
        String codePOD = null;

        if (binding.header.podPdrFilter.getSelectedItemPosition() != 0) {
            Point point = (Point) binding.header.podPdrFilter.getSelectedItem();
            // Choosing a point checks the type toggle that matches its class and clears the
            // others, so only that type's list is filtered.
            binding.header.lightInvoice.setChecked(point instanceof POD);
            binding.header.gasInvoice.setChecked(point instanceof PDR);
            binding.header.tlcInvoice.setChecked(point instanceof TLC);

            if (point instanceof POD)
                codePOD = ((POD) point).getCodePOD();
            else if (point instanceof PDR)
                codePOD = ((PDR) point).getCodePDR();
            else
                codePOD = ((TLC)point).getCodeTLC();
        }

        Integer month = binding.header.invoiceMonthFilter.getSelectedItemPosition();
        // The all-years label maps to 0, which the loop below treats as no year filter; every
        // other entry is a year string.
        Integer year = Integer.valueOf(binding.header.invoiceYearFilter.getSelectedItem().equals("Tutti gli anni") ? "0" : (String) binding.header.invoiceYearFilter.getSelectedItem());

        String billTypeSelected;
        // With no toggle checked, the else branch falls through to TLC.
        if (binding.header.lightInvoice.isChecked())
            billTypeSelected = "luce";
        else if(binding.header.gasInvoice.isChecked())
            billTypeSelected = "gas";
        else
            billTypeSelected = "tlc";

        // CLEAR BILL_ARRAYLIST FROM ADAPTER
        int items_cleared = mDataset.size();
        // Old rows are removed and announced before new ones are inserted at 0, so the adapter's
        // count stays in step with mDataset.
        mDataset.clear();
        billsAdapter.notifyItemRangeRemoved(0, items_cleared);

         /* CLONE BILL ARRAYLIST in list */
        ArrayList<Bill> list = new ArrayList<>();

        if (billTypeSelected.equals("luce")) {
            list.addAll(lightBillArrayList);
        } else if(billTypeSelected.equals("gas")){
            list.addAll(gasBillArrayList);
        } else {
            list.addAll(tlcBillArrayList);
        }

        billArrayList.clear();

        // A bill is kept only if every active filter matches: its month against the month
        // position, its year, and whether getPointsCode() contains the chosen point code.
        for (int i = 0; i < list.size(); i++) {
            Bill current = list.get(i);
            boolean shouldBeIncluded = true;
            if (month != 0 && !current.getMonth().equals(month)) shouldBeIncluded = false;
            if (year != 0 && !current.getYear().equals(year)) shouldBeIncluded = false;
            if (codePOD != null && !current.getPointsCode().contains(codePOD)) shouldBeIncluded = false;
            if (shouldBeIncluded)
                billArrayList.add(current);
        }

        mDataset.addAll(billArrayList);
        billsAdapter.notifyItemRangeInserted(0, billArrayList.size());
    }


    /**
     * Spinner adapter for the point filter; the null entry and each POD, PDR and TLC point get
     * their own labels.
     */
    private class PodsAndPdrsArrayAdapter extends ArrayAdapter<Point> {

        private int resource;

        PodsAndPdrsArrayAdapter(Context context, int resource, int textViewResourceId, List<Point> items) {
            super(context, resource, textViewResourceId, items);
            // Kept so that getCustomView inflates this layout for both the closed spinner and its
            // dropdown rows.
            this.resource = resource;
        }


        @Override
        public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return getCustomView(position, convertView, parent);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            return getCustomView(position, convertView, parent);
        }

        View getCustomView(int position, View convertView, ViewGroup parent) {

            PodPdrSpinnerItemBinding binding;
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                // A recycled view is rebound rather than inflated again.
                binding = DataBindingUtil.inflate(((Activity) getContext()).getLayoutInflater(), resource, parent, false);
            } else {
                binding = DataBindingUtil.bind(convertView);
            }
            if (getItem(position) != null) {
                // Type label: the POD and PDR labels come from string resources, and any other
                // point reads TLC.
                binding.typePoint.setText(getItem(position) instanceof POD ? getContext().getString(R.string.string_pod) :
                        (getItem(position) instanceof PDR ? getContext().getString(R.string.string_pdr) : "TLC"));
                if (getItem(position) instanceof POD) {
                    POD pod = (POD) getItem(position);
                    if (pod != null) {
                        binding.codePoint.setText(pod.getCodePOD() != null ? pod.getCodePOD() : "codice POD non disponibile");
                    }
                }
                if (getItem(position) instanceof PDR) {
                    PDR pdr = (PDR) getItem(position);
                    if (pdr != null) {
                        binding.codePoint.setText(pdr.getCodePDR() != null ? pdr.getCodePDR() : "codice PDR non disponibile");
                    }
                }

                if (getItem(position) instanceof TLC) {
                    TLC tlc = (TLC) getItem(position);
                    if (tlc != null) {
                        binding.codePoint.setText(tlc.getCodeTLC() != null ? tlc.getCodeTLC() : "codice TLC non disponibile");
                    }
                }

                Point point = getItem(position);

                if (point != null) {
                    // TLC points show no address; the others show their address in the form
                    // "address, cap city".
                    if(point instanceof TLC){
                        binding.addressPoint.setText("");
                        binding.addressPoint.setVisibility(View.GONE);
                    } else {
                        String address = point.getAddressPoint() + ", " + point.getCapPoint() + " " + point.getCityPoint();
                        binding.addressPoint.setText(address);
                        binding.addressPoint.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                // The null entry at index 0 is the no-filter prompt.
                binding.codePoint.setText("Filtra POD/PDR/TLC");
                binding.addressPoint.setText("");
                binding.typePoint.setText("");
            }
            return binding.getRoot();
        }

    }

}
