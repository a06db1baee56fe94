/*
 * Wraps the remote report generator's drill-down operations for a single user, whose id is fixed
 * when the object is built and sent with every remote call. Each method gets the remote object
 * from CorbaUtil.GeradorRelatorio(), makes one call (or one per column in adicionarColunas), and
 * returns the result or nothing. A COMM_FAILURE becomes a CorbaException with the shared
 * connection message, and an UNKNOWN becomes a CorbaException with a message specific to that
 * operation. Other CORBA system exceptions are runtime exceptions that are not caught here, so
 * they reach the caller unchanged. The class itself does not enforce any order between the calls.
 */
package src.br.com.visent.dbdeteccao.dao;

import java.util.ArrayList;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.UNKNOWN;

import src.br.com.visent.dbdeteccao.corba.CorbaException;
import src.br.com.visent.dbdeteccao.corba.CorbaUtil;
import src.br.com.visent.dbdeteccao.util.Indicador;
import src.br.com.visent.dbdeteccao.util.PropertiesUtil;

public class DrillDAO {
	
	/**
	 * Identifies this user's drill-down session on the server. The constructor replaces the zero
	 * default.
	 */
	private int idUsuario = 0;
	
	public DrillDAO(int usuario){
		idUsuario = usuario;
	}
	
	public String buscarIndicadores() throws CorbaException{
		String indicadores = "";
		
		try {
			// The XML string is returned as the server sends it, without parsing. The empty
			// default only matters if the call returns without assigning.
			indicadores = CorbaUtil.GeradorRelatorio().leIndicadoresXML();
		} catch (COMM_FAILURE e){			
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_BUSCAR_INDICADORES"));
		}		
		
		return indicadores;
	}
	
	public void processoRelatorio(String filtros) throws CorbaException{
		try {
			// The filter string is passed through unchanged. Any validation happens on the server
			// side.
			CorbaUtil.GeradorRelatorio().processaRelatorioDrillDown(idUsuario, filtros);						
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_PROCESSAR"));
		}
	}
	
	public void setPeriodo(String dataHora, int duracaoHoras, int duracaoMin) throws CorbaException{
		try {
			// Both durations are narrowed to short, so values outside -32768..32767 wrap around.
			// For example, 40000 hours would arrive as -25536.
			CorbaUtil.GeradorRelatorio().setPeriodoDrillDown(idUsuario, dataHora, (short) duracaoHoras, (short) duracaoMin);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_SET_PERIODO"));
		}
	}
	
	/**
	 * The list is raw, so every element must be an Indicador or the cast throws
	 * ClassCastException. An empty list makes no remote call.
	 */
	public void adicionarColunas(ArrayList campos) throws CorbaException{
		for(int i = 0; i < campos.size(); i++){
			Indicador indicador = (Indicador)campos.get(i);
			
			try {
				// Columns are sent one call at a time, in list order. If a call fails partway, the
				// earlier columns have already been sent and are not undone. The third argument is
				// the constant 0, and the position is narrowed to short.
				CorbaUtil.GeradorRelatorio().adicionaColunaDrillDown(
						idUsuario, indicador.getNome(), (short)0, (short) indicador.getPosicao());				
			} catch (COMM_FAILURE e){
				throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
			} catch (UNKNOWN e){
				throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_ADICIONAR_COLUNAS"));
			}
		}
	}
	
	public void setQuantidadeCDR(int quantidade) throws CorbaException{
		try {
			CorbaUtil.GeradorRelatorio().setQuantidadeCDRDrillDown(idUsuario, quantidade);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_SET_QUANTIDADE_CDR"));
		}
	}
	
	public void executarRelatorio() throws CorbaException{
		try {
			CorbaUtil.GeradorRelatorio().executaRelatorioDrillDown(idUsuario);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_EXECUCAO"));
		}
	}
	
	/**
	 * The short returned by the server is passed back untouched. This class gives it no range or
	 * meaning.
	 */
	public short getProgressao() throws CorbaException{
		try {
			return CorbaUtil.GeradorRelatorio().getProgressao(idUsuario);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_PROGRESSAO"));
		}
	}
	
	public void abreArquivo() throws CorbaException{
		try {
			CorbaUtil.GeradorRelatorio().abreArquivoRelDrillDown(idUsuario);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_ABRIR_ARQUIVO"));
		}
	}
	
	public int getQtdLinhas() throws CorbaException{
		try {
			// The count comes straight from the server for this user's drill-down report file.
			return CorbaUtil.GeradorRelatorio().getQtdLinhasDrillDown(idUsuario);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_GET_QTD_LINHAS"));
		}
	}
	
	public String getLinha() throws CorbaException{
		try {
			// Each call returns one string from the server. Any loop over the lines is left to the
			// caller.
			return CorbaUtil.GeradorRelatorio().getLinhaDrillDown(idUsuario);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_GET_LINHA"));
		}
	}
	
	public void fechaArquivo() throws CorbaException{
		try {
			CorbaUtil.GeradorRelatorio().fechaArquivoRelDrillDown(idUsuario);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_FECHAR_ARQUIVO"));
		}
	}
	
	public void desconectar() throws CorbaException{
		try {
			// Uses the same user id as every other call, so the whole session for this id is
			// addressed.
			CorbaUtil.GeradorRelatorio().desconectaServCli(idUsuario);			
		} catch (COMM_FAILURE e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"));
		} catch (UNKNOWN e){
			throw new CorbaException(PropertiesUtil.getValorFmt("ERRO_DRILL_DESCONECTAR"));
		}
	}

}
