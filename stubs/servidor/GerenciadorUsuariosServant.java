package servidor;

import java.util.HashSet;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

import src.br.com.visent.dbdeteccao.corba.Interfaces.IGerenciadorUsuariosFacadeHelper;

/**
 * Part of the stand-in report server (stubs/), not of the client: the remote GerenciadorUsuarios
 * object. It only keeps which clients are logged in; no password or account is checked.
 */
public class GerenciadorUsuariosServant extends Servant implements InvokeHandler {
	
	private HashSet<Integer> logados = new HashSet<Integer>();
	
	public String[] _all_interfaces(POA poa, byte[] id) {
		return new String[] { IGerenciadorUsuariosFacadeHelper.id() };
	}
	
	/**
	 * login answers 0 and marks the client, or 1 if it already was logged in; logout answers 0 and
	 * forgets it, or 1 if it was not.
	 */
	public synchronized OutputStream _invoke(String operacao, InputStream in, ResponseHandler rh) {
		boolean mudou;
		if (operacao.equals("login")) mudou = logados.add(in.read_long());
		else if (operacao.equals("logout")) mudou = logados.remove(in.read_long());
		else throw new BAD_OPERATION(operacao);
		
		OutputStream out = rh.createReply();
		out.write_short((short) (mudou ? 0 : 1));
		return out;
	}
}
