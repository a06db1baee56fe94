/*
 * Loads the DBDeteccao resource bundle once, at class load, and reads string values from it by
 * key.
 */
package src.br.com.visent.dbdeteccao.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class PropertiesUtil {
	public static ResourceBundle prop;
	
	
	static {
		try {

			prop = ResourceBundle.getBundle("DBDeteccao");

		} catch (MissingResourceException e) {
				e.printStackTrace();
		}
	}
	
	private static final PropertiesUtil properties = new PropertiesUtil();
	
	private PropertiesUtil() {
		
	}
	
	public static String getValorFmt(String chave){
		// Throws MissingResourceException when the key is absent from the bundle.
		return prop.getString(chave);
	}
}
