/*
 * Shows the user's tree in its current growth phase and fetches the data that screen needs from
 * the Treedom web service. The phase comes from the fragment argument when it parses as a JSON
 * object; otherwise a background thread asks the server for it. That thread then fetches the
 * phase-on-species record and the tree record in sequence, loads the phase icon, and hides the
 * loader. If the tree has no name yet, it opens a dialog that posts a new name. Tapping the title
 * or brush stroke opens the detail screen with the tree, phase and phase-on-species JSON as three
 * strings, in that order.
 */
package it.brimeren.eneganmia.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicBinding;
import it.brimeren.eneganmia.network.APIStringRequest;
import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Observable;
import it.brimeren.eneganmia.utils.Singletons;
import it.brimeren.eneganmia.widget.DialogWithRoundIcon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three JSON fields are written by the background thread in runAPICallsThread and read on the
 * UI thread by click handlers and dialog callbacks.
 */
public class TreedomMyTreePhaseClassic extends Fragment {

    FragmentTreedomMyTreePhaseClassicBinding binding;

    /**
     * Response of the phase_on_species endpoint; its first data entry carries tree_icon.
     */
    JSONObject phaseOnSpeciesData;


    /**
     * Current phase; must hold id_phase_on_species before the species lookup can run.
     */
    JSONObject phaseData;

    /**
     * Response of the tree endpoint; it is stored last, so a non-null value means the other two
     * fields are already set.
     */
    JSONObject treeData;
    OkHttpClient client = new OkHttpClient();
    /**
     * Client code read once from the login session in onCreate; it is used for the phase URL, the
     * setTreeName post and the change post.
     */
    String codCliente;


    public TreedomMyTreePhaseClassic() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.codCliente = Singletons.getInstance().loginSession().getUser().getCodeClient();

        // A non-empty string that fails to parse is only logged, leaving phaseData null so the
        // background thread fetches the phase itself.
        String phaseData = getArguments().getString("string_arg");
        if (phaseData!= null && !phaseData.equals(""))
            try {
                setPhaseData(new JSONObject(phaseData));
            } catch (JSONException e) {
                e.printStackTrace();
            }

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_my_tree_phase_classic, container, false);

        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Started before the listeners are attached; the listeners only act once treeData has
        // arrived.
        runAPICallsThread(view);

        ImageView brushStroke = view.findViewById(R.id.brush_stroke);
        Button button = view.findViewById(R.id.title);
        button.setTypeface(Typeface.createFromAsset(getContext().getAssets(),"fonts/amatic_bold.ttf"));
        ArrayList<String> argList = new ArrayList<>();
        // The title button and the brush stroke lead to the same detail screen.
        button.setOnClickListener(v->{
            // Taps made while data is still loading are ignored, because treeData is the last
            // value the thread stores.
            if (getTreeData() == null)
                return;
            // The order tree, phase, phase-on-species must match the indexes 0, 1 and 2 read by
            // TreedomMyTreePhaseClassicDetail.onCreate.
            argList.add(getTreeData().toString());
            argList.add(getPhaseData().toString());
            argList.add(getPhaseOnSpeciesData().toString());
            FragmentUtils.getInstance().replaceFragmentWithStringArrayArgument(new TreedomMyTreePhaseClassicDetail(), "TREEDOMMYTREEDETAIL", argList);
        });
        brushStroke.setOnClickListener(v->{
            if (getTreeData() == null)
                return;
            argList.add(getTreeData().toString());
            argList.add(getPhaseData().toString());
            argList.add(getPhaseOnSpeciesData().toString());
            FragmentUtils.getInstance().replaceFragmentWithStringArrayArgument(new TreedomMyTreePhaseClassicDetail(), "TREEDOMMYTREEDETAIL", argList);
        });
    }


    /**
     * The three GETs run one after another on a plain thread because httpRequest blocks; the view
     * is passed so the thread can find the icon and loader.
     */
    private void runAPICallsThread(View view){

        String apiProtocol = getResources().getString(R.string.treedom_scheme_http_api);
        String apiUrl = getResources().getString(R.string.treedom_url);
        String baseUrl = apiProtocol +"://" + apiUrl;
        apiUrl = baseUrl + getResources().getString(R.string.treedom_api);
        String finalApiUrl = apiUrl;
        new Thread(()-> {


            try {

                if (this.getPhaseData() == null || this.getPhaseData().equals("")){
                    // Reached when no phase came in the arguments; the server returns the current
                    // phase for this client code.
                    String dataURL =  baseUrl + "/webservices/phase/" + this.codCliente;
                    JSONObject phase = httpRequest(dataURL);
                    setPhaseData(phase);
                }

                // A phase with id_phase_on_species 7 gives
                // ".../phase_on_species/get/all?config[where][id_phase_on_species]=7"; a missing
                // key throws JSONException and ends in the error branch.
                String phaseOnSpeciesUrl = finalApiUrl + "/phase_on_species/get/all?config[where][id_phase_on_species]=" + phaseData.getInt("id_phase_on_species");
                setPhaseOnSpeciesData(httpRequest(phaseOnSpeciesUrl));


                // Filters trees by the logged-in user's client code; only the first entry of the
                // data array is used afterwards.
                String treeDataUrl = finalApiUrl + "/tree/get/all?config[where][cod_user]=" + Singletons.getInstance().loginSession().getUser().getCodeClient();
                setTreeData(httpRequest(treeDataUrl));


                ImageView flowerIcon = view.findViewById(R.id.tree_icon);



                // A detached fragment has no activity. The icon update and the name dialog are then
                // skipped, while the fetched data is still stored.
                if (getActivity() != null)
                    getActivity().runOnUiThread(()-> {

                        try {
                            Picasso.with(flowerIcon.getContext()).load(baseUrl + "/" +  this.getPhaseOnSpeciesData().getJSONArray("data").getJSONObject(0).getString("tree_icon")).into(flowerIcon);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    });





                // Read on the background thread; an empty data array throws JSONException and
                // leads to the error toast.
                String name = this.getTreeData().getJSONArray("data").getJSONObject(0).getString("name");
                // The text "null" counts as no name along with an empty value, so both open the
                // naming dialog.
                if (getActivity() != null && (name == null || name.equals("") || name.equals ("null"))) {
                    // Checked again on the UI thread: the screen may have been left meanwhile.
                    getActivity().runOnUiThread(() -> {
                        if (getActivity() != null)
                            handleDialog();
                    });
                }

                // Reached only when every request and parse succeeded; the catch below hides the
                // loader too, so it never stays on screen after the thread ends.
                hideLoader(view);

            } catch (JSONException e) {
                hideLoader(view);
                // Toasts must be shown from the UI thread
                if (getActivity() != null)
                    getActivity().runOnUiThread(() ->
                            Toast.makeText(getContext(), "Si è verificato un errore di connessione", Toast.LENGTH_LONG).show());
            }

        }).start();

    }



    /**
     * The spinner and its background are views, so they are changed through runOnUiThread, since
     * callers run on the worker thread.
     */
    private void hideLoader(View view) {
        if (getActivity() != null)
            getActivity().runOnUiThread(()-> {
                AVLoadingIndicatorView avi = view.findViewById(R.id.avi);
                avi.hide();
                view.findViewById(R.id.loader_bg).setVisibility(View.GONE);
            });
    }

    /**
     * Shows the naming dialog, then registers the callback that validates the typed name and posts
     * it to the server.
     */
    private void handleDialog() {
        // Looking the dialog up by tag reuses one already attached, so repeated calls show it
        // again instead of stacking a second one.
        DialogWithRoundIcon chooseTreeNameDialog = (DialogWithRoundIcon) getFragmentManager().findFragmentByTag("SCEGLINOMEALBERO");
        if (chooseTreeNameDialog == null) {
            chooseTreeNameDialog = new DialogWithRoundIcon(R.layout.treedom_custom_dialog, v -> {
                // The dialog button stores the negation of the current btnDialogClicked value
                // under that key, flipping false to true and back.
                Observable.updateObservable("btnDialogClicked", ((Boolean)Observable.getObservable("btnDialogClicked") == false));
            }, new HashMap<>());
            chooseTreeNameDialog.show(this.getFragmentManager(), "SCEGLINOMEALBERO");
        } else
            this.getFragmentManager().beginTransaction().show(chooseTreeNameDialog).commit();






        String apiProtocol = getResources().getString(R.string.treedom_scheme_http_api);
        String apiUrl = getResources().getString(R.string.treedom_url);
        String baseUrl = apiProtocol +"://" + apiUrl;
        DialogWithRoundIcon finalChooseTreeNameDialog = chooseTreeNameDialog;
        // Callback registered under btnDialogClicked; it runs the name check and the save request.
        Observable.addObservable("btnDialogClicked", new Boolean(false), (o)-> {

            // An empty text area only shows a toast; the dialog stays open so the user can type a
            // name.
            if (finalChooseTreeNameDialog.getTextAreaValue().length() == 0)
                Toast.makeText(getContext(), "Devi inserire un nome per proseguire.", Toast.LENGTH_LONG).show();
            else {
                // Posts cod_user and tree_name, built below, to the setTreeName webservice on the
                // bare host.
                String dataURL =  baseUrl + "/webservices/setTreeName";
                APIStringRequest apiStringRequest = new APIStringRequest(getContext(), new APIStringResponseHandler() {
                    @Override
                    public void onComplete(String response) throws JSONException {
                        // The service answers the literal text "false" on failure; any other body
                        // counts as success.
                        if (response.equals("false")) {
                            Toast.makeText(getContext(), "Errore nel salvataggio del nome.", Toast.LENGTH_LONG).show();
                        } else {
                            // Writing the name into the cached tree JSON lets the detail screen,
                            // opened later with this data, show it without a new fetch.
                            getTreeData().getJSONArray("data").getJSONObject(0).put("name", finalChooseTreeNameDialog.getTextAreaValue());
                            finalChooseTreeNameDialog.dismiss();
                            // The confirmation dialog is reused by tag in the same way as the
                            // naming dialog.
                            DialogWithRoundIcon nameSelectedDialog = (DialogWithRoundIcon) getFragmentManager().findFragmentByTag("NOMESELEZIONATO");
                            if (nameSelectedDialog == null) {
                                nameSelectedDialog = new DialogWithRoundIcon(R.layout.treedom_name_selected_dialog, v -> {
                                    Observable.updateObservable("nameChosenDialog", true);
                                }, new HashMap<>());
                                nameSelectedDialog.show(getFragmentManager(), "NOMESELEZIONATO");

                            } else {
                                getFragmentManager().beginTransaction().show(nameSelectedDialog).commit();
                            }
                            DialogWithRoundIcon finalNameSelectedDialog = nameSelectedDialog;
                            // Its button sets nameChosenDialog, which dismisses the confirmation.
                            Observable.addObservable("nameChosenDialog", new Boolean(false), (pippo)-> {
                                finalNameSelectedDialog.dismiss();
                            });
                            // If the button is not pressed, the confirmation closes itself after
                            // 5000 ms.
                            new Handler().postDelayed(()->{finalNameSelectedDialog.dismiss();}, 5000);

                        }
                    }

                    @Override
                    public void onError(String response) {
                        Toast.makeText(getContext(), "Errore: " + response, Toast.LENGTH_LONG).show();
                    }
                });
                HashMap<String, String> params = new HashMap<>();
                params.put("cod_user", codCliente);
                params.put("tree_name", finalChooseTreeNameDialog.getTextAreaValue());
                apiStringRequest.postRequest(dataURL, params);
            }
        });


    }

    /**
     * Blocking GET that parses the body as a JSON object. When the call fails or the body is not a
     * JSON object, the cause is logged and a JSONException is thrown to the caller.
     */
    private JSONObject httpRequest(String url) throws JSONException {
        JSONObject json = null;
        Request request = new Request.Builder()
                .url(url)
                .build();

        Response response = null;
        // execute() blocks, which is why the caller runs on a background thread.
        try {
            response = client.newCall(request).execute();
            // The whole body is read as text and must be a JSON object; an array or HTML body
            // raises JSONException.
            json = new JSONObject(response.body().string());
        } catch (IOException e) {
            Log.d("Errore","IOexception");
            // Network errors are rethrown as JSONException so the caller handles every failure in
            // one catch.
            throw new JSONException("IOexception");
        } catch (JSONException e) {
            Log.d("Errore", "JSONException");
            throw e;
        }
        return json;
    }

    /**
     * Posts cod_user and the given action to the change webservice.
     */
    private void changePhase(String action) {
        String apiProtocol = getResources().getString(R.string.treedom_scheme_http_api);
        String apiUrl = getResources().getString(R.string.treedom_url);
        String baseUrl = apiProtocol +"://" + apiUrl;

        String changePhaseUrl = baseUrl + "/webservices/change";
        HashMap<String, String> params = new HashMap<>();
        APIStringRequest apiStringRequest = new APIStringRequest(getContext(), new APIStringResponseHandler() {
            @Override
            public void onComplete(String response) {
                // Only the exact body "true" triggers navigation; going home then back to the
                // Treedom section rebuilds the screen with the new phase.
                if (response.equals("true")) {
                    ((MainActivity)getActivity()).goToHome();
                    ((MainActivity)getActivity()).goToTreedom();
                }
            }

            @Override
            public void onError(String response) {
                Toast.makeText(getContext(), "Si è verificato un errore nel cambio fase", Toast.LENGTH_SHORT).show();
            }
        });
        params.put("cod_user", codCliente);
        params.put("action", action);

        apiStringRequest.postRequest(changePhaseUrl, params);
    }


    /**
     * Setters and getters wrap the three JSON fields shared by the worker thread and the UI
     * callbacks.
     */
    private void setTreeData (JSONObject o){
        this.treeData = o;
    }

    private void setPhaseOnSpeciesData (JSONObject o){
        this.phaseOnSpeciesData = o;
    }

    private void setPhaseData (JSONObject o){
        this.phaseData = o;
    }
    private JSONObject getTreeData (){
        return this.treeData;
    }

    private JSONObject getPhaseOnSpeciesData (){
        return this.phaseOnSpeciesData;
    }

    private JSONObject getPhaseData (){
        return this.phaseData;
    }
}
