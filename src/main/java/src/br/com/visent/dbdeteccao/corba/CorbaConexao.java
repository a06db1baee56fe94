package src.br.com.visent.dbdeteccao.corba;

import java.util.Properties;

import org.omg.CORBA.ORB;

/**
 * Builds corbaloc references for one server and port. iniciaOrb must run before getObjCorba.
 */
public class CorbaConexao {

	private ORB orbCorba;
	private Properties properties; 
	private String servidor;
	private String porta;
	
	public CorbaConexao( String servidor, String porta ) {
		super();
		this.servidor = servidor;
		this.porta = porta;
	}


	public void iniciaOrb(){
		
		String[] args = new String[] { "", "" };
		// The ORB reads its settings from the JVM system properties, so -D options on the command
		// line configure it.
		properties = System.getProperties();
		orbCorba = ORB.init( args, properties );
		
	}
	
	public org.omg.CORBA.Object getObjCorba(String objeto){
		
		// For example, servidor "host", porta "2809" and objeto "GeradorRelatorio" give
		// "corbaloc:iiop:1.0@host:2809/GeradorRelatorio".
		String IOR = "corbaloc:iiop:1.0@" + this.servidor + ":" + this.porta + "/" + objeto;
		org.omg.CORBA.Object objCorba = null;
		
		// Failures, including a missing ORB, are printed and thrown on, so callers report a
		// connection error instead of going on with null.
		try {
			objCorba = orbCorba.string_to_object(IOR);
		} catch (Exception e) {
			System.out.println(e);
			throw e;
		}
		
		return objCorba;
		
	}

}
