/*
 * Holds the settings for building a request MAC and computes it: getParametricMAC gathers the
 * annotated fields of a request object, createMessage joins their names and values with the
 * separators and the secret key, and MACpuro hashes the text into lowercase hex digits. The
 * algorithm, separators, onlyValues flag and output options are read from the shared
 * XPay.macConfig instance, while the secret key comes from the instance the method is called on. A
 * setting therefore changes the output only when it is set on the instance held in XPay.macConfig.
 */
package it.evroza.xpay.Models.WebApi.Config;

import android.util.Base64;

import it.evroza.xpay.Utils.Exceptions.MacException;
import it.evroza.xpay.Utils.GenericUtils;
import it.evroza.xpay.WebApi.Annotations.MacParameterBaseExclusion;
import it.evroza.xpay.WebApi.Utils.ApiUtils;
import it.evroza.xpay.XPay;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MacConfig {
	
	private String internalSeparator = "=";
	private String externalSeparator = "";
	private String algorithm = "SHA1";
	private boolean isUppercase;
	private static final String TAG = "MacConfig";
	private String secretKey;
	private boolean isBase64Encode;
	private boolean isUrlEncode;
	private boolean isOnlyValues;

	public MacConfig(String secretKey){
		this.secretKey = secretKey;
	}

	public void setInternalSeparator(String internalSeparator) {
		this.internalSeparator = internalSeparator;
	}

	public void setExternalSeparator(String externalSeparator) {
		this.externalSeparator = externalSeparator;
	}

	public void setAlgorithm(String algorithm) {
		this.algorithm = algorithm;
	}

	public void setUppercase(boolean isUppercase) {
		this.isUppercase = isUppercase;
	}

	public String getInternalSeparator() { return internalSeparator; }

	public String getExternalSeparator() { return externalSeparator; }

	public String getAlgorithm(){
		return algorithm;
	}

	public boolean isUppercase() {
		return isUppercase;
	}

	public String getSecretKey(){ return secretKey; }

	public boolean isbase64Encode() {return isBase64Encode; }

	public void setBase64Encode(boolean base64Encode) { this.isBase64Encode = base64Encode; }

	public boolean isUrlEncode() { return isUrlEncode; }

	public void setUrlEncode(boolean urlEncode) { this.isUrlEncode = urlEncode; }

	public boolean isOnlyValues() { return isOnlyValues; }

	public void setOnlyValues(boolean onlyValues) { this.isOnlyValues = onlyValues; }

	public  <T> String getParametricMAC(T obj) throws UnsupportedEncodingException, MacException {
		MessageDigest md;
		String message;
		byte[] result;

		MacPair[] mac;
		// A request class annotated with MacParameterBaseExclusion contributes only its own
		// fields; otherwise the fields of its direct superclass, such as the timestamp and apiKey
		// of the base request, are joined in front of its own.
		if ( obj.getClass().getAnnotation(MacParameterBaseExclusion.class) != null ) {
			mac = ApiUtils.getParametersByAPI(obj.getClass().getDeclaredFields(), obj);
		} else {
			mac = ApiUtils.getParametersByAPI(GenericUtils.joinArrayGeneric(new Field[][]{obj.getClass().getSuperclass().getDeclaredFields(), obj.getClass().getDeclaredFields()}), obj);
		}

		String[] pvNames = new String[mac.length];
		String[] pvValues = new String[mac.length];
		for(int i = 0; i<mac.length; i++){
			pvNames[i] = mac[i].getKey();
			pvValues[i] = mac[i].getValue();
		}
		int i1_len = pvNames.length;
		int i2_len = pvValues.length;

		if (i1_len != i2_len) {
			throw new MacException("getParametricMAC: i pvNames e i pvValues devono avere la stessa lunghezza! " + i1_len + "!=" + i2_len);
		} else {
			message = this.createMessage(pvNames, pvValues, this.getSecretKey());
			try {
				md = MessageDigest.getInstance(XPay.macConfig.getAlgorithm());
			} catch (NoSuchAlgorithmException nsae) {
				throw new RuntimeException("Algoritmo per il MAC (" + XPay.macConfig.getAlgorithm() + ") non trovato");
			}
			// The message is turned into bytes as ISO-8859-15 before hashing, so any character
			// outside that set is replaced by the encoder and the MAC changes accordingly.
			result = this.MACpuro(md, message, "ISO-8859-15");

			String finalResult;
			// With Base64 on, the hex text itself is encoded, not the raw digest; otherwise the
			// hex text is returned as a string.
			if ( XPay.macConfig.isbase64Encode()) {
				finalResult = Base64.encodeToString(result, Base64.NO_WRAP);
			}else{
				finalResult = new String(result);
			}

			if ( XPay.macConfig.isUrlEncode() )
				finalResult = URLEncoder.encode(finalResult);

			if ( XPay.macConfig.isUppercase() )
				finalResult = finalResult.toUpperCase();
			return finalResult;
		}
	}

	/**
	 * Example with the defaults, pairs a=1 and b with a null value, and key K: the message is
	 * a=1b=K; with onlyValues set it is 1K. A null value adds nothing, but its name and separators
	 * still appear.
	 */
	private String createMessage( String[] pvNames, String[] pvValues, String secretKey ) {
		StringBuilder resultTemp = new StringBuilder();


		for (int i = 0; i < pvValues.length; i++) {
			if ( !XPay.macConfig.isOnlyValues) {
				resultTemp.append(pvNames[i]);
				resultTemp.append(XPay.macConfig.getInternalSeparator());
			}
			if (pvValues[i] != null) {
				resultTemp.append(pvValues[i]);
			}
			resultTemp.append(XPay.macConfig.getExternalSeparator());
		}
		resultTemp.append(secretKey);
		return resultTemp.toString();
	}

	private byte[] MACpuro( MessageDigest md, String message, String charset ) throws UnsupportedEncodingException {
		String tmp_s;
		String s = "";
		//aggiungo zeri in testa dove necessario
		byte[] digest;
		digest = md.digest(message.getBytes(charset));
		// Integer.toHexString sign-extends negative bytes, so -102 gives ffffff9a and only the
		// last two digits 9a are kept, while 5 gives 5 and is padded to 05; every byte thus
		// becomes exactly two digits.
		for (byte aDigest : digest) {
			tmp_s = Integer.toHexString(aDigest);
			if (tmp_s.length() > 2) {
				tmp_s = tmp_s.substring(tmp_s.length() - 2);
			} else if (tmp_s.length() == 2) {
				tmp_s = Integer.toHexString(aDigest);
			} else {
				tmp_s = "0" + Integer.toHexString(aDigest);
			}
			s += tmp_s;
		}
		return s.getBytes();
	}
}
