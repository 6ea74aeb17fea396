// Stands in for the Base64 part of the Encryption library (anywheresoftware.b4a.agraham.encryption):
// decodes Base64 text to a string, through android.util.Base64.
package anywheresoftware.b4a.agraham.encryption;

import java.io.UnsupportedEncodingException;

public class Base64 {
	public String DecodeStoS(String text, String charset) throws UnsupportedEncodingException {
		return new String(android.util.Base64.decode(text, android.util.Base64.DEFAULT), charset);
	}
}
