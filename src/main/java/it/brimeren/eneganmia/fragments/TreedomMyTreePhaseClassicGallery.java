/*
 * Shows the photo album of the user's tree as a vertical list of images. The tree, phase and
 * phase-on-species JSON come in as a three-string list argument, the same one the detail screen
 * passes. onViewCreated takes the tree id, asks the getAlbumImages webservice for the image URLs,
 * and adds one ImageView per URL when the answer arrives. Tapping an image opens a full-screen
 * viewer at that position, and the back button returns to the detail screen with the same three
 * strings.
 */
package it.brimeren.eneganmia.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.stfalcon.frescoimageviewer.ImageViewer;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicGalleryBinding;
import it.brimeren.eneganmia.network.APIStringRequest;
import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;
import it.brimeren.eneganmia.utils.FragmentUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The three JSON fields are kept only to rebuild the argument list for the back button.
 */
public class TreedomMyTreePhaseClassicGallery extends Fragment {

    FragmentTreedomMyTreePhaseClassicGalleryBinding binding;


    JSONObject phaseOnSpeciesData;

    JSONObject phaseData;

    JSONObject treeData;


    public TreedomMyTreePhaseClassicGallery() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle inputBundle =  getArguments();

        // Without arguments a toast is shown and the fields stay null.
        if (inputBundle != null) {
            ArrayList<String> dataRoot = inputBundle.getStringArrayList("string_arg");
            try {
                treeData = new JSONObject(dataRoot.get(0));
                phaseData = new JSONObject(dataRoot.get(1));
                phaseOnSpeciesData = new JSONObject(dataRoot.get(2));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
            Toast.makeText(getContext(), "Si è verificato un errore nel caricamento dei dati", Toast.LENGTH_SHORT).show();

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_my_tree_phase_classic_gallery, container, false);
        return this.binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(),"fonts/amatic_bold.ttf");


        Button backButton = view.findViewById(R.id.back_button);
        backButton.setTypeface(typeFace);
        // The list is rebuilt in tree, phase, phase-on-species order so the detail screen can
        // parse it back.
        backButton.setOnClickListener(v->{
            ArrayList<String> dataRoot = new ArrayList<>();
            dataRoot.add(treeData.toString());
            dataRoot.add(phaseData.toString());
            dataRoot.add(phaseOnSpeciesData.toString());
            FragmentUtils.getInstance().replaceFragmentWithStringArrayArgument(new TreedomMyTreePhaseClassicDetail(), "TREEDOMMYTREEDETAIL", dataRoot);
        });



        String id_tree;
        try {
            // Without an id_tree no album request is made, and the screen shows only the back
            // button.
            id_tree = this.treeData.getJSONArray("data").getJSONObject(0).getString("id_tree");
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Si è verificato un errore nel caricamento dei dati dell'albero", Toast.LENGTH_SHORT).show();
            return;
        }


        String apiProtocol = getResources().getString(R.string.treedom_scheme_http_api);
        String apiUrl = getResources().getString(R.string.treedom_url);
        String baseUrl = apiProtocol +"://" + apiUrl;

        String dataURL =  baseUrl + "/webservices/getAlbumImages/" + id_tree;

        APIStringRequest apiStringRequest = new APIStringRequest(getContext(), new APIStringResponseHandler() {

            @Override
            public void onComplete(String response) throws JSONException {
                // The screen may have been left before the album arrived.
                if (getActivity() == null)
                    return;
                // The body must be a JSON object whose "result" array lists image URLs.
                JSONObject data = new JSONObject(response);

                ArrayList<String> myList = new ArrayList<>();

                JSONArray jsonArray = data.getJSONArray("result");

                for (int i = 0; i < jsonArray.length(); i++){
                    // String.valueOf turns each entry into text, so non-string entries still
                    // become list items.
                    myList.add(String.valueOf(jsonArray.get(i)));
                }

                LinearLayout gallery = view.findViewById(R.id.gallery);
                ScrollView scrollView = view.findViewById(R.id.scroll_view);
                int height = scrollView.getHeight();
                // Each image is a third of the scroll view's height, so a view 1200 px tall shows
                // images 400 px tall, about three at a time.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height/3);

                int i = 0;
                for (String pic : myList) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setLayoutParams(lp);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setCropToPadding(true);
                    // Padding of 30 px above and below, together with crop-to-padding, leaves a
                    // gap between the cropped images.
                    imageView.setPadding(0, 30, 0, 30);

                    // A copy of the counter is captured so each image's listener keeps its own
                    // index.
                    int position = i;
                    imageView.setOnClickListener( v -> {
                        // The viewer gets the whole URL list and opens at the tapped image, so the
                        // user can swipe through the rest.
                        new ImageViewer.Builder<>(getContext(), myList).setStartPosition(position).show();
                    });

                    i++;

                    Picasso.with(getContext()).load(pic).into(imageView);
                    gallery.addView(imageView);
                }
            }
            @Override
            public void onError(String response) {
                // A failed album request is only logged; the gallery then stays empty.
                Log.d("ERRORE", response);
            }


        });
        // The request is sent after the handler is built; images appear only when onComplete runs.
        apiStringRequest.stringRequest(dataURL);

    }



}
