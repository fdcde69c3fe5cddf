/*
 * Static helpers for display formatting and unit conversion. They turn a 1-based month number into
 * a month name, hash a string to an MD5 hex digest, render a minutes value as text or as hh:mm:ss,
 * and convert between dp and pixels. The methods share no state and can be called in any order.
 */
package it.brimeren.eneganmia.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormatSymbols;

import org.apache.commons.lang3.StringUtils;

public class Utils {

	/**
	 * The month array is 0-based in the default locale, so mese 3 reads index 2 (March); mese 0
	 * throws ArrayIndexOutOfBoundsException and a null mese throws NullPointerException on
	 * unboxing.
	 */
	public static String monthStringFromNumber(Integer mese) {
		return new DateFormatSymbols().getMonths()[mese - 1];
	}
	
	public static final String md5(final String s) {
        try {
                // Create MD5 Hash
                MessageDigest digest = MessageDigest
                                .getInstance("MD5");
                // getBytes uses the platform default charset, so non-ASCII input hashes according
                // to that charset.
                digest.update(s.getBytes());
                byte messageDigest[] = digest.digest();

                // Create Hex String
                StringBuffer hexString = new StringBuffer();
                for (byte b : messageDigest) {
                        // Masking with 0xFF turns a signed byte into 0–255, so -1 gives "ff" and
                        // not "ffffffff"; padding to two digits keeps the result at 32 hex
                        // characters.
                        String h = Integer.toHexString(0xFF&b);
                        while (h.length() < 2)
                                h = "0" + h;
                        hexString.append(h);
                }
                return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
        }
        // Reached only when MD5 is unavailable.
        return "";
	}
	
	public static String formatTimeFromDouble(Double durata) {
		String formattedTime = "";
		if (durata != null) {
			int durataMin = durata.intValue();
			// The fractional part is a fraction of a minute: (f*100)*60/100 equals f*60,
			// truncated. For example, 2.5 gives 2 min and 30 sec, while 2.0 gives "2 min " with a
			// trailing space and no seconds.
			int durataSec = (int) (((durata - durataMin) * 100 ) * 60 / 100);
			formattedTime = durataMin + " min " + ((durataSec > 0) ? (durataSec+" sec") : "");
		}
		return formattedTime;
	}
	
	public static String formatDurationFromDouble(Double durata) {
		String formattedTime = "";
		if (durata != null) {
			int durataMin = durata.intValue();
			int durataSec = (int) (((durata - durataMin) * 100 ) * 60 / 100);
			// Worked example: 125.25 gives 125 minutes and 15 seconds, which becomes 2 hours and 5
			// minutes, so the result is "02:05:15"; leftPad only pads, so 100 or more hours print
			// in full.
			int durataHour = durataMin / 60;
			durataMin = durataMin - durataHour * 60;
			formattedTime = StringUtils.leftPad(""+durataHour, 2, '0')  + ":" +
							StringUtils.leftPad(""+durataMin, 2, '0') + ":" +
							StringUtils.leftPad(""+durataSec, 2, '0');
		}
		return formattedTime;
	}
	
	/**
	 * The cast truncates the fraction, so 1.5 px becomes 1.
	 */
	public static int dipToPx(final Context context, final int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
		        dp, context.getResources().getDisplayMetrics());
	}
	
	public static double dipToPx(final Context context, final double dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
		        (float) dp, context.getResources().getDisplayMetrics());
	}
	
	/**
	 * This ignores context and reads the system display metrics, scaling by densityDpi/160 and
	 * rounding; at 480 dpi, 10 dp becomes 30 px.
	 */
	public static int dpToPx(final Context context, final int dp){
	    return Math.round(dp*(Resources.getSystem().getDisplayMetrics().densityDpi/160F));
	}

	/**
	 * Divides by the density factor, so at density 3.0, 30 px gives 10 dp.
	 */
	public static double pxToDp(Context mContext, double px) {
		return px / mContext.getResources().getDisplayMetrics().density;
	}

}
