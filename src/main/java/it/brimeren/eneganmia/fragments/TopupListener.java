/*
 * Navigation contract that each top-up fragment checks for in onAttach and demands from its host
 * activity. The fragments hand it the SIM or Order they hold instead of navigating themselves.
 */
package it.brimeren.eneganmia.fragments;

import it.brimeren.eneganmia.models.Order;
import it.brimeren.eneganmia.models.SIM;

public interface TopupListener {
    /**
     * Interface fields are implicitly public static final, so these are constants any class can
     * read as TopupListener.SELECT_TARGET_TOPUP and so on.
     */
    String SELECT_TARGET_TOPUP = "topup";
    String SELECT_TARGET_TOPUP_HISTORY = "topup_history";
    String SELECT_TARGET_SIM = "sim";
    String SELECT_TARGET_TRAFFIC_DETAIL = "traffic_detail";
    String SELECT_TARGET_TRAFFIC_SMS_DETAIL = "traffic_sms_detail";
    String SELECT_TARGET_TRAFFIC_VOICE_DETAIL = "traffic_voice_detail";
    String SELECT_TARGET_TRAFFIC_DATA_DETAIL = "traffic_data_detail";
    String SELECT_TARGET_PUK_INFO = "puk_info";

    void selectSIM(SIM sim);

    void goToTopupPackage(SIM sim);

    void goToTopupHistory(SIM sim);

    void goToSIMList();

    void closeSIMList();

    void mySIM(String phoneNumber);

    void goToTrafficDetail(SIM sim);

    void goToVoiceTrafficDetail(SIM sim, int month, int year);

    void goToSmsTrafficDetail(SIM sim, int month, int year);

    void goToDataTrafficDetail(SIM sim, int month, int year);

    void goToPUKInformation(SIM sim);

    void goToPay(Order order);

    void goBack();
}
