/*
 * Reformats dates written as yyyy-MM-dd, with or without a time part, to dd/MM/yyyy, dropping any
 * time; input that matches neither pattern is returned unchanged.
 */
package it.brimeren.eneganmia.utils;

import java.text.ParseException;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

public class DateJSONParser {

    public static String parse(String date) {
        try {
            return DateFormatUtils.format(DateUtils.parseDate(date, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"), "dd/MM/yyyy");
        } catch (ParseException e) {
            return date;
        }
    }
}
