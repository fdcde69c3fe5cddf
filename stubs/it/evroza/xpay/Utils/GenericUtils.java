// Stand-in for the XPay SDK class it.evroza.xpay.Utils.GenericUtils.
package it.evroza.xpay.Utils;

import it.evroza.xpay.Models.Error;

import java.lang.reflect.Field;
import java.util.Arrays;

public final class GenericUtils {

    public static String addZeroToDate(String value) {
        return value.length() == 1 ? "0" + value : value;
    }

    public static <T> T[] joinArrayGeneric(T[][] arrays) {
        int length = 0;
        for (T[] array : arrays) length += array.length;
        T[] result = Arrays.copyOf(arrays[0], length);
        int offset = arrays[0].length;
        for (int i = 1; i < arrays.length; i++) {
            System.arraycopy(arrays[i], 0, result, offset, arrays[i].length);
            offset += arrays[i].length;
        }
        return result;
    }

    public static int countOccu(String value, char c) {
        int count = 0;
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) == c) count++;
        }
        return count;
    }

    // Only nested SDK models are flattened into the MAC: the error object and enums never are.
    public static boolean isXPaySDK(Field field) {
        Class<?> type = field.getType();
        return type.getName().startsWith("it.evroza.xpay.Models.") && type != Error.class && !type.isEnum();
    }
}
