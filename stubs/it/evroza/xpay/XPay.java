// Stand-in for the XPay SDK class it.evroza.xpay.XPay.
package it.evroza.xpay;

import android.content.Context;

import it.evroza.xpay.Models.WebApi.Config.MacConfig;
import it.evroza.xpay.Utils.CardFormat;
import it.evroza.xpay.Utils.EnvironmentUtils;
import it.evroza.xpay.Utils.Exceptions.DeviceRootedException;

import java.util.Map;

public class XPay {

    public static MacConfig macConfig;
    public static Map<String, CardFormat> cardConfig;

    public it.evroza.xpay.WebApi.Classes.FrontOffice FrontOffice;
    public it.evroza.xpay.WebApi.Classes.HostedPayments HostedPayments;

    public XPay(Context context, String secretKey) throws DeviceRootedException {
        if (EnvironmentUtils.isDeviceRooted(context)) {
            throw new DeviceRootedException();
        }
        macConfig = new MacConfig(secretKey);
        FrontOffice = new it.evroza.xpay.WebApi.Classes.FrontOffice(context);
        HostedPayments = new it.evroza.xpay.WebApi.Classes.HostedPayments(context);
    }
}
