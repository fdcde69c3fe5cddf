/*
 * Resolves Android data-binding objects for the app's layouts. Given a layout resource id and an
 * inflated root view, it first turns the resource id into a small internal number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two helper switches by that number and checks
 * the view's tag string to choose between the default binding class and the sw600dp one.
 * getLayoutId works in the reverse direction, from a tag string back to the shared resource id,
 * and convertBrIdToString turns a numeric binding-variable id into its name. All three tables are
 * static and filled once in static initializers; the two nested ones are filled on first use of
 * their holder class.
 */
package it.brimeren.eneganmia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.brimeren.eneganmia.databinding.ActivityMainBindingImpl;
import it.brimeren.eneganmia.databinding.AlertCustomBindingImpl;
import it.brimeren.eneganmia.databinding.AppBarMainBindingImpl;
import it.brimeren.eneganmia.databinding.AppBarMainBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.BillItemListBindingImpl;
import it.brimeren.eneganmia.databinding.BillItemListBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.DrawerMenuAddRemoveActionBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentBillsBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentContactBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentContactMylifeBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentDeleteAccountBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentBrimerenPremiumFragmentBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentGreenApesBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentGreenApesBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentGreenEnergyBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentGreenEnergyBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentHomeBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentHomeBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentHowMuchGreenBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentHowMuchGreenBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentLightConsumptionBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentLightConsumptionBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentListNewsBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentLoginBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentLoginBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentNewsBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentNewsBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentOpenRequestBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentOpenRequestBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentPaymentBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentPukInformationBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentRegistrationBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentRegistrationConfirmationBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentRequestStatusBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentResetPasswordBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentResetPasswordConfirmationBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSaveThePlanetBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSaveThePlanetBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentScreenSlideBannerBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingFirstPageBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingGasBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingLightFirstPageBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingNewEletricMeterBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingTabletBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSelfReadingTabletBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentSimBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSimListBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSimpleBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSocialBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentSocialBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentTopupBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTopupHistoryBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTopupPackageBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTrafficDataBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTrafficDetailBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTrafficSmsBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTrafficVoiceBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicDetailBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicDetailBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicGalleryBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseClassicGalleryBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseCountdownBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreePhaseCountdownBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreeVideoBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomMyTreeVideoBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomNewTreeStep1BindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomNewTreeStep1BindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomNewTreeStep2BindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomNewTreeStep2BindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomNotLoggedBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentTreedomTutorialBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentUserBindingImpl;
import it.brimeren.eneganmia.databinding.FragmentUserBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.HeaderDownloadBillsBindingImpl;
import it.brimeren.eneganmia.databinding.HeaderDownloadBillsBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.HeaderUserBindingImpl;
import it.brimeren.eneganmia.databinding.HeaderUserBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.NewsItemBindingImpl;
import it.brimeren.eneganmia.databinding.NewsItemBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.PdrCodeItemBindingImpl;
import it.brimeren.eneganmia.databinding.PdrCodeItemBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.PodCodeItemBindingImpl;
import it.brimeren.eneganmia.databinding.PodCodeItemBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.PodPdrDropdownItemBindingImpl;
import it.brimeren.eneganmia.databinding.PodPdrSpinnerItemBindingImpl;
import it.brimeren.eneganmia.databinding.RequestItemBindingImpl;
import it.brimeren.eneganmia.databinding.RequestItemBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.TitleItemBindingImpl;
import it.brimeren.eneganmia.databinding.TitleItemBindingSw600dpImpl;
import it.brimeren.eneganmia.databinding.TlcCodeItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data-binding runtime can ask it for a binding by
 * layout id. Instances hold no fields of their own, so every lookup reads the shared static tables
 * and any number of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 64 with no gaps. 0 is never assigned because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as an unknown layout. New ids must stay
   * unique and consecutive, since the helper is chosen by (id - 1) / 50.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ALERTCUSTOM = 2;

  private static final int LAYOUT_APPBARMAIN = 3;

  private static final int LAYOUT_BILLITEMLIST = 4;

  private static final int LAYOUT_DRAWERMENUADDREMOVEACTION = 5;

  /**
   * Layout ids 6 to 53 are single fragment screens; each one is dispatched by value alone, so only
   * the number and its entry in the lookup table matter.
   */
  private static final int LAYOUT_FRAGMENTBILLS = 6;

  private static final int LAYOUT_FRAGMENTCONTACT = 7;

  private static final int LAYOUT_FRAGMENTCONTACTMYLIFE = 8;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 9;

  private static final int LAYOUT_FRAGMENTENEGANPREMIUMFRAGMENT = 10;

  private static final int LAYOUT_FRAGMENTGREENAPES = 11;

  private static final int LAYOUT_FRAGMENTGREENENERGY = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTHOWMUCHGREEN = 14;

  private static final int LAYOUT_FRAGMENTLIGHTCONSUMPTION = 15;

  private static final int LAYOUT_FRAGMENTLISTNEWS = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTNEWS = 18;

  private static final int LAYOUT_FRAGMENTOPENREQUEST = 19;

  private static final int LAYOUT_FRAGMENTPAYMENT = 20;

  private static final int LAYOUT_FRAGMENTPUKINFORMATION = 21;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 22;

  private static final int LAYOUT_FRAGMENTREGISTRATIONCONFIRMATION = 23;

  private static final int LAYOUT_FRAGMENTREQUESTSTATUS = 24;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 25;

  private static final int LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION = 26;

  private static final int LAYOUT_FRAGMENTSAVETHEPLANET = 27;

  private static final int LAYOUT_FRAGMENTSCREENSLIDEBANNER = 28;

  private static final int LAYOUT_FRAGMENTSELFREADINGFIRSTPAGE = 29;

  private static final int LAYOUT_FRAGMENTSELFREADINGGAS = 30;

  private static final int LAYOUT_FRAGMENTSELFREADINGLIGHTFIRSTPAGE = 31;

  private static final int LAYOUT_FRAGMENTSELFREADINGNEWELETRICMETER = 32;

  private static final int LAYOUT_FRAGMENTSELFREADINGTABLET = 33;

  /**
   * Ids 34, 35 and 36 belong to three separate layouts whose names share a prefix; each is
   * registered and matched on its own.
   */
  private static final int LAYOUT_FRAGMENTSIM = 34;

  private static final int LAYOUT_FRAGMENTSIMLIST = 35;

  private static final int LAYOUT_FRAGMENTSIMPLE = 36;

  private static final int LAYOUT_FRAGMENTSOCIAL = 37;

  private static final int LAYOUT_FRAGMENTTOPUP = 38;

  private static final int LAYOUT_FRAGMENTTOPUPHISTORY = 39;

  private static final int LAYOUT_FRAGMENTTOPUPPACKAGE = 40;

  private static final int LAYOUT_FRAGMENTTRAFFICDATA = 41;

  private static final int LAYOUT_FRAGMENTTRAFFICDETAIL = 42;

  private static final int LAYOUT_FRAGMENTTRAFFICSMS = 43;

  private static final int LAYOUT_FRAGMENTTRAFFICVOICE = 44;

  private static final int LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSIC = 45;

  private static final int LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSICDETAIL = 46;

  private static final int LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSICGALLERY = 47;

  private static final int LAYOUT_FRAGMENTTREEDOMMYTREEPHASECOUNTDOWN = 48;

  private static final int LAYOUT_FRAGMENTTREEDOMMYTREEVIDEO = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTTREEDOMNEWTREESTEP1 = 50;

  /**
   * Id 51 is the first id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_FRAGMENTTREEDOMNEWTREESTEP2 = 51;

  private static final int LAYOUT_FRAGMENTTREEDOMNOTLOGGED = 52;

  private static final int LAYOUT_FRAGMENTTREEDOMTUTORIAL = 53;

  private static final int LAYOUT_FRAGMENTUSER = 54;

  private static final int LAYOUT_HEADERDOWNLOADBILLS = 55;

  private static final int LAYOUT_HEADERUSER = 56;

  private static final int LAYOUT_NEWSITEM = 57;

  private static final int LAYOUT_PDRCODEITEM = 58;

  private static final int LAYOUT_PODCODEITEM = 59;

  private static final int LAYOUT_PODPDRDROPDOWNITEM = 60;

  private static final int LAYOUT_PODPDRSPINNERITEM = 61;

  private static final int LAYOUT_REQUESTITEM = 62;

  private static final int LAYOUT_TITLEITEM = 63;

  /**
   * Highest id, 64. Since (64 - 1) / 50 = 1, it also lands in the second helper, which has room
   * for ids up to 100 before the index would reach 2.
   */
  private static final int LAYOUT_TLCCODEITEM = 64;

  /**
   * Maps each R.layout resource id to its internal id. The initial capacity of 64 equals the
   * number of entries put below, so the array does not need to grow. Layouts not registered here
   * read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. The
    // R.layout values are resource ids rather than small numbers, so they are translated here to
    // the consecutive ids the switches use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_custom, LAYOUT_ALERTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_item_list, LAYOUT_BILLITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_menu_add_remove_action, LAYOUT_DRAWERMENUADDREMOVEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bills, LAYOUT_FRAGMENTBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_mylife, LAYOUT_FRAGMENTCONTACTMYLIFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brimeren_premium_fragment, LAYOUT_FRAGMENTENEGANPREMIUMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_green_apes, LAYOUT_FRAGMENTGREENAPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_green_energy, LAYOUT_FRAGMENTGREENENERGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_how_much_green, LAYOUT_FRAGMENTHOWMUCHGREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_light_consumption, LAYOUT_FRAGMENTLIGHTCONSUMPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_news, LAYOUT_FRAGMENTLISTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_open_request, LAYOUT_FRAGMENTOPENREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_puk_information, LAYOUT_FRAGMENTPUKINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration_confirmation, LAYOUT_FRAGMENTREGISTRATIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_status, LAYOUT_FRAGMENTREQUESTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password_confirmation, LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_save_the_planet, LAYOUT_FRAGMENTSAVETHEPLANET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_slide_banner, LAYOUT_FRAGMENTSCREENSLIDEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_reading_first_page, LAYOUT_FRAGMENTSELFREADINGFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_reading_gas, LAYOUT_FRAGMENTSELFREADINGGAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_reading_light_first_page, LAYOUT_FRAGMENTSELFREADINGLIGHTFIRSTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_reading_new_eletric_meter, LAYOUT_FRAGMENTSELFREADINGNEWELETRICMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_self_reading_tablet, LAYOUT_FRAGMENTSELFREADINGTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim, LAYOUT_FRAGMENTSIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_list, LAYOUT_FRAGMENTSIMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple, LAYOUT_FRAGMENTSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup, LAYOUT_FRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_history, LAYOUT_FRAGMENTTOPUPHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topup_package, LAYOUT_FRAGMENTTOPUPPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic_data, LAYOUT_FRAGMENTTRAFFICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic_detail, LAYOUT_FRAGMENTTRAFFICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic_sms, LAYOUT_FRAGMENTTRAFFICSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_traffic_voice, LAYOUT_FRAGMENTTRAFFICVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_my_tree_phase_classic, LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_my_tree_phase_classic_detail, LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_my_tree_phase_classic_gallery, LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSICGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_my_tree_phase_countdown, LAYOUT_FRAGMENTTREEDOMMYTREEPHASECOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_my_tree_video, LAYOUT_FRAGMENTTREEDOMMYTREEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_new_tree_step_1, LAYOUT_FRAGMENTTREEDOMNEWTREESTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_new_tree_step_2, LAYOUT_FRAGMENTTREEDOMNEWTREESTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_not_logged, LAYOUT_FRAGMENTTREEDOMNOTLOGGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_treedom_tutorial, LAYOUT_FRAGMENTTREEDOMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user, LAYOUT_FRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_download_bills, LAYOUT_HEADERDOWNLOADBILLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_user, LAYOUT_HEADERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_item, LAYOUT_NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdr_code_item, LAYOUT_PDRCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pod_code_item, LAYOUT_PODCODEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pod_pdr_dropdown_item, LAYOUT_PODPDRDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pod_pdr_spinner_item, LAYOUT_PODPDRSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_item, LAYOUT_REQUESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
    // Last of the 64 puts, matching the capacity passed to the constructor above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tlc_code_item, LAYOUT_TLCCODEITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the root view's tag with the
   * tag strings expected for that layout. A layout with an sw600dp version accepts two tags and
   * returns a different binding class for each. A tag of any other value throws an
   * IllegalArgumentException that quotes the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYMAIN: {
        // Calling equals on the literal rather than on tag lets a tag of any type be compared
        // without a cast; a non-String tag simply fails the match. getDataBinder has already
        // rejected a null tag before this point.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        // Reached when the layout id says activity_main but the root view's tag differs from the
        // single accepted value. The message includes the received tag so the mismatch can be
        // seen.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCUSTOM: {
        if ("layout/alert_custom_0".equals(tag)) {
          return new AlertCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_custom is invalid. Received: " + tag);
      }
      // app_bar_main has a default and an sw600dp version, each with its own binding class. The
      // tag "layout-sw600dp/app_bar_main_0" yields AppBarMainBindingSw600dpImpl, while the
      // resource id passed in is the same for both versions.
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        if ("layout-sw600dp/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      // Same two-version pattern as app_bar_main: one internal id, two tags, two binding classes.
      case  LAYOUT_BILLITEMLIST: {
        if ("layout/bill_item_list_0".equals(tag)) {
          return new BillItemListBindingImpl(component, view);
        }
        if ("layout-sw600dp/bill_item_list_0".equals(tag)) {
          return new BillItemListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWERMENUADDREMOVEACTION: {
        if ("layout/drawer_menu_add_remove_action_0".equals(tag)) {
          return new DrawerMenuAddRemoveActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_menu_add_remove_action is invalid. Received: " + tag);
      }
      // Layouts with only a default folder accept exactly one tag, so an sw600dp-tagged root for
      // them ends in the exception.
      case  LAYOUT_FRAGMENTBILLS: {
        if ("layout/fragment_bills_0".equals(tag)) {
          return new FragmentBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACT: {
        if ("layout/fragment_contact_0".equals(tag)) {
          return new FragmentContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTMYLIFE: {
        if ("layout/fragment_contact_mylife_0".equals(tag)) {
          return new FragmentContactMylifeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_mylife is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNT: {
        if ("layout/fragment_delete_account_0".equals(tag)) {
          return new FragmentDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENEGANPREMIUMFRAGMENT: {
        if ("layout/fragment_brimeren_premium_fragment_0".equals(tag)) {
          return new FragmentBrimerenPremiumFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brimeren_premium_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGREENAPES: {
        // Here the sw600dp tag is tested first, unlike app_bar_main. The two strings can never
        // both match, so the order of the checks does not change the result.
        if ("layout-sw600dp/fragment_green_apes_0".equals(tag)) {
          return new FragmentGreenApesBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_green_apes_0".equals(tag)) {
          return new FragmentGreenApesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_green_apes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGREENENERGY: {
        if ("layout-sw600dp/fragment_green_energy_0".equals(tag)) {
          return new FragmentGreenEnergyBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_green_energy_0".equals(tag)) {
          return new FragmentGreenEnergyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_green_energy is invalid. Received: " + tag);
      }
      // Example: R.layout.fragment_home gives internal id 13. A root tagged
      // "layout-sw600dp/fragment_home_0" returns FragmentHomeBindingSw600dpImpl,
      // "layout/fragment_home_0" returns FragmentHomeBindingImpl, and anything else throws.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout-sw600dp/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The default tag is checked before the sw600dp tag in this case; the order carries no
      // meaning because each tag matches at most one test.
      case  LAYOUT_FRAGMENTHOWMUCHGREEN: {
        if ("layout/fragment_how_much_green_0".equals(tag)) {
          return new FragmentHowMuchGreenBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_how_much_green_0".equals(tag)) {
          return new FragmentHowMuchGreenBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_how_much_green is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIGHTCONSUMPTION: {
        if ("layout-sw600dp/fragment_light_consumption_0".equals(tag)) {
          return new FragmentLightConsumptionBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_light_consumption_0".equals(tag)) {
          return new FragmentLightConsumptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_consumption is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTNEWS: {
        if ("layout/fragment_list_news_0".equals(tag)) {
          return new FragmentListNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOPENREQUEST: {
        if ("layout-sw600dp/fragment_open_request_0".equals(tag)) {
          return new FragmentOpenRequestBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_open_request_0".equals(tag)) {
          return new FragmentOpenRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUKINFORMATION: {
        if ("layout/fragment_puk_information_0".equals(tag)) {
          return new FragmentPukInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_puk_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATIONCONFIRMATION: {
        if ("layout/fragment_registration_confirmation_0".equals(tag)) {
          return new FragmentRegistrationConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTSTATUS: {
        if ("layout/fragment_request_status_0".equals(tag)) {
          return new FragmentRequestStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORDCONFIRMATION: {
        if ("layout/fragment_reset_password_confirmation_0".equals(tag)) {
          return new FragmentResetPasswordConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVETHEPLANET: {
        if ("layout/fragment_save_the_planet_0".equals(tag)) {
          return new FragmentSaveThePlanetBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_save_the_planet_0".equals(tag)) {
          return new FragmentSaveThePlanetBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_save_the_planet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENSLIDEBANNER: {
        if ("layout/fragment_screen_slide_banner_0".equals(tag)) {
          return new FragmentScreenSlideBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_slide_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFREADINGFIRSTPAGE: {
        if ("layout/fragment_self_reading_first_page_0".equals(tag)) {
          return new FragmentSelfReadingFirstPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_reading_first_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFREADINGGAS: {
        if ("layout/fragment_self_reading_gas_0".equals(tag)) {
          return new FragmentSelfReadingGasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_reading_gas is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFREADINGLIGHTFIRSTPAGE: {
        if ("layout/fragment_self_reading_light_first_page_0".equals(tag)) {
          return new FragmentSelfReadingLightFirstPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_reading_light_first_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELFREADINGNEWELETRICMETER: {
        if ("layout/fragment_self_reading_new_eletric_meter_0".equals(tag)) {
          return new FragmentSelfReadingNewEletricMeterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_reading_new_eletric_meter is invalid. Received: " + tag);
      }
      // This layout has both a default and an sw600dp version and is resolved by tag like the
      // others.
      case  LAYOUT_FRAGMENTSELFREADINGTABLET: {
        if ("layout-sw600dp/fragment_self_reading_tablet_0".equals(tag)) {
          return new FragmentSelfReadingTabletBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_self_reading_tablet_0".equals(tag)) {
          return new FragmentSelfReadingTabletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_self_reading_tablet is invalid. Received: " + tag);
      }
      // fragment_sim, fragment_sim_list and fragment_simple have internal ids 34, 35 and 36, and
      // each accepts one default tag only.
      case  LAYOUT_FRAGMENTSIM: {
        if ("layout/fragment_sim_0".equals(tag)) {
          return new FragmentSimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMLIST: {
        if ("layout/fragment_sim_list_0".equals(tag)) {
          return new FragmentSimListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sim_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLE: {
        if ("layout/fragment_simple_0".equals(tag)) {
          return new FragmentSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOCIAL: {
        if ("layout-sw600dp/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_social_0".equals(tag)) {
          return new FragmentSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUP: {
        if ("layout/fragment_topup_0".equals(tag)) {
          return new FragmentTopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPHISTORY: {
        if ("layout/fragment_topup_history_0".equals(tag)) {
          return new FragmentTopupHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPUPPACKAGE: {
        if ("layout/fragment_topup_package_0".equals(tag)) {
          return new FragmentTopupPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topup_package is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAFFICDATA: {
        if ("layout/fragment_traffic_data_0".equals(tag)) {
          return new FragmentTrafficDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAFFICDETAIL: {
        if ("layout/fragment_traffic_detail_0".equals(tag)) {
          return new FragmentTrafficDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAFFICSMS: {
        if ("layout/fragment_traffic_sms_0".equals(tag)) {
          return new FragmentTrafficSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_sms is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAFFICVOICE: {
        if ("layout/fragment_traffic_voice_0".equals(tag)) {
          return new FragmentTrafficVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_traffic_voice is invalid. Received: " + tag);
      }
      // Internal id 45 starts a run of related layouts up to id 53. Those up to id 51 have sw600dp
      // versions; 52 and 53 have only default tags.
      case  LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSIC: {
        if ("layout/fragment_treedom_my_tree_phase_classic_0".equals(tag)) {
          return new FragmentTreedomMyTreePhaseClassicBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_treedom_my_tree_phase_classic_0".equals(tag)) {
          return new FragmentTreedomMyTreePhaseClassicBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_my_tree_phase_classic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSICDETAIL: {
        if ("layout-sw600dp/fragment_treedom_my_tree_phase_classic_detail_0".equals(tag)) {
          return new FragmentTreedomMyTreePhaseClassicDetailBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_treedom_my_tree_phase_classic_detail_0".equals(tag)) {
          return new FragmentTreedomMyTreePhaseClassicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_my_tree_phase_classic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREEDOMMYTREEPHASECLASSICGALLERY: {
        if ("layout/fragment_treedom_my_tree_phase_classic_gallery_0".equals(tag)) {
          return new FragmentTreedomMyTreePhaseClassicGalleryBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_treedom_my_tree_phase_classic_gallery_0".equals(tag)) {
          return new FragmentTreedomMyTreePhaseClassicGalleryBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_my_tree_phase_classic_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREEDOMMYTREEPHASECOUNTDOWN: {
        if ("layout/fragment_treedom_my_tree_phase_countdown_0".equals(tag)) {
          return new FragmentTreedomMyTreePhaseCountdownBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_treedom_my_tree_phase_countdown_0".equals(tag)) {
          return new FragmentTreedomMyTreePhaseCountdownBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_my_tree_phase_countdown is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREEDOMMYTREEVIDEO: {
        if ("layout-sw600dp/fragment_treedom_my_tree_video_0".equals(tag)) {
          return new FragmentTreedomMyTreeVideoBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_treedom_my_tree_video_0".equals(tag)) {
          return new FragmentTreedomMyTreeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_my_tree_video is invalid. Received: " + tag);
      }
      // Last case of this helper, internal id 50. A case for id 51 or higher placed in this switch
      // would never be reached, because getDataBinder sends those ids to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTTREEDOMNEWTREESTEP1: {
        if ("layout/fragment_treedom_new_tree_step_1_0".equals(tag)) {
          return new FragmentTreedomNewTreeStep1BindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_treedom_new_tree_step_1_0".equals(tag)) {
          return new FragmentTreedomNewTreeStep1BindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_new_tree_step_1 is invalid. Received: " + tag);
      }
    }
    // Only reached if internalId is not one of 1 to 50. getDataBinder never sends such an id here,
    // because it chooses the helper by (id - 1) / 50.
    return null;
  }

  /**
   * Same tag-matching scheme as internalGetViewDataBinding0, covering internal ids 51 to 64. A
   * mismatched tag throws an IllegalArgumentException, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first id this helper receives. (51 - 1) / 50 = 1 selects it.
      case  LAYOUT_FRAGMENTTREEDOMNEWTREESTEP2: {
        if ("layout-sw600dp/fragment_treedom_new_tree_step_2_0".equals(tag)) {
          return new FragmentTreedomNewTreeStep2BindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_treedom_new_tree_step_2_0".equals(tag)) {
          return new FragmentTreedomNewTreeStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_new_tree_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREEDOMNOTLOGGED: {
        if ("layout/fragment_treedom_not_logged_0".equals(tag)) {
          return new FragmentTreedomNotLoggedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_not_logged is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTREEDOMTUTORIAL: {
        if ("layout/fragment_treedom_tutorial_0".equals(tag)) {
          return new FragmentTreedomTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_treedom_tutorial is invalid. Received: " + tag);
      }
      // fragment_user, the two header layouts and most item layouts below have sw600dp versions,
      // so each of those cases tests two tags before throwing.
      case  LAYOUT_FRAGMENTUSER: {
        if ("layout-sw600dp/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_user_0".equals(tag)) {
          return new FragmentUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERDOWNLOADBILLS: {
        if ("layout-sw600dp/header_download_bills_0".equals(tag)) {
          return new HeaderDownloadBillsBindingSw600dpImpl(component, view);
        }
        if ("layout/header_download_bills_0".equals(tag)) {
          return new HeaderDownloadBillsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_download_bills is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERUSER: {
        if ("layout-sw600dp/header_user_0".equals(tag)) {
          return new HeaderUserBindingSw600dpImpl(component, view);
        }
        if ("layout/header_user_0".equals(tag)) {
          return new HeaderUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_user is invalid. Received: " + tag);
      }
      // An item layout gets a separate binding class per folder, so code holding the result should
      // use the common binding type rather than a specific class.
      case  LAYOUT_NEWSITEM: {
        if ("layout-sw600dp/news_item_0".equals(tag)) {
          return new NewsItemBindingSw600dpImpl(component, view);
        }
        if ("layout/news_item_0".equals(tag)) {
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PDRCODEITEM: {
        if ("layout-sw600dp/pdr_code_item_0".equals(tag)) {
          return new PdrCodeItemBindingSw600dpImpl(component, view);
        }
        if ("layout/pdr_code_item_0".equals(tag)) {
          return new PdrCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdr_code_item is invalid. Received: " + tag);
      }
      // Unlike the neighbouring cases, the default tag is tested first here; the result is the
      // same whichever test comes first.
      case  LAYOUT_PODCODEITEM: {
        if ("layout/pod_code_item_0".equals(tag)) {
          return new PodCodeItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/pod_code_item_0".equals(tag)) {
          return new PodCodeItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pod_code_item is invalid. Received: " + tag);
      }
      // The dropdown and spinner item layouts exist only in the default folder, so each accepts
      // one tag.
      case  LAYOUT_PODPDRDROPDOWNITEM: {
        if ("layout/pod_pdr_dropdown_item_0".equals(tag)) {
          return new PodPdrDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pod_pdr_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PODPDRSPINNERITEM: {
        if ("layout/pod_pdr_spinner_item_0".equals(tag)) {
          return new PodPdrSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pod_pdr_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_REQUESTITEM: {
        if ("layout/request_item_0".equals(tag)) {
          return new RequestItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/request_item_0".equals(tag)) {
          return new RequestItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for request_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEITEM: {
        if ("layout-sw600dp/title_item_0".equals(tag)) {
          return new TitleItemBindingSw600dpImpl(component, view);
        }
        if ("layout/title_item_0".equals(tag)) {
          return new TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
      }
      // Id 64, the highest internal id; it has a single default tag.
      case  LAYOUT_TLCCODEITEM: {
        if ("layout/tlc_code_item_0".equals(tag)) {
          return new TlcCodeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tlc_code_item is invalid. Received: " + tag);
      }
    }
    // Only reached for an id outside 51 to 64, which getDataBinder does not send here.
    return null;
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not registered in this
   * mapper. A registered layout with a missing or unexpected tag throws instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.news_item gives 57. (57 - 1) / 50 = 1, so internalGetViewDataBinding1 runs
    // and the tag chooses between NewsItemBindingImpl and NewsItemBindingSw600dpImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout was registered in the static block; 0 is SparseIntArray's
    // default for an absent key and skips straight to the null return.
    if(localizedLayoutId > 0) {
      // The tag on the root view is what separates the default layout from its sw600dp version, so
      // it must be read before any helper is called.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag fails here with a RuntimeException.
        // Without this check the helper would reach its IllegalArgumentException with a null tag
        // instead.
        throw new RuntimeException("view must have a tag");
      }
      // Ids start at 1 and each helper method handles 50 layouts.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Only indexes 0 and 1 have helpers. With ids capped at 64 the index is never above 1, but
      // an id of 101 or more would give index 2 and end in null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP and for any helper index without a
    // case.
    return null;
  }

  /**
   * Variant for a binding built over several root views; the tag is taken from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layout ids, so for every registered layout with a tagged first view
      // the method returns null. A registered layout with an untagged first view still throws at
      // the check above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to its R.layout id, using the reverse table in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value returned for an unknown tag, so callers cannot tell the
    // two cases apart by the result.
    if (tag == null) {
      return 0;
    }
    // Both folder tags of a layout map to the same resource id; for example,
    // "layout/fragment_home_0" and "layout-sw600dp/fragment_home_0" both give
    // R.layout.fragment_home. The first access here loads InnerLayoutIdLookup and runs its static
    // block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Ids 0 to 12 return a name; any other id returns
   * null, because SparseArray.get returns null for an absent key and the value is passed on
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult besides this one; here there is exactly one, from the
   * androidx base adapters library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base-adapters mapper is created on every call; nothing here caches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables by numeric id. As a nested static class it is initialized
   * only when convertBrIdToString first reads sKeys, so the table is not built until it is needed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 equals the number of ids put below, 0 through 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is the entry named _all. The other names follow in ascending id order, and that order
      // is also alphabetical, from bill at 1 to user at 12.
      sKeys.put(0, "_all");
      sKeys.put(1, "bill");
      sKeys.put(2, "codePDR");
      sKeys.put(3, "codePOD");
      sKeys.put(4, "codeTLC");
      sKeys.put(5, "handlers");
      sKeys.put(6, "name");
      sKeys.put(7, "news");
      sKeys.put(8, "pdr");
      sKeys.put(9, "pod");
      sKeys.put(10, "request");
      sKeys.put(11, "tlc");
      sKeys.put(12, "user");
    }
  }

  /**
   * Reverse table from root-view tag strings to R.layout ids. It is used only by getLayoutId and
   * is built the first time that method reaches sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 92 entries: 64 layouts with a default tag plus 28 of them that also have an sw600dp
     * tag. HashMap rounds the requested capacity up to 128, whose resize threshold at the default
     * 0.75 load factor is 96, so the 92 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(92);

    static {
      // Every key follows the pattern folder/layout_name_0, the same strings the helper switches
      // compare the tag against. A layout added to the switches needs its tags added here too, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/alert_custom_0", R.layout.alert_custom);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      // Two keys, one value: both tags resolve to R.layout.app_bar_main, while getDataBinder turns
      // the same pair of tags into two different binding classes.
      sKeys.put("layout-sw600dp/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/bill_item_list_0", R.layout.bill_item_list);
      sKeys.put("layout-sw600dp/bill_item_list_0", R.layout.bill_item_list);
      sKeys.put("layout/drawer_menu_add_remove_action_0", R.layout.drawer_menu_add_remove_action);
      sKeys.put("layout/fragment_bills_0", R.layout.fragment_bills);
      sKeys.put("layout/fragment_contact_0", R.layout.fragment_contact);
      sKeys.put("layout/fragment_contact_mylife_0", R.layout.fragment_contact_mylife);
      sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      sKeys.put("layout/fragment_brimeren_premium_fragment_0", R.layout.fragment_brimeren_premium_fragment);
      // When a layout has two tags, the sw600dp key is sometimes put first and sometimes second; a
      // HashMap keeps no insertion order, so this has no effect on lookups.
      sKeys.put("layout-sw600dp/fragment_green_apes_0", R.layout.fragment_green_apes);
      sKeys.put("layout/fragment_green_apes_0", R.layout.fragment_green_apes);
      sKeys.put("layout-sw600dp/fragment_green_energy_0", R.layout.fragment_green_energy);
      sKeys.put("layout/fragment_green_energy_0", R.layout.fragment_green_energy);
      sKeys.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_how_much_green_0", R.layout.fragment_how_much_green);
      sKeys.put("layout-sw600dp/fragment_how_much_green_0", R.layout.fragment_how_much_green);
      sKeys.put("layout-sw600dp/fragment_light_consumption_0", R.layout.fragment_light_consumption);
      sKeys.put("layout/fragment_light_consumption_0", R.layout.fragment_light_consumption);
      sKeys.put("layout/fragment_list_news_0", R.layout.fragment_list_news);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout-sw600dp/fragment_news_0", R.layout.fragment_news);
      sKeys.put("layout-sw600dp/fragment_open_request_0", R.layout.fragment_open_request);
      sKeys.put("layout/fragment_open_request_0", R.layout.fragment_open_request);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_puk_information_0", R.layout.fragment_puk_information);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_registration_confirmation_0", R.layout.fragment_registration_confirmation);
      sKeys.put("layout/fragment_request_status_0", R.layout.fragment_request_status);
      sKeys.put("layout/fragment_reset_password_0", R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_reset_password_confirmation_0", R.layout.fragment_reset_password_confirmation);
      sKeys.put("layout/fragment_save_the_planet_0", R.layout.fragment_save_the_planet);
      sKeys.put("layout-sw600dp/fragment_save_the_planet_0", R.layout.fragment_save_the_planet);
      sKeys.put("layout/fragment_screen_slide_banner_0", R.layout.fragment_screen_slide_banner);
      sKeys.put("layout/fragment_self_reading_first_page_0", R.layout.fragment_self_reading_first_page);
      sKeys.put("layout/fragment_self_reading_gas_0", R.layout.fragment_self_reading_gas);
      sKeys.put("layout/fragment_self_reading_light_first_page_0", R.layout.fragment_self_reading_light_first_page);
      sKeys.put("layout/fragment_self_reading_new_eletric_meter_0", R.layout.fragment_self_reading_new_eletric_meter);
      sKeys.put("layout-sw600dp/fragment_self_reading_tablet_0", R.layout.fragment_self_reading_tablet);
      sKeys.put("layout/fragment_self_reading_tablet_0", R.layout.fragment_self_reading_tablet);
      sKeys.put("layout/fragment_sim_0", R.layout.fragment_sim);
      sKeys.put("layout/fragment_sim_list_0", R.layout.fragment_sim_list);
      sKeys.put("layout/fragment_simple_0", R.layout.fragment_simple);
      sKeys.put("layout-sw600dp/fragment_social_0", R.layout.fragment_social);
      sKeys.put("layout/fragment_social_0", R.layout.fragment_social);
      sKeys.put("layout/fragment_topup_0", R.layout.fragment_topup);
      sKeys.put("layout/fragment_topup_history_0", R.layout.fragment_topup_history);
      sKeys.put("layout/fragment_topup_package_0", R.layout.fragment_topup_package);
      sKeys.put("layout/fragment_traffic_data_0", R.layout.fragment_traffic_data);
      sKeys.put("layout/fragment_traffic_detail_0", R.layout.fragment_traffic_detail);
      sKeys.put("layout/fragment_traffic_sms_0", R.layout.fragment_traffic_sms);
      sKeys.put("layout/fragment_traffic_voice_0", R.layout.fragment_traffic_voice);
      sKeys.put("layout/fragment_treedom_my_tree_phase_classic_0", R.layout.fragment_treedom_my_tree_phase_classic);
      sKeys.put("layout-sw600dp/fragment_treedom_my_tree_phase_classic_0", R.layout.fragment_treedom_my_tree_phase_classic);
      sKeys.put("layout-sw600dp/fragment_treedom_my_tree_phase_classic_detail_0", R.layout.fragment_treedom_my_tree_phase_classic_detail);
      sKeys.put("layout/fragment_treedom_my_tree_phase_classic_detail_0", R.layout.fragment_treedom_my_tree_phase_classic_detail);
      sKeys.put("layout/fragment_treedom_my_tree_phase_classic_gallery_0", R.layout.fragment_treedom_my_tree_phase_classic_gallery);
      sKeys.put("layout-sw600dp/fragment_treedom_my_tree_phase_classic_gallery_0", R.layout.fragment_treedom_my_tree_phase_classic_gallery);
      sKeys.put("layout/fragment_treedom_my_tree_phase_countdown_0", R.layout.fragment_treedom_my_tree_phase_countdown);
      sKeys.put("layout-sw600dp/fragment_treedom_my_tree_phase_countdown_0", R.layout.fragment_treedom_my_tree_phase_countdown);
      sKeys.put("layout-sw600dp/fragment_treedom_my_tree_video_0", R.layout.fragment_treedom_my_tree_video);
      sKeys.put("layout/fragment_treedom_my_tree_video_0", R.layout.fragment_treedom_my_tree_video);
      sKeys.put("layout/fragment_treedom_new_tree_step_1_0", R.layout.fragment_treedom_new_tree_step_1);
      sKeys.put("layout-sw600dp/fragment_treedom_new_tree_step_1_0", R.layout.fragment_treedom_new_tree_step_1);
      sKeys.put("layout-sw600dp/fragment_treedom_new_tree_step_2_0", R.layout.fragment_treedom_new_tree_step_2);
      sKeys.put("layout/fragment_treedom_new_tree_step_2_0", R.layout.fragment_treedom_new_tree_step_2);
      // Layouts with a single folder contribute one key each; an sw600dp tag for them is not
      // present and reads back as 0.
      sKeys.put("layout/fragment_treedom_not_logged_0", R.layout.fragment_treedom_not_logged);
      sKeys.put("layout/fragment_treedom_tutorial_0", R.layout.fragment_treedom_tutorial);
      sKeys.put("layout-sw600dp/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout/fragment_user_0", R.layout.fragment_user);
      sKeys.put("layout-sw600dp/header_download_bills_0", R.layout.header_download_bills);
      sKeys.put("layout/header_download_bills_0", R.layout.header_download_bills);
      sKeys.put("layout-sw600dp/header_user_0", R.layout.header_user);
      sKeys.put("layout/header_user_0", R.layout.header_user);
      sKeys.put("layout-sw600dp/news_item_0", R.layout.news_item);
      sKeys.put("layout/news_item_0", R.layout.news_item);
      sKeys.put("layout-sw600dp/pdr_code_item_0", R.layout.pdr_code_item);
      sKeys.put("layout/pdr_code_item_0", R.layout.pdr_code_item);
      sKeys.put("layout/pod_code_item_0", R.layout.pod_code_item);
      sKeys.put("layout-sw600dp/pod_code_item_0", R.layout.pod_code_item);
      sKeys.put("layout/pod_pdr_dropdown_item_0", R.layout.pod_pdr_dropdown_item);
      sKeys.put("layout/pod_pdr_spinner_item_0", R.layout.pod_pdr_spinner_item);
      sKeys.put("layout/request_item_0", R.layout.request_item);
      sKeys.put("layout-sw600dp/request_item_0", R.layout.request_item);
      sKeys.put("layout-sw600dp/title_item_0", R.layout.title_item);
      sKeys.put("layout/title_item_0", R.layout.title_item);
      // Last entry. tlc_code_item has only its default tag, so an sw600dp tag for it would give 0
      // here and an IllegalArgumentException in getDataBinder.
      sKeys.put("layout/tlc_code_item_0", R.layout.tlc_code_item);
    }
  }
}
