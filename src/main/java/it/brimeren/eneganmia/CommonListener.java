/*
 * Declares a single boolean query, isLoggedInWithFacebook, for implementers to answer.
 */
package it.brimeren.eneganmia;

public interface CommonListener {
    boolean isLoggedInWithFacebook();
}
