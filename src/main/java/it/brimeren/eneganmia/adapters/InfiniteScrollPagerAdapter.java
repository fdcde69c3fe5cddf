/*
 * Backs a ViewPager that wraps around by padding the real pages with a copy of the last page in
 * front and a copy of the first page behind. Each instantiated page is filled with species text, a
 * CO2 figure and artwork chosen from its pager position, and its two plant buttons share one
 * handler. That handler posts an adoption request for the chosen species and, on success, replaces
 * the current fragment with a video fragment given the page's GIF drawable id. A busy flag keeps a
 * second request from starting until the first one gets an answer.
 */
package it.brimeren.eneganmia.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.fragments.TreedomMyTreeVideo;
import it.brimeren.eneganmia.network.APIStringRequest;
import it.brimeren.eneganmia.network.interfaces.APIStringResponseHandler;
import it.brimeren.eneganmia.utils.FragmentUtils;
import it.brimeren.eneganmia.utils.Singletons;

import java.util.ArrayList;
import java.util.HashMap;

public class InfiniteScrollPagerAdapter extends PagerAdapter {

    Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * Drawable ids in pager order, including the two wrap-around copies added by the constructor.
     */
    ArrayList<Integer> mPages = new ArrayList<Integer>();
    int prev = -1;
    /**
     * True while an adoption request is in flight; it is set before posting and cleared in both
     * callbacks.
     */
    private boolean busy = false;

    public InfiniteScrollPagerAdapter(Context context, int[] pages) {
        super();

        // Copies the real pages in order; the padding steps below then turn {A, B, C} into {C, A,
        // B, C, A} with a count of 5, and an empty array makes the padding throw
        // IndexOutOfBoundsException.
        for (int page : pages) {
            mPages.add(page);
        }

        // inserting the last element at position zero
        mPages.add(0, mPages.get(mPages.size()-1));

        // adding one item at the end repeating first
        mPages.add(mPages.get(1));

        this.mContext = context;

        mLayoutInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Positions 1 and getCount()-2 hold the real first and last pages, while 0 and getCount()-1
     * are the padding copies; with a count of 5 these are 1, 3, 0 and 4.
     */
    public boolean isFirstRealItem(int position) {
        return position == 1;
    }

    public boolean isLastRealItem(int position) {

        return position == (this.getCount()-2);
    }

    public boolean isLinkToLastItem(int position) {

        return position == 0;
    }

    public boolean isLinkToFirstItem(int position) {

        return position == this.getCount()-1;
    }

    @Override
    public int getCount() {

        return mPages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        // instantiateItem returns the inflated view itself as the page key, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        int page;
        // Padding positions take the artwork of the real page they copy: position 0 uses mPages at
        // count-2, and the last position uses mPages at 1.
        if (isLinkToLastItem(position)) {
            page = mPages.get(getCount() - 2);
            prev = getCount(); // prev = last in infinite pager
        } else if (isLinkToFirstItem(position)) {
            page = mPages.get(1);
            prev = 1; // prev = first in infinite pager
        } else {
            page = mPages.get(position);
            prev = position;
        }
        View view = mLayoutInflater.inflate(R.layout.tree_choice_pager_item, container,
                false);
        setViewContent(view, position, page);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        // The cast assumes the item layout's root is a ConstraintLayout.
        container.removeView((ConstraintLayout) object);
    }

    public void setViewContent(View view, final int position, final int page) {


        // The font is loaded from assets on every call, which means once per instantiated page.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/amatic_bold.ttf");

        int species_id = 0;

        TextView co2_text = (TextView) view.findViewById(R.id.co2_text);
        TextView species_description = (TextView) view.findViewById(R.id.species_description);
        TextView species = (TextView) view.findViewById(R.id.species);
        species.setTypeface(typeface);
        co2_text.setTypeface(typeface);

        int gif_number = 0;

        // Text is chosen from the pager position, not from the page id; with three pages,
        // positions 0 and 4 are padding and repeat position 3 (mango) and position 1 (macadamia),
        // so each copy shows the species of the page it mirrors.
        switch (position) {
            case 0:
                species_id = 3;
                species.setText("mango");
                species_description.setText(Html.fromHtml("Prospera in zone <b>tropicali</b> e <b>subtropicali</b>. In pochi sanno che può arrivare a <b>45 metri di altezza</b> e può produrre fino a <b>6 tonnellate di frutta</b> all'anno. Viene piantato per <b>offrire frutti alla popolazione locale</b>, sia da consumare che da commerciare."));
                co2_text.setText("-700KG DI CO2");
                break;
            case 1:
                species_id = 1;
                species.setText("macadamia");
                species_description.setText(Html.fromHtml("È un sempreverde della famiglia delle <b>Proteaceae</b> originaria dell'<b>Australia</b>. Può raggiungere i <b>40 metri</b> di altezza e presenta foglie ellittiche e fiori bianchi-rosacei a grappoli. È famosa per i suoi semi da cui si produce l'<b>olio</b>, e per i suoi frutti, le famose <b>noci di macadamia</b>."));
                co2_text.setText("-300KG DI CO2");
                break;
            case 2:
                species_id = 2;
                species.setText("avocado");
                species_description.setText(Html.fromHtml("È conosciuto per i suoi <b>frutti altamente energetici</b> e ricchi di nutrienti. L'olio e el foglie sono utilizzati nella <b>cosmesi</b> per le proprietà antiossidanti, rivitlizzanti, e cicatrizzanti. Viene piantato per la <b>produzione di frutti</b> e come <b>albero da ombra</b> per altre colture."));
                co2_text.setText("-500KG DI CO2");
                break;
            case 3:
                species_id = 3;
                species.setText("mango");
                species_description.setText(Html.fromHtml("Prospera in zone <b>tropicali</b> e <b>subtropicali</b>. In pochi sanno che può arrivare a <b>45 metri di altezza</b> e può produrre fino a <b>6 tonnellate di frutta</b> all'anno. Viene piantato per <b>offrire frutti alla popolazione locale</b>, sia da consumare che da commerciare."));
                co2_text.setText("-700KG DI CO2");
                break;
            case 4:
                species_id = 1;
                species.setText("macadamia");
                species_description.setText(Html.fromHtml("È un sempreverde della famiglia delle <b>Proteaceae</b> originaria dell'<b>Australia</b>. Può raggiungere i <b>40 metri</b> di altezza e presenta foglie ellittiche e fiori bianchi-rosacei a grappoli. È famosa per i suoi semi da cui si produce l'<b>olio</b>, e per i suoi frutti, le famose <b>noci di macadamia</b>."));
                co2_text.setText("-300KG DI CO2");
                break;
            default:
                // Positions beyond 4 get species id 1 and keep the layout's default text.
                species_id = 1;
                break;
        }

        // The page value is a drawable resource id and is used directly as the image.
        @DrawableRes int speciesImageId = page;
        ImageView imageView = (ImageView) view.findViewById(R.id.pager_image);
        imageView.setImageResource(speciesImageId);

        // Padding positions reuse the GIF of the page they mirror, gif 1 for the last position and
        // gif 3 for position 0; real positions look up treedom_gif_ plus the position by name, and
        // getIdentifier returns 0 when no such drawable exists.
        if (isLinkToFirstItem(position)) {
            gif_number = R.drawable.treedom_gif_1;
        } else if (isLinkToLastItem(position)) {
            gif_number = R.drawable.treedom_gif_3;
        } else {
            gif_number = mContext.getResources().getIdentifier("treedom_gif_" + position,
                    "drawable", mContext.getPackageName());
        }

        TextView btnPiantalo = (TextView) view.findViewById(R.id.btn_piantalo);
        ImageView btnPiantaloImage = (ImageView) view.findViewById(R.id.btn_piantalo_image);
        btnPiantalo.setTypeface(typeface);

        // Copied into final locals so that the click listeners capture this page's values.
        final int finalSpecies_id = species_id;
        final int finalGif_number = gif_number;
        btnPiantalo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBtnPiantaloClick(finalSpecies_id, finalGif_number);
            }
        });

        btnPiantaloImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handleBtnPiantaloClick(finalSpecies_id, finalGif_number);
            }
        });

    }

    private void handleBtnPiantaloClick(int species_id, final int finalGif_number) {
        // A press while a request is in flight is ignored rather than queued.
        if (!busy) {
            busy = true;
            String code_user = Singletons.getInstance().loginSession().getUser().getCodeClient();
            String url = mContext.getResources().getString(R.string.treedom_scheme_http_api) + "://" +
                    mContext.getResources().getString(R.string.treedom_url) + "/webservices/adopt";


            APIStringRequest req = new APIStringRequest(mContext, new APIStringResponseHandler() {
                @Override
                public void onComplete(String response) {
                    // Passes the GIF id as a string argument; busy is cleared only after the
                    // fragment switch has been requested.
                    FragmentUtils.getInstance().replaceFragmentWithStringArgument(new TreedomMyTreeVideo(), "MYTREEDOMVIDEO", "" +
                            finalGif_number, false);
                    busy = false;
                }

                @Override
                public void onError(String error) {
                    // Every error shows the same out-of-stock message, whatever the error string
                    // says.
                    busy = false;
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    AlertDialog dialog = builder.create();
                    dialog.setTitle(mContext.getResources().getString(R.string.oops));
                    dialog.setMessage("Questa specie è momentaneamente terminata!\nScegli un’altra specie e adotta il tuo albero.");
                    dialog.setButton(AlertDialog.BUTTON_NEUTRAL, "Ok", (dialog1, which) -> dialog1.dismiss());
                    dialog.show();
                }
            });

            // Sends the client code and the species id, both as text.
            HashMap<String, String> postData = new HashMap<String, String>();
            postData.put("cod_user", code_user);
            postData.put("id_species", "" + species_id);

            req.postRequest(url, postData);
        }
    }

}
