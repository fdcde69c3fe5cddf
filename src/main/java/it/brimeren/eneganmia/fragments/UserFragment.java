/*
 * Shows the logged-in user followed by their POD, PDR and TLC groups in one vertical list, and
 * reacts to a Facebook logout by unlinking the Facebook id on the server and then logging out of
 * the app. onViewCreated builds the adapter over mDataSet and adds the session user. It then
 * either copies the cached groups from the login session or calls loadPODSandPDRS, which fetches
 * them with GetPoint and stores them back in the session. Every change to mDataSet is paired with
 * an adapter notify call. The host activity must implement UserFragmentListener, and the token
 * tracker runs from onViewCreated until onDestroyView.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.adapters.PodsAndPdrsAdapter;
import it.brimeren.eneganmia.databinding.FragmentUserBinding;
import it.brimeren.eneganmia.network.interfaces.APIResponseHandler;
import it.brimeren.eneganmia.network.models.APICall;
import it.brimeren.eneganmia.network.models.APIError;
import it.brimeren.eneganmia.network.models.apicalls.GetPoint;
import it.brimeren.eneganmia.network.models.apicalls.UnlinkFacebookId;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;

public class UserFragment extends Fragment {

    /**
     * Host activity captured in onAttach; its logout() is called once the Facebook unlink
     * succeeds.
     */
    private UserFragmentListener mListener;

    /**
     * Set in onCreateView and read in onViewCreated to configure the recycler view; it keeps
     * pointing at the most recently inflated layout.
     */
    FragmentUserBinding binding;

    /**
     * Raw list of mixed rows: the user, a null entry before each group (and as a loading row while
     * a fetch runs), then the POD, PDR and TLC objects.
     */
    private ArrayList mDataSet;
    /**
     * Rebuilt on every onViewCreated; loadPODSandPDRS notifies it, so that method must only run
     * after the view has been created.
     */
    private PodsAndPdrsAdapter podAndPDRAdapter;

    /**
     * A new tracker is made for each view; it is started at the end of onViewCreated and stopped
     * in onDestroyView or after a successful unlink.
     */
    private AccessTokenTracker accessTokenTracker;

    public UserFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataSet = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        FragmentUserBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
            this.binding = binding;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter holds this same list, so every later change to mDataSet must be followed by
        // the matching notify call. The list outlives a view destroyed on the back stack, so it is
        // emptied before it is filled again.
        mDataSet.clear();
        podAndPDRAdapter = new PodsAndPdrsAdapter(mDataSet);
        if(Singletons.getInstance().loginSession().getUser() != null) {
            mDataSet.add(Singletons.getInstance().loginSession().getUser());
            // The list is empty here, so the user always sits at position 0.
            podAndPDRAdapter.notifyItemInserted(0);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.podsPdrsRecyclerView.setHasFixedSize(true);
        binding.podsPdrsRecyclerView.setLayoutManager(mLayoutManager);
        binding.podsPdrsRecyclerView.setAdapter(podAndPDRAdapter);

        // Goes to the network only when both PODs and PDRs are missing from the session. A session
        // holding only TLCs still takes the cached branch, and an empty cached list adds no group
        // and no null marker.
        if(Singletons.getInstance().loginSession().getPods() == null &&
                Singletons.getInstance().loginSession().getPdrs() == null) {
            loadPODSandPDRS();
        } else {

            // Start of the appended range: 1 if the user row was added, otherwise 0. Example: the
            // user plus 2 PODs, no PDRs and 1 TLC gives null, POD, POD, null, TLC, so the size
            // becomes 6 and the range is (1, 5).
            int lastIndex = mDataSet.size();

            if (Singletons.getInstance().loginSession().getPods() != null && Singletons.getInstance().loginSession().getPods().size() > 0) {
                mDataSet.add(null);
                mDataSet.addAll(Singletons.getInstance().loginSession().getPods());
                Singletons.getInstance().loginSession().setPods(Singletons.getInstance().loginSession().getPods());
            }

            if (Singletons.getInstance().loginSession().getPdrs() != null && Singletons.getInstance().loginSession().getPdrs().size() > 0) {
                mDataSet.add(null);
                mDataSet.addAll(Singletons.getInstance().loginSession().getPdrs());
                Singletons.getInstance().loginSession().setPdrs(Singletons.getInstance().loginSession().getPdrs());
            }

            if (Singletons.getInstance().loginSession().getTlcs() != null && Singletons.getInstance().loginSession().getTlcs().size() > 0) {
                mDataSet.add(null);
                mDataSet.addAll(Singletons.getInstance().loginSession().getTlcs());
                Singletons.getInstance().loginSession().setTlcs(Singletons.getInstance().loginSession().getTlcs());
            }

            podAndPDRAdapter.notifyItemRangeInserted(lastIndex, mDataSet.size() - lastIndex);
        }

        // Facebook logout
        accessTokenTracker = new AccessTokenTracker() {
            @Override
            protected void onCurrentAccessTokenChanged(
                    AccessToken oldAccessToken,
                    AccessToken currentAccessToken) {
                // Only a change to no token, that is a logout, starts the unlink; a new or
                // refreshed login does nothing here.
                if(currentAccessToken == null) {
                    // Not cancelable, so the dialog stays up until the unlink response dismisses
                    // it.
                    AlertDialog progressDialog = new AlertDialog.Builder(getActivity()).
                                                                        setView(R.layout.load_more_content).
                                                                            setCancelable(false).
                                                                            create();
                    progressDialog.show();
                    UnlinkFacebookId call = new UnlinkFacebookId();
                    Singletons.getInstance().getApiClient().executeAPICall(call, (call_ris, err) -> {
                        progressDialog.dismiss();
                        if(err == null) {
                            // Stopping before logout() means no further token change can start a
                            // second unlink while the app logs out.
                            accessTokenTracker.stopTracking();
                            mListener.logout();
                        } else if(getActivity() != null){
                            Snackbar.make(((MainActivity)getActivity()).
                                    getCoordinatorLayout(),
                                    err.getErrorDescription(),
                                    Snackbar.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };
        accessTokenTracker.startTracking();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot receive logout(), rather than failing later when
        // the unlink completes.
        if (context instanceof UserFragmentListener) {
            mListener = (UserFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement UserFragment.UserFragmentListener");
        }
    }

    /**
     * Appends a trailing null as a loading row and runs GetPoint. On completion it replaces that
     * row with the returned groups and stores each non-null list in the login session, so the next
     * onViewCreated reuses them. Unlike the cached path, a list that is non-null but empty still
     * gets its null marker.
     */
    public void loadPODSandPDRS() {
        mDataSet.add(null);
        podAndPDRAdapter.notifyItemInserted(mDataSet.size() - 1);
        GetPoint point = new GetPoint();
        Singletons.getInstance().getApiClient().executeAPICall(point, new APIResponseHandler() {
            @Override
            public void onComplete(APICall call_ris, APIError err) {
                // Removes the loading row; after the removal, size() equals the row's old index.
                // Example: the user plus the loader gives size 2, which drops to 1, so
                // notifyItemRemoved(1).
                mDataSet.remove(mDataSet.size() - 1);
                podAndPDRAdapter.notifyItemRemoved(mDataSet.size());
                if (err == null) {
                    GetPoint getPoint = (GetPoint)call_ris;
                    int lastIndex = mDataSet.size();
                    if (getPoint.getPods() != null) {
                        mDataSet.add(null);
                        mDataSet.addAll(getPoint.getPods());
                        Singletons.getInstance().loginSession().setPods(getPoint.getPods());
                    }
                    if (getPoint.getPdrs() != null){
                        mDataSet.add(null);
                        mDataSet.addAll(getPoint.getPdrs());
                        Singletons.getInstance().loginSession().setPdrs(getPoint.getPdrs());
                    }
                    if (getPoint.getTlcs() != null){
                        mDataSet.add(null);
                        mDataSet.addAll(getPoint.getTlcs());
                        Singletons.getInstance().loginSession().setTlcs(getPoint.getTlcs());
                    }
                    podAndPDRAdapter.notifyItemRangeInserted(lastIndex, mDataSet.size() - lastIndex);
                } else if (getActivity() != null) {
                    Snackbar.make(((MainActivity)getActivity()).
                            getCoordinatorLayout(),
                            err.getErrorDescription(),
                            Snackbar.LENGTH_SHORT).show();
                }
            }
        });
    }

    public interface UserFragmentListener {
        void logout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with startTracking in onViewCreated, so a destroyed view no longer receives token
        // callbacks.
        accessTokenTracker.stopTracking();
    }

}
