package src.br.com.visent.dbdeteccao.corba;

import java.util.Date;

import src.br.com.visent.dbdeteccao.util.DataUtil;

public class CorbaException extends Exception{

	/**
	 * The message is prefixed with the date, as "dd/MM/yyyy HH:mm:ss > msg", on the 24-hour clock.
	 */
	public CorbaException( String msg, Date data ){
		super( DataUtil.getDataFormatada(data, "dd/MM/yyyy HH:mm:ss") + " > " + msg );
	}

	public CorbaException( String msg ){
		super( msg );
	}
	
}
