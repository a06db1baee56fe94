/*
 * Map-view version of the paged alarm query, its column format and its alarm count. The count
 * reads the "RelatorioLogAlarmesMapa" buffer, which is separate from LogDAO's log buffer. Each
 * method makes one remote call and turns COMM_FAILURE and UNKNOWN into a CorbaException. Even so,
 * an UNKNOWN failure from the query or the format call uses the log-search message,
 * ERRO_BUSCAR_LOG.
 */
package src.br.com.visent.dbdeteccao.dao;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.UNKNOWN;

import src.br.com.visent.dbdeteccao.corba.CorbaException;
import src.br.com.visent.dbdeteccao.corba.CorbaUtil;
import src.br.com.visent.dbdeteccao.util.PropertiesUtil;

public class MapaDAO {
	public String buscarMapa(int idUsuario, int pagina, int paginacao, int ordenacao, boolean crescente, String filtro, int buffer) throws CorbaException{		
		
		String dadosStr = "";
			
		try {
			// Every numeric argument is narrowed to short, so inputs above 32767 wrap around.
			dadosStr = CorbaUtil.GeradorRelatorio().
				buscaPaginaAlarmesMapa(idUsuario, (short)pagina, (short)
						paginacao, (short)ordenacao, crescente, filtro, (short) buffer);			
		
		} catch (COMM_FAILURE e){			
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_BUSCAR_LOG"));
		}		

		return dadosStr;		
	}
	
	public String[] getFormato() throws CorbaException{
		String formato = "";
		
		try {			
			formato = CorbaUtil.GeradorRelatorio().buscaFormatoAlarmeMapa();
		} catch (COMM_FAILURE e){			
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_BUSCAR_LOG"));
		}		
		
		// Splitting on ";" drops trailing empty fields, so "x;y;" gives two elements.
		return formato.split(";");
	}

	public int getQuantidadeAlm(int idUsuario) throws CorbaException{
		int qtd = 0;
		
		try {
			// The buffer name picks the map report, so this count can differ from
			// LogDAO.getQuantidadeAlm for the same user.
			qtd = CorbaUtil.GeradorRelatorio().getQtdAlarmes(idUsuario, "RelatorioLogAlarmesMapa");
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_BUSCAR_QTD_ALARME"));
		}
		
		return qtd;
	}

}
