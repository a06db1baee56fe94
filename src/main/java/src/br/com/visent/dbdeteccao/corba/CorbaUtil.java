/*
 * Holds one process-wide CORBA connection and the two remote facades in static fields. init builds
 * a CorbaConexao from the static servidor and porta, starts its ORB and resolves both facades. The
 * GeradorRelatorio and GerenciadorUsuarios accessors return the cached facade, and resolve it
 * again if it is null. Any failure to connect or resolve becomes a CorbaException carrying the
 * ERRO_CONEXAO_CORBA message.
 */
package src.br.com.visent.dbdeteccao.corba;

import src.br.com.visent.dbdeteccao.corba.Interfaces.IGeradorRelatorioFacade;
import src.br.com.visent.dbdeteccao.corba.Interfaces.IGeradorRelatorioFacadeHelper;
import src.br.com.visent.dbdeteccao.corba.Interfaces.IGerenciadorUsuariosFacade;
import src.br.com.visent.dbdeteccao.corba.Interfaces.IGerenciadorUsuariosFacadeHelper;
import src.br.com.visent.dbdeteccao.util.PropertiesUtil;

public class CorbaUtil {
	
	
	private static CorbaConexao conexao = null;
	public static String porta 		= "";
	public static String servidor 	= "";
	
	//Objetos
	private static IGeradorRelatorioFacade 	geradorRelatorio = null;
	private static	IGerenciadorUsuariosFacade 	gerenciadorUsuarios   = null;
	
	/**
	 * Writes the shared static port and server, so these values apply to every later init call,
	 * not just to this instance.
	 */
	public CorbaUtil(String porta, String servidor){
		CorbaUtil.porta = porta;
		CorbaUtil.servidor = servidor;
	}
	
	/**
	 * Call before the accessors, because each init replaces the connection and both facades. It
	 * returns true or throws, and never returns false.
	 */
	public static boolean init() throws CorbaException{
		conexao = new CorbaConexao( servidor, porta );
		System.err.println("Porta:" + porta +". Servidor:" + servidor  + ". Conexao:" + conexao);
		
		try {
			conexao.iniciaOrb();
			// getObjCorba throws when the reference cannot be built, and narrow throws when the
			// server cannot be reached, so both end in the CorbaException below.
			geradorRelatorio   	= IGeradorRelatorioFacadeHelper.narrow( conexao.getObjCorba("GeradorRelatorio"));
			gerenciadorUsuarios = IGerenciadorUsuariosFacadeHelper.narrow( conexao.getObjCorba("GerenciadorUsuarios"));
			return true;
		} catch (Exception e) {
			throw new CorbaException( PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA") );
		}
	}
	
	public static IGeradorRelatorioFacade GeradorRelatorio() throws CorbaException {
		
		// Before init, conexao is null; the resulting NullPointerException is caught below and
		// reported as a CorbaException.
		if( geradorRelatorio == null ){
			try {
				geradorRelatorio   	= IGeradorRelatorioFacadeHelper.narrow( conexao.getObjCorba("GeradorRelatorio"));
			} catch (Exception e) {
				throw new CorbaException( PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA") );
			}
		}

		return geradorRelatorio;
	}

	public static IGerenciadorUsuariosFacade GerenciadorUsuarios() throws CorbaException {
		
		if( gerenciadorUsuarios == null ){
			try {
				gerenciadorUsuarios   	= IGerenciadorUsuariosFacadeHelper.narrow( conexao.getObjCorba("GerenciadorUsuarios"));
			} catch (Exception e) {
				throw new CorbaException( PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA") );
			}
		}
		
		return gerenciadorUsuarios;
	}
}
