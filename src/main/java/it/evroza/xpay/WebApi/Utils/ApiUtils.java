package it.evroza.xpay.WebApi.Utils;

import com.google.gson.annotations.SerializedName;

import it.evroza.xpay.Models.WebApi.Config.MacPair;
import it.evroza.xpay.Utils.GenericUtils;
import it.evroza.xpay.WebApi.Annotations.MacParameter;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Util Class to handle api utils
 */
public final class ApiUtils {

    private static final String TAG = "ApiUtils";

    /**
     * Useful method to get easily the URI of an API request from reflection
     *
     * @param cls               The class where to search the method
     * @param methodName        The method name that you want to search
     * @param parameterTypes    The parameter's method types (if any)
     * @param <T>               The type/class of API object
     * @return The stringified URI of the API
     */
    public static <T> String getURIByAPI(final Class<T> cls, final String methodName, final Class[] parameterTypes) {
        // Only NoSuchMethodException is caught, and in that case null is returned.
        String URI = null;
        try {
            URI = cls.getDeclaredMethod(methodName, parameterTypes).getAnnotation(it.evroza.xpay.WebApi.Annotations.URI.class).uriName();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return URI;
    }

    /**
     * Util to explode the object to be inserted in the MAC
     *
     * @param fields The fields of the object
     * @param object The object to explode
     * @param <T> The type/class of API object
     * @return The array of MACPairs (paramName-paramValue)
     */
    public static <T> MacPair[] getParametersByAPI(final Field[] fields, final T object) {
        // Values from one nested level are flattened into a single map keyed by Field.
        Map<Field, Object> elementsInMethods = explodeCustomObjects(fields, object);
        // Pairs are keyed by MacParameter.priority. Fields sharing a priority keep only one pair,
        // chosen by HashMap iteration order.
        Map<Integer, MacPair> macPairs = new HashMap<>();
        for (Map.Entry<Field, Object> elementInMethod : elementsInMethods.entrySet()) {
            MacParameter macParameter = elementInMethod.getKey().getAnnotation(MacParameter.class);
            SerializedName serializedName = elementInMethod.getKey().getAnnotation(SerializedName.class);
            // A field needs both @SerializedName and @MacParameter to enter the MAC. The JSON name
            // is used as the parameter name.
            if (serializedName != null) {
                String paramName = serializedName.value();
                if (macParameter != null) {
                    MacPair macPair = null;
                    // A null value is skipped when skipIfNull is set. Otherwise it is included as
                    // an empty string.
                    if (elementInMethod.getValue() != null) {
                        macPair = new MacPair(paramName, elementInMethod.getValue().toString());
                    } else if (!macParameter.skipIfNull()) {
                        macPair = new MacPair(paramName, "");
                    }

                    if (macPair != null) {
                        macPairs.put(macParameter.priority(), macPair);
                    }
                }
            }
        }
        // TreeMap gives ascending priority order, e.g. priorities 3, 1, 2 come out as 1, 2, 3.
        TreeMap<Integer, MacPair> sortedMap = new TreeMap<>(macPairs);
        return sortedMap.values().toArray(new MacPair[sortedMap.size()]);
    }

    /**
     * Utility that retrieve all the objects and subobjects from the declared fields
     * @param fields The fields to explode
     * @param object The object to be exploded
     * @param <T> The type/class of API object
     * @return The map containing all subobjects with fields and values
     */
    private static <T> Map<Field, Object> explodeCustomObjects(final Field[] fields, final T object) {
        Map<Field, Object> result = new HashMap<>();
        // getMethods lists public methods only, including inherited ones.
        Method[] publicMethods = object.getClass().getMethods();

        for (Field field : fields) {
            // An SDK-typed field is matched to any getter whose name ends with the field name,
            // ignoring case. For example, field order matches getOrder.
            if (GenericUtils.isXPaySDK(field)) {
                for (Method elementMethod : publicMethods) {
                    if (elementMethod.getName().startsWith("get") && elementMethod.getName().toUpperCase().endsWith(field.getName().toUpperCase())) {
                        try {
                            Object superElement = elementMethod.invoke(object);
                            Field[] declaredFields = field.getType().getDeclaredFields();
                            // Only methods declared on the field's type are searched here, not
                            // inherited ones.
                            Method[] declaredMethods = field.getType().getDeclaredMethods();
                            for (Field subElement : declaredFields) {
                                for (Method method : declaredMethods) {
                                    try {
                                        if (isGetterOf(method, subElement)) {
                                            // Sub-fields are stored under their own Field, and the
                                            // nested object itself is not added. A null nested
                                            // object gives null sub-values.
                                            result.put(subElement, superElement == null ? null : method.invoke(superElement));
                                        }
                                    } catch (IllegalAccessException ex) {
                                        ex.printStackTrace();
                                    } catch (InvocationTargetException ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }

                    }
                }
            } else {
                // Plain fields are read through their exact getter.
                for (Method method : publicMethods) {
                    if (isGetterOf(method, field)) {
                        try {
                            result.put(field, method.invoke(object));
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Verifies if is the getter of the corresponding field
     *
     * @param method Method to verify
     * @param field Field to verify
     * @return true if the method is the getter, false otherwise
     */
    private static boolean isGetterOf(Method method, Field field) {
        // This builds "get" plus the name with its first letter capitalized, e.g. amount gives
        // getAmount. Boolean "is" getters never match.
        return method.getName().equals("get" + field.getName().substring(0,1).toUpperCase() + field.getName().substring(1));
    }
}
