package src.br.com.visent.dbdeteccao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataUtil {
	
	/**
	 * Formats data with a SimpleDateFormat pattern, for example "dd/MM/yyyy HH:mm:ss".
	 */
	public static String getDataFormatada(Date data, String formato){
		return new SimpleDateFormat(formato).format(data);
	}
	
	/**
	 * Reads a "yyyyMMddHHmmss" text, for example "20261216000000", and gives its time in
	 * milliseconds. A text in another form throws IllegalArgumentException.
	 */
	public static long dataInMillis(String data){
		try {
			return new SimpleDateFormat("yyyyMMddHHmmss").parse(data).getTime();
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
