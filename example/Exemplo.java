/*
 * Runs one client session against the report server on localhost, at the port given in args[0]. It
 * logs client 7 in, turns each alarm line into a Log, acknowledges alarm "2", prints log and map
 * pages and one day of history, and runs a drill-down report and reads its lines before logging
 * out. The drill-down calls follow the order that the servidor drill-down handler checks: columns
 * and period set, report run, file opened, then lines read.
 */
import java.util.ArrayList;

import src.br.com.visent.dbdeteccao.corba.CorbaUtil;
import src.br.com.visent.dbdeteccao.corba.Format;
import src.br.com.visent.dbdeteccao.dao.DrillDAO;
import src.br.com.visent.dbdeteccao.dao.HistoricoDAO;
import src.br.com.visent.dbdeteccao.dao.LogDAO;
import src.br.com.visent.dbdeteccao.dao.MapaDAO;
import src.br.com.visent.dbdeteccao.dto.Log;
import src.br.com.visent.dbdeteccao.util.FiltrosLog;
import src.br.com.visent.dbdeteccao.util.Indicador;

/**
 * Example of a client session against the report server at localhost and the port given as the
 * first argument, for example the stand-in of stubs/.
 */
public class Exemplo {

	public static void main(String[] args) throws Exception {
		int cliente = 7;
		// The new instance is not kept: the constructor only sets the port and host that the next
		// init connects to.
		new CorbaUtil(args[0], "localhost");
		CorbaUtil.init();
		System.out.println("login: " + CorbaUtil.GerenciadorUsuarios().login(cliente));
		
		LogDAO logDAO = new LogDAO();
		Format format = new Format(logDAO.getFormato("LOG"), Log.class);
		// Format maps each ';'-separated value onto the Log property named in the LOG header.
		for(String linha : logDAO.buscarAlarmes(cliente, 0, true, "", 2).split("\n")){
			Log log = (Log) format.formatar(linha);
			System.out.println("alarme " + log.getID() + " " + log.getCLASSE() + " " + log.getEVENTO() + " " + log.getDATA_STR());
		}
		
		System.out.println("reconheceu 2: " + logDAO.reconhecerAlarme(cliente, "2"));
		FiltrosLog filtros = new FiltrosLog();
		filtros.setClasse("FRAUDE");
		// Page 1 with 2 rows per page: the first two FRAUDE rows.
		System.out.print("pagina 1 de FRAUDE:\n" + logDAO.buscarLog(cliente, 1, 2, 0, true, filtros.toString(), 0));
		System.out.println("quantidade: " + logDAO.getQuantidadeAlm(cliente));
		
		MapaDAO mapaDAO = new MapaDAO();
		// Page 2 of 2 rows: rows at indexes 2 and 3.
		System.out.print("mapa, pagina 2:\n" + mapaDAO.buscarMapa(cliente, 2, 2, 0, true, "", 0));
		System.out.println("quantidade no mapa: " + mapaDAO.getQuantidadeAlm(cliente));
		
		System.out.print("historico de 16/12/2026:\n" + new HistoricoDAO().buscarHistorico(
				cliente, "", "16/12/2026 00:00:00", "16/12/2026 23:59:59"));
		
		DrillDAO drill = new DrillDAO(cliente);
		System.out.println("indicadores: " + drill.buscarIndicadores());
		// 24 hours and 0 minutes: the servidor handler puts the end 86,400,000 ms after the start.
		drill.setPeriodo("16/12/2026 00:00:00", 24, 0);
		ArrayList colunas = new ArrayList();
		String[] nomes = { "ID", "EVENTO", "QUANTIDADE" };
		for(int i = 0; i < nomes.length; i++){
			Indicador indicador = new Indicador();
			indicador.setNome(nomes[i]);
			// The server orders report columns by this position, not by insertion order.
			indicador.setPosicao(i);
			colunas.add(indicador);
		}
		drill.adicionarColunas(colunas);
		drill.setQuantidadeCDR(10);
		drill.processoRelatorio(filtros.toString());
		drill.executarRelatorio();
		System.out.println("progresso: " + drill.getProgressao());
		drill.abreArquivo();
		int linhas = drill.getQtdLinhas();
		// Reads exactly the reported line count.
		for(int i = 0; i < linhas; i++){
			System.out.println("drill-down: " + drill.getLinha());
		}
		drill.fechaArquivo();
		drill.desconectar();
		
		System.out.println("logout: " + CorbaUtil.GerenciadorUsuarios().logout(cliente));
	}
}
