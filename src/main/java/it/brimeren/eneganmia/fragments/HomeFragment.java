/*
 * Shows the home screen: a header image plus a ViewPager of banner slides fetched from the API.
 * While the fragment is resumed, the pager advances every five seconds. onStart requests the
 * gallery when the current view has no banners, and onResume starts a Timer that posts page
 * changes onto the pager. onPause stops that Timer, so each resume is matched by a stop. Next and
 * previous buttons in the layout move the pager by hand, and the next step wraps from the last
 * slide back to the first.
 */
package it.brimeren.eneganmia.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.snackbar.Snackbar;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.activities.MainActivity;
import it.brimeren.eneganmia.animations.DepthPageTransformer;
import it.brimeren.eneganmia.databinding.FragmentHomeBinding;
import it.brimeren.eneganmia.models.BannerSlide;
import it.brimeren.eneganmia.network.models.apicalls.GetGallery;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("ConstantConditions")
public class HomeFragment extends Fragment {

    /**
     * Caps how often loadBanner retries when a reply arrives while the fragment is not added; with
     * 3, at most three such retries follow.
     */
    private static final int NUM_BANNER = 3;
    /**
     * Auto-roll period in milliseconds; the timer fires its first tick at once.
     */
    private static final int MS_BANNER = 5000;

    private PagerAdapter mPagerAdapter;

    /**
     * bannerLoaded becomes 1 once an adapter is attached to the pager; bannerLoadedTries counts
     * the retries made while detached and is never reset in this class.
     */
    private int bannerLoaded = 0, bannerLoadedTries = 0;
    private TimerTask timerTask = null;
    private Timer timer;

    FragmentHomeBinding binding;

    public HomeFragment() { }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // A new view has a pager without adapter, so the banners are loaded again for it.
        bannerLoaded = 0;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setHandlers(this);

        Glide.with(getActivity())
                .load(R.drawable.banner_app_home2)
                .centerCrop()
                .transition(new DrawableTransitionOptions().crossFade())
                .into(binding.imageView);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Skipping when banners are already loaded avoids a new request on every return to a
        // screen whose view was kept.
        if( bannerLoaded == 0)
            loadBanner();
    }

    @Override
    public void onResume() {
        super.onResume();
        startBannerAutoRoll();
    }

    private void loadBanner() {

        GetGallery apiCall = new GetGallery();
        // A request is made only while no banners are loaded and retries remain.
        if( bannerLoaded == 0 && bannerLoadedTries < NUM_BANNER) {
            Singletons.getInstance().getApiClient().executeAPICall(apiCall, (call, e) -> {
                if( e == null ) {
                    ArrayList<BannerSlide> bannerSlides = ((GetGallery) call).getBannerSlides();
                    if( bannerSlides != null ) {

                        // getChildFragmentManager cannot be used while the fragment is not added,
                        // so it waits 300 ms and tries again, counting the attempt. A null slide
                        // list leaves bannerLoaded at 0, so the next onStart requests again.
                        if(!isAdded()) {
                            try {
                                bannerLoadedTries++;
                                TimeUnit.MILLISECONDS.sleep(300);
                                loadBanner();
                            } catch (InterruptedException e1) {
                                e1.printStackTrace();
                            }
                            return;
                        }

                        mPagerAdapter = new ScreenSlidePagerAdapter(getChildFragmentManager(), bannerSlides);
                        // The true flag draws the pages in reverse order for
                        // DepthPageTransformer's stacked swipe effect.
                        binding.viewPager.setPageTransformer(true, new DepthPageTransformer());
                        binding.viewPager.setAdapter(mPagerAdapter);
                        bannerLoaded = 1;
                    }
                } else {
                    if (getActivity() != null)
                        Snackbar.make(((MainActivity)getActivity()).getCoordinatorLayout(), e.getErrorDescription(), Snackbar.LENGTH_LONG).show();
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopBannerAutoRoll();
    }

    public void startBannerAutoRoll() {
        // The task runs on the Timer's own thread, so it only reads the current item and posts the
        // page change to the pager's thread with a 100 ms delay.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if( binding == null || binding.viewPager == null)
                    return;

                final int currentItem = binding.viewPager.getCurrentItem();
                binding.viewPager.postDelayed(() -> {
                    // Wraps at the end: with 3 slides, item 2 moves to 0, and with no adapter the
                    // count counts as 0, so the target is 0.
                    binding.viewPager.setCurrentItem((currentItem+1)>=(mPagerAdapter==null?0:mPagerAdapter.getCount())?0:currentItem+1, true);
                }, 100);
            }
        };

        timer = null;
        // A new Timer is made on each resume because a cancelled Timer cannot schedule further
        // tasks.
        timer = new Timer();
        timer.scheduleAtFixedRate(timerTask, 0, MS_BANNER);
    }

    public void stopBannerAutoRoll() {
        // cancel stops future runs and purge drops the cancelled task from the queue; nulling both
        // lets the next onResume build fresh ones.
        timer.cancel();
        timer.purge();
        timer = null;
        timerTask = null;
    }

    public void onNextClick() {
        final int currentItem = binding.viewPager.getCurrentItem();
        // Uses the same wrap rule as the auto-roll, so a click on the last slide returns to the
        // first.
        binding.viewPager.setCurrentItem((currentItem+1)>=(mPagerAdapter==null?0:mPagerAdapter.getCount())?0:currentItem+1, true);
    }

    public void onPrevClick() {
        final int currentItem = binding.viewPager.getCurrentItem();
        // From any item above 0 this moves back one slide, for example from 2 to 1.
        binding.viewPager.setCurrentItem((currentItem>0)?currentItem-1:(MS_BANNER -1), true);
    }

    public void onGreenPage() {
        // Navigation is handed to MainActivity, and nothing happens while the fragment is
        // detached.
        if (getActivity() != null)
            ((MainActivity)getActivity()).goToGreenEnergy();
    }

    /**
     * Each page is a BannerSliderFragment built from one slide and managed by this fragment's
     * child manager; the state adapter destroys off-screen slide fragments and keeps only their
     * saved state.
     */
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<BannerSlide> bannerSlides;

        public ScreenSlidePagerAdapter(FragmentManager fm, ArrayList<BannerSlide> bannerSlides) {
            super(fm);
            this.bannerSlides = bannerSlides;
        }

        @Override
        public Fragment getItem(int position) {
            // Positions run from 0 to getCount() - 1 over the list given at construction, so that
            // list must keep its size while the adapter is in use.
            return BannerSliderFragment.newInstance(bannerSlides.get(position));
        }

        @Override
        public int getCount() {
            return bannerSlides.size();
        }
    }
}
