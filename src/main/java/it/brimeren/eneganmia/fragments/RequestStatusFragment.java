/*
 * Shows the user's requests in a vertical RecyclerView backed by a list that is created in
 * onCreate and so outlives the view. While a GetRequest call runs, a second null entry sits at the
 * end of the list. The response handler removes that entry and appends whatever requests the
 * server returned. A rebuilt view over a list that already holds results reuses them instead of
 * fetching again. Errors are shown in a Snackbar on MainActivity.
 */
package it.brimeren.eneganmia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.adapters.RequestAdapter;
import it.brimeren.eneganmia.databinding.FragmentRequestStatusBinding;
import it.brimeren.eneganmia.models.Request;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.GetRequest;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;

public class RequestStatusFragment extends Fragment {
    FragmentRequestStatusBinding binding;
    private ArrayList<Request> mDataSet;
    private RequestAdapter requestAdapter;

    public RequestStatusFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView so loaded items survive the view being
        // destroyed and rebuilt.
        mDataSet = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_status, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requestAdapter = new RequestAdapter(mDataSet);

        // Null at position 0, added before any load. loadRequests() only removes the last element,
        // so this entry stays first. A view made again over the kept list already has it.
        if (mDataSet.isEmpty()) {
            mDataSet.add(null);
            requestAdapter.notifyItemInserted(0);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);

        binding.requestRecyclerView.setHasFixedSize(true);
        binding.requestRecyclerView.setLayoutManager(mLayoutManager);
        binding.requestRecyclerView.setAdapter(requestAdapter);
        // Requests are loaded while the list holds no more than the header.
        if (mDataSet.size() < 2) {
            loadRequests();
        }
    }

    /**
     * Example: starting from [null], the placeholder makes [null, null] and notifies position 1.
     * On reply it is removed with notifyItemRemoved(1); three returned requests then give curSize
     * 1 and notifyItemRangeInserted(1, 3). A null list from the server gives a range of length
     * zero.
     */
    public void loadRequests() {
        mDataSet.add(null);
        requestAdapter.notifyItemInserted(mDataSet.size() - 1);

        GetRequest apiCall = new GetRequest();
        Singletons.getInstance().getApiClient().executeAPICall(apiCall, new APIResponseHandler() {
            @Override
            public void onComplete(APICall call, APIError error) {
                // Removes the placeholder on both success and error. This relies on nothing else
                // having been appended while the call ran.
                mDataSet.remove(mDataSet.size() - 1);
                requestAdapter.notifyItemRemoved(mDataSet.size());
                if (error == null) {
                    GetRequest getRequest = (GetRequest) call;
                    int curSize = mDataSet.size();
                    if (getRequest.getRequests() != null) {
                        mDataSet.addAll(getRequest.getRequests());
                    }
                    requestAdapter.notifyItemRangeInserted(curSize, mDataSet.size() - curSize);
                } else {
                    if (getActivity() != null) {
                        Snackbar.make(((MainActivity) getActivity()).getCoordinatorLayout(), error.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                    }
                }
            }
        });
    }
}
