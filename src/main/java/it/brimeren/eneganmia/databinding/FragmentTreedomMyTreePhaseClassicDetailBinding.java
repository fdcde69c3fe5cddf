/*
 * Declares the view references of the classic tree-phase detail layout, plus the static factories
 * that inflate or bind that layout. Each public final field is assigned once by the protected
 * constructor, which a concrete subclass calls with views it has already looked up by id. The
 * inflate overloads pass R.layout.fragment_treedom_my_tree_phase_classic_detail to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. The
 * caller gets whichever concrete subclass the data binding library maps that layout to. The
 * non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones.
 */
package it.brimeren.eneganmia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.wang.avi.AVLoadingIndicatorView;

import it.brimeren.eneganmia.R;

public abstract class FragmentTreedomMyTreePhaseClassicDetailBinding extends ViewDataBinding {
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView brushHorizontal;

  @NonNull
  public final ImageView brushHorizontalBottom;

  @NonNull
  public final ImageView brushStroke;

  @NonNull
  public final ImageView brushVerticalLeft;

  @NonNull
  public final ImageView brushVerticalRight;

  @NonNull
  public final Button checkAlbumButton;

  @NonNull
  public final TextView co2Detail;

  @NonNull
  public final Guideline h10;

  @NonNull
  public final Guideline h2;

  @NonNull
  public final Guideline h20;

  @NonNull
  public final Guideline h50;

  @NonNull
  public final Guideline h60;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout loaderBg;

  @NonNull
  public final TextView mapTitle;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView meaningDetail;

  @NonNull
  public final TextView nameDetail;

  @NonNull
  public final ImageView petalIcon;

  @NonNull
  public final TextView stateDetail;

  @NonNull
  public final TextView treeCo2;

  @NonNull
  public final TextView treeMeaning;

  @NonNull
  public final TextView treeName;

  @NonNull
  public final TextView treeSpecies;

  @NonNull
  public final TextView treeState;

  /**
   * The root of the layout; the implementations here pass slot 0 of their bindings array for it.
   */
  @NonNull
  public final ConstraintLayout treedomCountdownLayout;

  @NonNull
  public final ImageView treedomLogo;

  @NonNull
  public final Guideline w15;

  @NonNull
  public final Guideline w20;

  @NonNull
  public final Guideline w25;

  @NonNull
  public final Guideline w50;

  @NonNull
  public final Guideline w75;

  @NonNull
  public final Guideline w80;

  @NonNull
  public final Guideline w85;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks for change
   * notifications; the implementations here pass 0. Parameters are sorted by name, not by layout
   * position. Swapping two arguments of the same type, such as h10 and h2, still compiles but
   * binds the wrong view.
   */
  protected FragmentTreedomMyTreePhaseClassicDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AVLoadingIndicatorView avi, Button backButton,
      ImageView brushHorizontal, ImageView brushHorizontalBottom, ImageView brushStroke,
      ImageView brushVerticalLeft, ImageView brushVerticalRight, Button checkAlbumButton,
      TextView co2Detail, Guideline h10, Guideline h2, Guideline h20, Guideline h50, Guideline h60,
      ImageView imageView3, ImageView imageView7, ConstraintLayout loaderBg, TextView mapTitle,
      MapView mapView, TextView meaningDetail, TextView nameDetail, ImageView petalIcon,
      TextView stateDetail, TextView treeCo2, TextView treeMeaning, TextView treeName,
      TextView treeSpecies, TextView treeState, ConstraintLayout treedomCountdownLayout,
      ImageView treedomLogo, Guideline w15, Guideline w20, Guideline w25, Guideline w50,
      Guideline w75, Guideline w80, Guideline w85) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avi = avi;
    this.backButton = backButton;
    this.brushHorizontal = brushHorizontal;
    this.brushHorizontalBottom = brushHorizontalBottom;
    this.brushStroke = brushStroke;
    this.brushVerticalLeft = brushVerticalLeft;
    this.brushVerticalRight = brushVerticalRight;
    this.checkAlbumButton = checkAlbumButton;
    this.co2Detail = co2Detail;
    this.h10 = h10;
    this.h2 = h2;
    this.h20 = h20;
    this.h50 = h50;
    this.h60 = h60;
    this.imageView3 = imageView3;
    this.imageView7 = imageView7;
    this.loaderBg = loaderBg;
    this.mapTitle = mapTitle;
    this.mapView = mapView;
    this.meaningDetail = meaningDetail;
    this.nameDetail = nameDetail;
    this.petalIcon = petalIcon;
    this.stateDetail = stateDetail;
    this.treeCo2 = treeCo2;
    this.treeMeaning = treeMeaning;
    this.treeName = treeName;
    this.treeSpecies = treeSpecies;
    this.treeState = treeState;
    this.treedomCountdownLayout = treedomCountdownLayout;
    this.treedomLogo = treedomLogo;
    this.w15 = w15;
    this.w20 = w20;
    this.w25 = w25;
    this.w50 = w50;
    this.w75 = w75;
    this.w80 = w80;
    this.w85 = w85;
  }

  /**
   * When attachToRoot is true the layout is added to root. Otherwise root, if given, only supplies
   * layout parameters, and the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static FragmentTreedomMyTreePhaseClassicDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomMyTreePhaseClassicDetailBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_phase_classic_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attaching, so layout parameters on the layout's root
   * element are not resolved against any parent.
   */
  @NonNull
  public static FragmentTreedomMyTreePhaseClassicDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTreedomMyTreePhaseClassicDetailBinding>inflateInternal(inflater, R.layout.fragment_treedom_my_tree_phase_classic_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated. The cast assumes that view came from the detail layout.
   */
  @NonNull
  public static FragmentTreedomMyTreePhaseClassicDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTreedomMyTreePhaseClassicDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTreedomMyTreePhaseClassicDetailBinding)bind(component, view, R.layout.fragment_treedom_my_tree_phase_classic_detail);
  }
}
