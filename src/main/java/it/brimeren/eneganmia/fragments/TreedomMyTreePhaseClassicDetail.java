/*
 * Shows the details of the user's tree: species name, tree name, meaning, phase name, CO2 value, a
 * petal icon and a map marker at the tree's coordinates. The tree, phase and phase-on-species JSON
 * arrive as a three-string list argument and are parsed in onCreate. onViewCreated starts the map
 * work in the background, then fills the text views from the parsed JSON. The back button returns
 * to the phase screen, and the album button passes the same three strings on to the gallery. The
 * MapView receives each fragment lifecycle call in turn, from onCreate through onDestroyView.
 */
package it.brimeren.eneganmia.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicDetailBinding;
import it.brimeren.eneganmia.utils.FragmentUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each JSON field is set once in onCreate and only read afterwards.
 */
public class TreedomMyTreePhaseClassicDetail extends Fragment {

    FragmentTreedomMyTreePhaseClassicDetailBinding binding;

    JSONObject phaseOnSpeciesData;

    JSONObject phaseData;

    JSONObject treeData;

    /**
     * Set in onViewCreated; the lifecycle overrides below assume it exists, so they depend on
     * onViewCreated having run.
     */
    MapView mapView;


    public TreedomMyTreePhaseClassicDetail() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Index 0 is tree data, 1 phase data, 2 phase-on-species data, the order both senders use;
        // a parse failure is only logged and leaves the later fields null.
        ArrayList<String> dataRoot = getArguments().getStringArrayList("string_arg");
        try {
            treeData = new JSONObject(dataRoot.get(0));
            phaseData = new JSONObject(dataRoot.get(1));
            phaseOnSpeciesData = new JSONObject(dataRoot.get(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_my_tree_phase_classic_detail, container, false);
        return this.binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Setup the MapView and bundle
        Mapbox.getInstance(getContext(), getString(R.string.access_token));
        // Mapbox is given the access token from resources before the map view is set up.
        this.mapView = view.findViewById(R.id.mapView);

        // Forwards the saved state so the map can restore its camera on recreation.
        this.mapView.onCreate(savedInstanceState);

        // Location permission is requested with request code 1 when it is not yet granted; the map
        // setup below runs either way.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }


        try {
            // Runs in the background and adds the marker when the map is ready, so the text fields
            // below are filled without waiting for the image download.
            setupMapbox();
            // TreedomMyTreePhaseClassic parses its argument as a JSON object, so a plain id leaves
            // its phase unset and that screen fetches the phase again.
            String speciesId = this.phaseData.getJSONObject("species").getString("id_species");

            String apiProtocol = getResources().getString(R.string.treedom_scheme_http_api);
            String apiUrl = getResources().getString(R.string.treedom_url);
            String baseUrl = apiProtocol +"://" + apiUrl;

            ImageView petalIcon = view.findViewById(R.id.petal_icon);
            // The petal icon path is relative to the host, like the phase icon on the previous
            // screen.
            Picasso.with(getContext()).load(baseUrl + "/" + phaseOnSpeciesData.getJSONArray("data").getJSONObject(0).getString("tree_petal_icon")).into(petalIcon);

            Button checkAlbumButton = view.findViewById(R.id.check_album_button);
            Button backButton = view.findViewById(R.id.back_button);


            backButton.setOnClickListener( v -> {
                FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomMyTreePhaseClassic(), "TREEDOMCLASSIC", speciesId, false);
            });
            // The gallery receives the three strings in the same order this fragment reads them.
            checkAlbumButton.setOnClickListener( v-> {
                ArrayList<String> dataRoot = new ArrayList<>();
                dataRoot.add(treeData.toString());
                dataRoot.add(this.phaseData.toString());
                dataRoot.add(phaseOnSpeciesData.toString());
                FragmentUtils.getInstance().replaceFragmentWithStringArrayArgument(new TreedomMyTreePhaseClassicGallery (), "TREEDOMGALLERY", dataRoot);
            });



            TextView species = view.findViewById(R.id.tree_species);
            species.setText(this.phaseData.getJSONObject("species").getString("name"));

            TextView name = view.findViewById(R.id.name_detail);
            // The name shown is the cached one, so a name saved from the dialog on the previous
            // screen appears here.
            name.setText(this.treeData.getJSONArray("data").getJSONObject(0).getString("name"));

            TextView meaning = view.findViewById(R.id.meaning_detail);
            meaning.setText(this.phaseData.getJSONObject("species").getString("meaning"));

            TextView state = view.findViewById(R.id.state_detail);
            state.setText(this.phaseData.getString("name"));

            TextView co2 = view.findViewById(R.id.co2_detail);
            // The species value gets a unit suffix, so "12.5" is shown as "12.5 KG".
            co2.setText(this.phaseData.getJSONObject("species").getString("co2_value") + " KG");

            Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(),"fonts/amatic_bold.ttf");

            backButton.setTypeface(typeFace);
            TextView title = view.findViewById(R.id.tree_species);
            title.setTypeface(typeFace);
            TextView mapTitle = view.findViewById(R.id.map_title);
            mapTitle.setTypeface(typeFace);
            AVLoadingIndicatorView avi = view.findViewById(R.id.avi);
            // The loader is hidden once all text is set; a JSON error goes to the catch instead
            // and only hides the spinner.
            avi.hide();
            view.findViewById(R.id.loader_bg).setVisibility(View.GONE);
        } catch (JSONException e) {
            AVLoadingIndicatorView avi = view.findViewById(R.id.avi);
            avi.hide();
            Toast.makeText(this.getContext(), "Errore nella lettura dei dati.", Toast.LENGTH_SHORT).show();
        }



    }

    // The rest of the fragment's lifecycle is forwarded to the MapView as well.
    @Override
    public void onStart() {
        super.onStart();
        this.mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mapView.onResume();
    }

    @Override
    public void onPause() {
        this.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        this.mapView.onStop();
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        this.mapView.onDestroy();
        super.onDestroyView();
    }



    /**
     * The tree picture is downloaded off the UI thread with a blocking connection; the marker is
     * then added in the getMapAsync callback.
     */
    private void setupMapbox() {
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                String lat = "";
                String lng = "";
                try {
                    // Coordinates are parsed whole, so "45.46789" stays 45.46789.
                    lat = treeData.getJSONArray("data").getJSONObject(0).getString("map_tree_lat");
                    lng = treeData.getJSONArray("data").getJSONObject(0).getString("map_tree_lng");

                    // Downloads the tree picture and scales it to a marker-sized bitmap through
                    // drawable_from_url.
                    Bitmap icon = drawable_from_url(treeData.getJSONArray("data").getJSONObject(0).getString("treedom_tree_picture"));
                    // Wraps the scaled bitmap as a Mapbox marker icon.
                    Icon customIcon = IconFactory.getInstance(getActivity()).fromBitmap(icon);
                    String name = treeData.getJSONArray("data").getJSONObject(0).getString("name");

                    String finalLat = lat;
                    String finalLng = lng;
                    // The callback captures copies of lat and lng because lambdas need effectively
                    // final variables.
                    mapView.getMapAsync(mapboxMap -> {
                        mapboxMap.addMarker(new MarkerOptions()
                                .position(new LatLng(Double.parseDouble(finalLat), Double.parseDouble(finalLng)))
                                .title(name)
                                .icon(customIcon));
                        // The camera centers on the same point as the marker, so the tree is in
                        // view when the map opens.
                        CameraPosition position = new CameraPosition.Builder()
                                .target(new LatLng(Double.parseDouble(finalLat), Double.parseDouble(finalLng))) // Sets the new camera position
                                .build();

                        mapboxMap.setCameraPosition(position);
                    });
                } catch (JSONException e) {
                    // JSON or download errors are only logged, so the map simply shows no marker.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();



    }



    /**
     * Downloads an image and stretches it to a square whose side is 16% of the screen width.
     */
    Bitmap drawable_from_url(String url) throws IOException {

        HttpURLConnection urlConnection = (HttpURLConnection) new URL(url)
                .openConnection();
        // Sends a fixed User-agent header with the request.
        urlConnection.setRequestProperty("User-agent", "Mozilla/4.0");

        urlConnection.connect();
        Bitmap bitmap;
        // try-with-resources closes the stream, and finally disconnects even when decoding throws.
        try (InputStream input = urlConnection.getInputStream()) {
            bitmap = BitmapFactory.decodeStream(input);
        } finally {
            urlConnection.disconnect();
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // On a 1080 px wide screen the target is 172.8 px, so a 600x400 picture gets scales 0.288
        // and 0.432 and ends up about 173x173, stretched rather than cropped.
        float scaleWidth = getIconSize(16) / width;
        float scaleHeight = getIconSize(16) / height;

        Matrix matrix = new Matrix();
        // resize the bitmap
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                width, height, matrix, false);
        // The original is recycled to free its pixels once the resized copy exists.
        bitmap.recycle();
        return resizedBitmap;


    }

    /**
     * Converts a percentage of the display width into pixels; it needs an attached activity to
     * reach the window manager.
     */
    private float getIconSize(float percentage){
        // E.g the device has a width of 320 pixels and we want it to be displayed with 15% from the total screen width → the end result pixels should be 48 (320*15/100)
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        float width = size.x;
        return width * percentage / 100;
    }



}
