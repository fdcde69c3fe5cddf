/*
 * Shows a live countdown to a tree's next growth phase, using data fetched over HTTP. A phase JSON
 * object may arrive as the fragment argument. Otherwise a worker thread downloads it, then the
 * next phase-on-species record and then the user's tree, storing each one in a field. When the
 * worker finishes it signals the "PhaseCountdownApiCallsDone" observable. That observable's
 * listener fills the subtitle, styles the four timer circles and starts the countdown, or it
 * retries once after a second and then shows an error toast. When the countdown ends, the activity
 * is sent back to the main tree screen.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.wang.avi.AVLoadingIndicatorView;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseCountdownBinding;
import it.brimeren.eneganmia.network.APIStringRequest;
import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;
import it.brimeren.eneganmia.utils.Observable;
import it.brimeren.eneganmia.utils.Singletons;
import it.brimeren.eneganmia.utils.XmlUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

public class TreedomMyTreePhaseCountdown extends Fragment {
    FragmentTreedomMyTreePhaseCountdownBinding binding;
    JSONObject phaseData;
    OkHttpClient client = new OkHttpClient();
    /**
     * Filled by setTimerColorsAndBackground and written on every tick, so they must be set before
     * setTimer starts the countdown.
     */
    TextView days, hours, minutes, seconds;
    /**
     * Kept so onDestroyView can cancel it; stays null if the data never arrived.
     */
    CountDownTimer timer;
    /**
     * Each holds a whole API response whose "data" array setTimer reads at index 0; null until the
     * worker stores it, and null again after a failed request.
     */
    JSONObject treeData, phaseOnSpeciesData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or empty argument leaves phaseData null, which makes runAPICallsThread fetch
        // the phase itself; malformed JSON is only printed and has the same effect.
        String phase_data_string = getArguments().getString("string_arg");
        if (phase_data_string != null && !phase_data_string.equals("")) {
            try {
                setPhaseData(new JSONObject(phase_data_string));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_treedom_my_tree_phase_countdown, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Single-element array so the lambdas below can change it; it allows one retry, so at most
        // two fetch rounds run before the error toast.
        final boolean[] retried = {false};
        Observable.addObservable("PhaseCountdownApiCallsDone", false, apiCallsDone -> {
            // All three responses must be present; a null from any request sends control to the
            // retry branch.
            if (getTreeData() != null && getPhaseData() != null && getPhaseOnSpeciesData() != null) {
                TextView subtitle = view.findViewById(R.id.subtitle);
                if (getActivity() != null) {
                    MainActivity main = (MainActivity) getActivity();
                    main.findViewById(R.id.notifications).setVisibility(View.VISIBLE);
                    // The view updates are posted to the main thread because the completion signal
                    // is sent from the worker thread in runAPICallsThread.
                    getActivity().runOnUiThread(() -> {
                        try {
                            subtitle.setText("Il tuo " + phaseData.getJSONObject("species").getString("name") + " è pronto a crescere\n" +
                                    "non appena nascerà un piccolo germoglio\n" +
                                    "ti avviseremo :)");

                            subtitle.setAllCaps(true);

                            // Order matters: this call fills the day, hour, minute and second
                            // fields that the timer's ticks write to, and the loader is hidden
                            // only once the countdown runs. A JSONException from a missing name or
                            // an empty data array skips the remaining steps.
                            setTimerColorsAndBackground(view);
                            setTimer();
                            hideLoader(view);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                }
            } else {
                if (!retried[0]) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(() -> {
                            Handler handler = new Handler();
                            // The retry starts a second worker after 1000 ms on the main looper,
                            // and is dropped if the fragment has left its activity by then.
                            handler.postDelayed(() -> {
                                if (getActivity() == null)
                                    return;
                                runAPICallsThread(view);
                                // Marks the retry as used, so the next failed round shows the
                                // toast instead of retrying again.
                                retried[0] = true;
                            }, 1000);
                        });
                    }
                } else if (getActivity() != null) {
                    // Second failure: no further retry, only a short toast.
                    Toast.makeText(getContext(), "Si è verificato un errore di connessione", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The result is not returned here; the worker thread publishes it through the
        // "PhaseCountdownApiCallsDone" observable handled above, so its listener is set first.
        runAPICallsThread(view);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/amatic_bold.ttf");
        TextView title = view.findViewById(R.id.title);
        TextView subtitle = view.findViewById(R.id.subtitle);

        title.setTypeface(typeface);
        subtitle.setTypeface(typeface);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops further ticks and the final navigation once the views are gone.
        if (timer != null)
            timer.cancel();
    }

    /**
     * Reads the URL parts from resources on the calling main thread, where the fragment is
     * attached, then does all network work on a new thread because httpRequest blocks.
     */
    private void runAPICallsThread(final View view) {
        String clientCode = Singletons.getInstance().loginSession().getUser().getCodeClient();
        String sch = getResources().getString(R.string.treedom_scheme_http_api);
        String source = getResources().getString(R.string.treedom_url);
        String API_ENDPOINT = getResources().getString(R.string.treedom_api);

        String url = sch + "://" + source;
        String urlAPI = url + API_ENDPOINT;

        new Thread(() -> {
            try {
                // Skipped when phaseData came from the argument or an earlier round, so a retry
                // repeats only the two later requests.
                if (getPhaseData() == null || getPhaseData().equals("")) {
                    String phaseUrl = url + "/webservices/phase/" + clientCode;

                    setPhaseData(httpRequest(phaseUrl));
                    // A failed phase request is published like the others, so the observer retries.
                    if (getPhaseData() == null) {
                        Observable.updateObservable("PhaseCountdownApiCallsDone", true);
                        return;
                    }
                }

                // Requests the record after the current one: an id_phase_on_species of 4 queries
                // id 5. A phase object without that key throws JSONException, which is handled
                // below.
                int phaseOnSpeciesId = getPhaseData().getInt("id_phase_on_species");
                phaseOnSpeciesId += 1;
                String getPhaseOnSpeciesUrl = urlAPI + "/phase_on_species/get/all?config[where][id_phase_on_species]=" + phaseOnSpeciesId;
                // A null from httpRequest is stored as is; the observer treats it as a failure.
                setPhaseOnSpeciesData(httpRequest(getPhaseOnSpeciesUrl));

                String getTreeUrl = urlAPI + "/tree/get/all?config[where][cod_user]=" + Singletons.getInstance().loginSession().getUser().getCodeClient();
                setTreeData(httpRequest(getTreeUrl));

                // Signals completion whether or not the last two requests succeeded; the observer
                // checks the fields.
                Observable.updateObservable("PhaseCountdownApiCallsDone", true);
            } catch (JSONException e) {
                // On a JSONException no completion signal is sent, so the observer neither retries
                // nor shows its own toast.
                hideLoader(view);
                // Toasts need the main looper, this runs on a worker thread
                getActivity().runOnUiThread(() ->
                        Toast.makeText(getContext(), "Si è verificato un errore di connessione", Toast.LENGTH_LONG).show());
            }
        }).start();
    }

    /**
     * Callable from any thread because it posts to the main thread; the fragment must still be
     * attached to an activity.
     */
    private void hideLoader(View view) {
        getActivity().runOnUiThread(() -> {
            AVLoadingIndicatorView indicator = view.findViewById(R.id.avi);
            indicator.hide();
            view.findViewById(R.id.loader_bg).setVisibility(View.GONE);
        });
    }

    /**
     * Blocking call, so it must run off the main thread. Returns the whole body parsed as a JSON
     * object, whatever the status code. Returns null on a network failure or on a body that is not
     * a JSON object.
     */
    private JSONObject httpRequest(String destUrl) {
        Request request = new Request.Builder()
                .url(destUrl)
                .build();
        try {
            Response response = client.newCall(request).execute();
            return new JSONObject(response.body().string());
        } catch (IOException e) {
            Log.d("Errore", "IOexception");
        } catch (JSONException e) {
            Log.d("Errore", "JSONException");
        }
        return null;
    }

    /**
     * Must run before setTimer, because it stores the four TextViews in the fields that onTick
     * writes.
     */
    private void setTimerColorsAndBackground(View view) {
        days = view.findViewById(R.id.days);
        hours = view.findViewById(R.id.hours);
        minutes = view.findViewById(R.id.minutes);
        seconds = view.findViewById(R.id.seconds);

        int color = getResources().getColor(R.color.colorTreedomGreen);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        // Circle size is 15% of the screen width, in integer pixels: 1080 px gives 1080*150/1000 =
        // 162.
        int width = Math.round(displayMetrics.widthPixels * 150 / 1000);

        XmlUtils.setCircleBackground(days, width, 0, color, color);
        XmlUtils.setCircleBackground(hours, width, 0, color, color);
        XmlUtils.setCircleBackground(minutes, width, 0, color, color);
        XmlUtils.setCircleBackground(seconds, width, 0, color, color);

        TextView days_subtitle = view.findViewById(R.id.days_subtitle);
        TextView hours_subtitle = view.findViewById(R.id.hours_subtitle);
        TextView minutes_subtitle = view.findViewById(R.id.minutes_subtitle);
        TextView seconds_subtitle = view.findViewById(R.id.seconds_subtitle);

        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/amatic_bold.ttf");
        days_subtitle.setTypeface(typeface);
        hours_subtitle.setTypeface(typeface);
        minutes_subtitle.setTypeface(typeface);
        seconds_subtitle.setTypeface(typeface);
    }

    private void setTimer() throws JSONException {
        // The target is the tree's birthday (first tree record, pattern yyyy-MM-dd HH:mm:ss) plus
        // the "days" of the first phase-on-species record. For example, 10:00 on day 1 plus 30
        // days ends at 10:00 on day 31.
        String submit_date_string = treeData.getJSONArray("data").getJSONObject(0).getString("birthday");
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        DateTime submit_date = formatter.parseDateTime(submit_date_string).plusDays(phaseOnSpeciesData.getJSONArray("data").getJSONObject(0).getInt("days"));

        // The current time is taken in the EST zone and moved forward six hours before the
        // remaining time to the target is measured.
        DateTime now = DateTime.now(DateTimeZone.forTimeZone(TimeZone.getTimeZone("EST")));
        now = now.plusHours(6);

        Duration duration = new Duration(now, submit_date);

        // Ticks every 1000 ms with the remaining milliseconds. A target already in the past gives
        // a length of zero or less, and CountDownTimer then finishes at once.
        timer = new CountDownTimer(duration.getMillis(), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

                // A Period built from milliseconds fills only hours and smaller fields, so days
                // are derived from hours: 50 h 5 min 9 s shows 02, 02, 05, 09.
                Period period = new Period(millisUntilFinished);

                int days = (int) Math.floor(period.getHours() / 24);
                TreedomMyTreePhaseCountdown.this.days.setText(String.format("%02d", days));

                int hours = period.getHours() % 24;
                TreedomMyTreePhaseCountdown.this.hours.setText(String.format("%02d", hours));

                int minutes = period.getMinutes();
                TreedomMyTreePhaseCountdown.this.minutes.setText(String.format("%02d", minutes));

                int seconds = period.getSeconds();
                TreedomMyTreePhaseCountdown.this.seconds.setText(String.format("%02d", seconds));
            }

            @Override
            public void onFinish() {
                // Sends the user back to the main tree screen once the phase time is reached.
                MainActivity main = (MainActivity) getActivity();
                main.goToTreedom();
            }

        }.start();

    }

    /**
     * Posts cod_user and the given action to the base URL's /webservices/change endpoint. Only a
     * literal "true" response navigates back to the main tree screen; any other response does
     * nothing, and a request error shows a toast.
     */
    private void changePhase(String destAction) {
        String clientCode = Singletons.getInstance().loginSession().getUser().getCodeClient();
        String sch = getResources().getString(R.string.treedom_scheme_http_api);
        String source = getResources().getString(R.string.treedom_url);

        String url = sch + "://" + source;
        String changeUrl = url + "/webservices/change";

        HashMap<String, String> params = new HashMap<>();
        APIStringRequest request = new APIStringRequest(getContext(), new APIStringResponseHandler() {
            @Override
            public void onComplete(String response) {
                if (response.equals("true")) {
                    MainActivity main = (MainActivity) getActivity();
                    main.goToTreedom();
                }
            }

            @Override
            public void onError(String error) {
                Toast.makeText(getContext(), "Si è verificato un errore nel cambio fase", Toast.LENGTH_SHORT).show();
            }
        });
        params.put("cod_user", clientCode);
        params.put("action", destAction);
        request.postRequest(changeUrl, params);
    }

    private void setTreeData(JSONObject treeData) {
        this.treeData = treeData;
    }

    private void setPhaseOnSpeciesData(JSONObject phaseOnSpeciesData) {
        this.phaseOnSpeciesData = phaseOnSpeciesData;
    }

    private JSONObject getTreeData() {
        return this.treeData;
    }

    private JSONObject getPhaseOnSpeciesData() {
        return this.phaseOnSpeciesData;
    }

    private JSONObject getPhaseData() {
        return this.phaseData;
    }

    private void setPhaseData(JSONObject phaseData) {
        this.phaseData = phaseData;
    }
}
