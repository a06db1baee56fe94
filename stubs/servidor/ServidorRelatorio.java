package servidor;

import java.util.Properties;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.Servant;

/**
 * Stand-in for the remote report server, which this project cannot have (stubs/, not part of the
 * client). One ORB listens on localhost at the given port, and the objects GeradorRelatorio and
 * GerenciadorUsuarios are reached by corbaloc at that port.
 * 
 * Start: ServidorRelatorio porta [arquivo], where arquivo is the alarm table, stubs/alarmes.txt
 * unless given.
 */
public class ServidorRelatorio {
	
	public static void main(String[] args) throws Exception {
		ORB orb = iniciar(Integer.parseInt(args[0]), args.length > 1 ? args[1] : "stubs/alarmes.txt");
		System.out.println("Servidor de relatorios em localhost:" + args[0]);
		orb.run();
	}
	
	/**
	 * Starts the ORB and registers both objects; the ORB answers on its own threads.
	 */
	public static ORB iniciar(int porta, String arquivo) throws Exception {
		Properties propriedades = new Properties();
		propriedades.setProperty("com.sun.corba.ee.ORBServerHost", "localhost");
		propriedades.setProperty("com.sun.corba.ee.ORBServerPort", String.valueOf(porta));
		ORB orb = ORB.init(new String[0], propriedades);
		
		POA raiz = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
		raiz.the_POAManager().activate();
		registrar(orb, raiz, "GeradorRelatorio", new GeradorRelatorioServant(new TabelaAlarmes(arquivo)));
		registrar(orb, raiz, "GerenciadorUsuarios", new GerenciadorUsuariosServant());
		return orb;
	}
	
	private static void registrar(ORB orb, POA raiz, String chave, Servant servant) throws Exception {
		((com.sun.corba.ee.org.omg.CORBA.ORB) orb).register_initial_reference(chave, raiz.servant_to_reference(servant));
	}
}
