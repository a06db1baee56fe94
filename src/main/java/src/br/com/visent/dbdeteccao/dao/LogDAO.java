/*
 * Alarm-log queries on the remote report generator for a given user. buscarAlarmes returns the
 * query result plus every following chunk from the "RelatorioLogAlarmes" buffer, buscarLog fetches
 * one page in a single call, and getQuantidadeAlm counts alarms under that same buffer name.
 * getFormato and buscaFormatoLog make the same format request; only getFormato splits the result
 * on semicolons. Most methods map COMM_FAILURE and UNKNOWN to CorbaException messages, while
 * buscarAlarmes maps any Throwable to the connection message.
 */
package src.br.com.visent.dbdeteccao.dao;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.UNKNOWN;

import src.br.com.visent.dbdeteccao.corba.CorbaException;
import src.br.com.visent.dbdeteccao.corba.CorbaUtil;
import src.br.com.visent.dbdeteccao.util.PropertiesUtil;

public class LogDAO {
	
	public String buscarAlarmes(int idUsuario, int ordenacao, boolean crescente, String filtro, int buffer) throws CorbaException{		
		
		String dadosStr = "";
		
		try {			
			// Sort order and buffer size are narrowed to short, so values above 32767 wrap to
			// negative numbers.
			dadosStr = CorbaUtil.GeradorRelatorio().buscaAlarmes(idUsuario, (short)
					ordenacao, crescente, filtro, (short)buffer);
			
			String temp = CorbaUtil.GeradorRelatorio().getBuffer(idUsuario, "RelatorioLogAlarmes");

			// reads the remaining chunks until the server returns an empty buffer
			while(temp.length()>0){
				// Chunks are appended in arrival order until getBuffer returns a zero-length
				// string.
				dadosStr += temp;
				temp = CorbaUtil.GeradorRelatorio().getBuffer(idUsuario, "RelatorioLogAlarmes");
			}
			
			System.out.println(dadosStr);			
			
		} catch (Throwable e){
			e.printStackTrace();
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		}			

		return dadosStr;		
	}
	
	public String buscarLog(int idUsuario, int pagina, int paginacao, int ordenacao, boolean crescente, String filtro, int buffer) throws CorbaException{		
		
		String dadosStr = "";
			
		try {
			// Page number, page size, sort order and buffer size are all narrowed to short before
			// the call.
			dadosStr = CorbaUtil.GeradorRelatorio().
				buscaPaginaAlarmes(idUsuario, (short)pagina, (short)
						paginacao, (short)ordenacao, crescente, filtro, (short) buffer);			
		
		} catch (COMM_FAILURE e){			
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_BUSCAR_LOG"));
		}		

		return dadosStr;		
	}
	
	public String[] getFormato(String tipo) throws CorbaException{
		String formato = "";
		
		try{
			formato = CorbaUtil.GeradorRelatorio().buscaFormatoAlarme(tipo);			
		} catch (COMM_FAILURE e){			
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_BUSCAR_LOG"));
		}		
		
		// Trailing empty fields are dropped by split. For example, "a;b;;" yields ["a", "b"].
		return formato.split(";");
	}
	
	public boolean reconhecerAlarme(int idUsuario, String chave) throws CorbaException{
		boolean reconheceu = false;
		
		try {
			reconheceu = CorbaUtil.GeradorRelatorio().reconheceAlarme(idUsuario, chave);
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_RECONHECER_ALARME"));
		}
		
		return reconheceu;
	}
	
	public int getQuantidadeAlm(int idUsuario) throws CorbaException{
		int qtd = 0;
		
		try {
			// Uses the same buffer name as buscarAlarmes, so the count refers to that report.
			qtd = CorbaUtil.GeradorRelatorio().getQtdAlarmes(idUsuario, "RelatorioLogAlarmes");
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_BUSCAR_QTD_ALARME"));
		}
		
		return qtd;
	}

	public String buscaFormatoLog(String tipo) throws CorbaException{
		String formato = "";
		
		try {
			formato = CorbaUtil.GeradorRelatorio().buscaFormatoAlarme(tipo);
		} catch (COMM_FAILURE e){			
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_BUSCAR_LOG"));
		}
		
	// Returns the same text that getFormato splits, without splitting it.
	return formato;
	}


}
