// Stand-in for the XPay SDK class it.evroza.xpay.WebApi.Annotations.MacParameter.
package it.evroza.xpay.WebApi.Annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface MacParameter {

    int priority();

    boolean skipIfNull() default false;
}
