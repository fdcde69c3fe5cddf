// Stand-in for the XPay SDK: what its API groups share (the context and the selected environment).
package it.evroza.xpay.WebApi.Classes;

import android.content.Context;

import it.evroza.xpay.Utils.APIUrls;
import it.evroza.xpay.Utils.EnvironmentUtils;

import java.io.Serializable;

public abstract class ApiGroup implements Serializable {

    protected transient Context context;
    protected EnvironmentUtils.Environment environment = EnvironmentUtils.Environment.TEST;

    ApiGroup(Context context) {
        this.context = context;
    }

    public void setEnvironment(EnvironmentUtils.Environment environment) {
        this.environment = environment;
        APIUrls.BASE_DOMAIN = EnvironmentUtils.getBaseDomain(context, environment);
    }
}
