/*
 * Declares an empty public class with no fields, methods or explicit constructors.
 */
package it.brimeren.eneganmia;

public class DataBindingTriggerClass {
}
