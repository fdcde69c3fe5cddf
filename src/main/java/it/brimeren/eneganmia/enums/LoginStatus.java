/*
 * Lists three login states (Logged, Logging, NotLogged) for callers to compare.
 */
package it.brimeren.eneganmia.enums;

public enum LoginStatus {
    Logged, Logging, NotLogged
}
