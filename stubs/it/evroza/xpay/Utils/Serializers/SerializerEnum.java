// Stand-in for the XPay SDK class it.evroza.xpay.Utils.Serializers.SerializerEnum.
package it.evroza.xpay.Utils.Serializers;

public enum SerializerEnum {
    DEFAULT
}
