/*
 * Shows an account deletion screen with two buttons: one returns home, the other opens a yes/no
 * confirmation dialog. Only a confirmed yes reaches the host's deleteAccount. The host must
 * implement DeleteAccountFragmentListener, which is checked in onAttach, and every action is
 * forwarded to it, so this fragment deletes nothing itself.
 */
package it.brimeren.eneganmia.fragments;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import it.brimeren.eneganmia.R;
import it.brimeren.eneganmia.databinding.FragmentDeleteAccountBinding;

public class DeleteAccountFragment extends Fragment {

    /**
     * Null outside the span between onAttach and onDetach; onConfirm and backToHome call it
     * without a check, so they rely on being triggered while attached.
     */
    DeleteAccountFragmentListener mListener;
    FragmentDeleteAccountBinding binding;

    public DeleteAccountFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account, container, false);

        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.toHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backToHome();
            }
        });

        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDeleteAccountConfirmation();
            }
        });
    }

    //region ACTIVITY interconnection
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the listener fails with a RuntimeException at attach time rather than on
        // the first click.
        if (context instanceof DeleteAccountFragmentListener) {
            mListener = (DeleteAccountFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement DeleteAccountFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference on detach keeps the fragment from holding on to an activity it no
        // longer belongs to.
        mListener = null;
    }

    /**
     * deleteAccount is called only after the dialog's positive button, and goToHome is called from
     * the home button.
     */
    public interface DeleteAccountFragmentListener {
        void deleteAccount();
        void goToHome();
    }
    //endregion

    @SuppressWarnings("all")
    public void showDeleteAccountConfirmation() {
        // The dialog is built on the activity; dismissing it any way other than the positive
        // button leaves the account untouched.
        new AlertDialog.Builder(getActivity())
                .setTitle("Conferma cancellazione")
                .setMessage("Sei sicuro di voler cancellare il tuo account?")

                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onConfirm();
                    }
                })

                // A null listener allows the button to dismiss the dialog and take no further action.
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    public void onConfirm() {
        mListener.deleteAccount();
    }

    public void backToHome() { mListener.goToHome(); }

}
