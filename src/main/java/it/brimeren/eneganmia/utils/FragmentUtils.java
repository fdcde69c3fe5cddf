package it.brimeren.eneganmia.utils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

import it.brimeren.eneganmia.R;

/**
 * Places every screen in MainActivity's content_main container. A replace without back stack
 * starts a new root: the back stack is emptied first, so Back at that screen reaches the exit
 * confirmation.
 */
public class FragmentUtils {

    private static final String ARG_STRING = "string_arg";
    private static final String TAG_SIM_LIST = "SIMLIST";

    private static FragmentUtils instance;

    private FragmentManager fragmentManager;

    /**
     * True while back stack entries are popped on the way to a new screen; fragments read it to
     * skip their exit animation.
     */
    public boolean disableFragmentAnimations = false;

    private FragmentUtils() { }

    public static FragmentUtils getInstance() {
        if (instance == null) {
            instance = new FragmentUtils();
        }
        return instance;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void replaceFragment(Fragment fragment, String tag) {
        replace(fragment, tag, false);
    }

    public void replaceFragmentWithBackstack(Fragment fragment, String tag) {
        replace(fragment, tag, true);
    }

    public void replaceFragmentWithStringArgument(Fragment fragment, String tag, String argument, boolean addToBackStack) {
        Bundle args = new Bundle();
        args.putString(ARG_STRING, argument);
        fragment.setArguments(args);
        replace(fragment, tag, addToBackStack);
    }

    public void replaceFragmentWithStringArrayArgument(Fragment fragment, String tag, ArrayList<String> argument) {
        Bundle args = new Bundle();
        args.putStringArrayList(ARG_STRING, argument);
        fragment.setArguments(args);
        replace(fragment, tag, false);
    }

    /**
     * Adds the fragment over the current screen, outside the back stack, so the name of the top
     * back stack entry still tells which screen it was opened from.
     */
    public void addFragment(Fragment fragment, String tag) {
        fragmentManager.beginTransaction()
                .add(R.id.content_main, fragment, tag)
                .commit();
    }

    /**
     * Removes an open SIM list, pops the back stack down to and including the entry named tag, if
     * there is one, then shows the fragment under that same name.
     */
    public void popBackSIMListAndReplaceFragment(Fragment fragment, String tag) {
        Fragment simList = fragmentManager.findFragmentByTag(TAG_SIM_LIST);
        if (simList != null && simList.isAdded()) {
            fragmentManager.beginTransaction().remove(simList).commit();
        }
        disableFragmentAnimations = true;
        fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        disableFragmentAnimations = false;
        replace(fragment, tag, true);
    }

    private void replace(Fragment fragment, String tag, boolean addToBackStack) {
        if (!addToBackStack && fragmentManager.getBackStackEntryCount() > 0) {
            disableFragmentAnimations = true;
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            disableFragmentAnimations = false;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.content_main, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }
}
