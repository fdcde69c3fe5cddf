/*
 * Thirteen public int constants, numbered 0 through 12 with _all taking 0, give each listed name a
 * fixed integer identifier that code can refer to.
 */
package it.brimeren.eneganmia;

public class BR {
    public static final int _all = 0;
    public static final int bill = 1;
    public static final int codePDR = 2;
    public static final int codePOD = 3;
    public static final int codeTLC = 4;
    public static final int handlers = 5;
    public static final int name = 6;
    public static final int news = 7;
    public static final int pdr = 8;
    public static final int pod = 9;
    public static final int request = 10;
    public static final int tlc = 11;
    public static final int user = 12;
}
