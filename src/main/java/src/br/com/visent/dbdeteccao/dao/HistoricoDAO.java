/*
 * Fetches a user's alarm history for a date range and filter. It sends the query, then drains the
 * rest of the result in chunks from the server buffer named "RelatorioHistorico" and joins them in
 * arrival order.
 */
package src.br.com.visent.dbdeteccao.dao;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.UNKNOWN;

import src.br.com.visent.dbdeteccao.corba.CorbaException;
import src.br.com.visent.dbdeteccao.corba.CorbaUtil;
import src.br.com.visent.dbdeteccao.util.PropertiesUtil;

public class HistoricoDAO {
	
	public String buscarHistorico(int idUsuario, String filtros, String datai, String dataf) throws CorbaException{
		StringBuffer dados = new StringBuffer();
		
		try {
			// The first chunk comes back from the query call itself. The fixed 50 is sent as a
			// short in the last argument.
			dados.append(CorbaUtil.GeradorRelatorio().buscaHistoricoAlarmes(idUsuario, datai, dataf, filtros, (short) 50));			
	
			String aux;
			
			// reads the remaining chunks until the server returns an empty buffer
			while(true){
				aux = CorbaUtil.GeradorRelatorio().getBuffer(idUsuario, "RelatorioHistorico");
				// Only an exact empty string ends the loop. A null chunk would throw
				// NullPointerException here.
				if(aux.equalsIgnoreCase("")) break;
				dados.append(aux);
			}
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_BUSCAR_LOG"));
		}
		
		return dados.toString();
	}
}
