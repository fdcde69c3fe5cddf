/*
 * Collects card details for an order and asks the card form library for a payment nonce.
 * newInstance stores the order in the arguments; onCreateView reads it, builds a
 * CardFormViewMultiline in code and adds it to the layout's container. onPayClick closes the
 * keyboard, runs validate, shows a blocking progress dialog and calls createNonce with the order's
 * amount and id. The callbacks and the two caught exceptions hide the dialog and write the outcome
 * to the log. The host must implement TopupListener, as onAttach requires.
 */
package it.brimeren.eneganmia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentPaymentBinding;
import it.brimeren.eneganmia.models.Order;
import it.brimeren.eneganmia.utils.AndroidUtils;
import it.brimeren.eneganmia.utils.Singletons;
import it.evroza.xpay.CallBacks.ApiResponseCallback;
import it.evroza.xpay.CardFormView.CardFormViewMultiline;
import it.evroza.xpay.Models.WebApi.Errors.ApiErrorResponse;
import it.evroza.xpay.Models.WebApi.Responses.HostedPayments.ApiCreaNonceResponse;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.DeviceRootedException;
import it.evroza.xpay.Utils.Exceptions.InvalidCardException;

public class PaymentFragment extends FormFragment {
    FragmentPaymentBinding binding;

    /**
     * Set in onAttach and cleared in onDetach.
     */
    private TopupListener mListener;
    private Order order = null;
    /**
     * Built in onCreateView rather than declared in the layout; onPayClick calls createNonce on
     * it, so a payment needs the view to have been created first.
     */
    private CardFormViewMultiline nexiForm = null;

    public static PaymentFragment newInstance(Order order)
    {
        PaymentFragment fragment = new PaymentFragment();
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        fragment.setArguments(args);
        return fragment;
    }

    public PaymentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_payment, container, false);
        // The order must have been put in the arguments by newInstance; its amount and id feed the
        // nonce request.
        order = (Order) getArguments().getSerializable("order");

        nexiForm = new CardFormViewMultiline(getContext());
        nexiForm.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        binding.nexiLayout.addView(nexiForm);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setHandlers(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TopupListener) {
            mListener = (TopupListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TopupListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public void onPayClick() {
        AndroidUtils.closeSoftKeyboard(getActivity());
        if (validate()) {
            // The dialog is not cancelable, so every path below, both callbacks and both catch
            // blocks, hides it. The environment name in Singletons must match an
            // EnvironmentUtils.Environment constant exactly, since Enum.valueOf throws otherwise.
            final AlertDialog progressDialog = new AlertDialog.Builder(getActivity())
                    .setView(R.layout.load_more_content)
                    .setCancelable(false)
                    .create();
            progressDialog.show();

            try {
                // The amount goes in whole cents, rounded to the nearest: 10.5 becomes 1050 and
                // 19.99 becomes 1999. The transaction code is "CODTRANS-" followed by the order
                // id.
                nexiForm.createNonce(getContext(), Singletons.nexiAlias, Singletons.nexiSecretKey,
                        (int)Math.round(order.getAmount()*100.0d), 978,
                        "CODTRANS-"+order.getId(), EnvironmentUtils.Environment.valueOf(Singletons.nexiEnvironment)
                        ,new ApiResponseCallback<ApiCreaNonceResponse>() {

                    // A call can complete and still report isSuccess as false; both cases are
                    // logged, and the failure message comes from the response's error.
                    @Override
                    public void onSuccess(ApiCreaNonceResponse response) {
                        progressDialog.hide();
                        if (response.isSuccess()) {
                            Log.i("XPAY", "OK, nonce received");
                        } else {
                            Log.i("XPAY", "NON OK, error msg: " + response.getError().getMessage());
                        }
                    }

                    @Override
                    public void onError(ApiErrorResponse errorResponse) {
                        progressDialog.hide();
                        Log.e("XPAY", "ERROR, error msg: " + errorResponse.getError().getMessage());
                    }
                });

            } catch(DeviceRootedException e) {
                // A rooted device stops the payment before any request is made; the dialog is
                // hidden and the stack trace is printed.
                progressDialog.hide();
                Log.e("XPAY", "Rooted device");
                e.printStackTrace();
            }
            catch(InvalidCardException e) {
                // Thrown for invalid card input; after the dialog is hidden, only a log line
                // records it.
                progressDialog.hide();
                Log.e("XPAY", "Invalid card input");
            }
        }
    }

    private boolean validate()
    {
        return true;
    }
}
