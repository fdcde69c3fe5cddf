/*
 * Holds one credit counter of a single kind (data, voice or SMS) as available and used amounts;
 * the total is their sum.
 */
package it.brimeren.eneganmia.models;

import java.io.Serializable;

public class Credit implements Serializable {

    public enum Type {
        DATA, VOICE, SMS
    }

    private final Type type;
    private double available;
    private double used;

    public Credit(Type type) {
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public double getAvailable() {
        return available;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public double getUsed() {
        return used;
    }

    public void setUsed(double used) {
        this.used = used;
    }

    /**
     * For example, 2.5 available plus 1.5 used gives a total of 4.0.
     */
    public double getTotal() {
        return available + used;
    }

    public boolean isEmpty() {
        // True when the total is 0 or below, and also when it is NaN, because NaN > 0 is false.
        return !(getTotal() > 0);
    }
}
