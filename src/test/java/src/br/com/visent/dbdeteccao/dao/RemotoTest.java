/*
 * Starts the servidor report server once for the class, on a free port and loaded from the alarm
 * file, and points CorbaUtil at it. All tests share that static connection. Each test uses its own
 * client number, so the chunk buffers, row counts and drill-down reports the server keeps per
 * client do not mix.
 */
package src.br.com.visent.dbdeteccao.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.ArrayList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

import servidor.ServidorRelatorio;
import src.br.com.visent.dbdeteccao.corba.CorbaException;
import src.br.com.visent.dbdeteccao.corba.CorbaUtil;
import src.br.com.visent.dbdeteccao.corba.Format;
import src.br.com.visent.dbdeteccao.corba.Interfaces.IGeradorRelatorioFacadeHelper;
import src.br.com.visent.dbdeteccao.dto.Log;
import src.br.com.visent.dbdeteccao.util.Indicador;
import src.br.com.visent.dbdeteccao.util.PropertiesUtil;

/**
 * Each remote job through CorbaUtil and the DAOs, against the stand-in server of stubs/ started
 * in this JVM on a free loopback port.
 */
public class RemotoTest {
	
	private static String porta;
	
	/**
	 * Binding port 0 lets the system pick a free port; the socket is closed so that the server can
	 * take the port.
	 */
	private static String portaLivre() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return String.valueOf(socket.getLocalPort());
		}
	}
	
	@BeforeAll
	public static void iniciaServidor() throws Exception {
		porta = portaLivre();
		ServidorRelatorio.iniciar(Integer.parseInt(porta), "stubs/alarmes.txt");
		new CorbaUtil(porta, "localhost");
		CorbaUtil.init();
	}
	
	/**
	 * Keeps each line's text before its first ';' and turns newlines into commas; for example
	 * "6;x\n5;y\n" becomes "6,5,".
	 */
	private static String ids(String linhas) {
		return linhas.replaceAll("(?m);.*$", "").replace("\n", ",");
	}

	@Test
	public void conectaOuFalhaComErroDeConexao() throws Exception {
		assertTrue(CorbaUtil.init());
		assertTrue(CorbaUtil.GeradorRelatorio().buscaFormatoAlarmeMapa().startsWith("integer:ID;"));
		
		// Points at a port just found free, where no server was started, so init must fail.
		new CorbaUtil(portaLivre(), "localhost");
		try {
			CorbaException erro = assertThrows(CorbaException.class, () -> CorbaUtil.init());
			assertEquals(PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA"), erro.getMessage());
		} finally {
			// Reconnects to the real port so that later tests still find a working connection.
			new CorbaUtil(porta, "localhost");
			CorbaUtil.init();
		}
	}
	
	@Test
	public void loginELogout() throws Exception {
		// The servidor answers 0 when the client was not yet logged in and 1 when it already was;
		// logout mirrors this.
		assertEquals(0, CorbaUtil.GerenciadorUsuarios().login(1));
		assertEquals(1, CorbaUtil.GerenciadorUsuarios().login(1));
		assertEquals(0, CorbaUtil.GerenciadorUsuarios().logout(1));
		assertEquals(1, CorbaUtil.GerenciadorUsuarios().logout(1));
	}
	
	@Test
	public void referenciaPassaPorAny() throws Exception {
		// Passes the reference through insert and extract on an Any and expects a working proxy
		// back.
		Any any = ORB.init(new String[0], System.getProperties()).create_any();
		IGeradorRelatorioFacadeHelper.insert(any, CorbaUtil.GeradorRelatorio());
		
		assertTrue(IGeradorRelatorioFacadeHelper.extract(any).leIndicadoresXML().contains("nome=\"ID\" posicao=\"0\""));
	}
	
	@Test
	public void buscaAlarmesEmPedacos() throws Exception {
		LogDAO dao = new LogDAO();
		
		// Expects all six rows in descending order, although the last argument is 2.
		assertEquals("6,5,4,3,2,1,", ids(dao.buscarAlarmes(2, 0, false, "", 2)));
		assertEquals(6, dao.getQuantidadeAlm(2));
	}
	
	@Test
	public void paginaDoLogEFormato() throws Exception {
		LogDAO dao = new LogDAO();
		// Page 2 of 2 rows under the FRAUDE filter; a filter is "field:op:value\n".
		String pagina = dao.buscarLog(3, 2, 2, 0, true, "classe:=:FRAUDE\n", 0);
		// trim removes the final newline, so Format gets a single row.
		Log log = (Log) new Format(dao.getFormato("LOG"), Log.class).formatar(pagina.trim());
		
		assertEquals(5, log.getID());
		assertEquals("Chamadas simultaneas", log.getEVENTO());
		assertEquals("16/12/2026", log.getDATA_STR());
		assertEquals(3, dao.getQuantidadeAlm(3));
	}
	
	@Test
	public void reconheceAlarme() throws Exception {
		LogDAO dao = new LogDAO();
		
		assertTrue(dao.reconhecerAlarme(4, "4"));
		// An unknown id is not acknowledged.
		assertFalse(dao.reconhecerAlarme(4, "99"));
		assertTrue(ids(dao.buscarLog(4, 1, 10, 0, true, "reconhecido:=:true\n", 0)).contains("4,"));
	}
	
	@Test
	public void mapa() throws Exception {
		MapaDAO dao = new MapaDAO();
		
		// Page 1 of 4 rows, sorted by column 3 in descending order.
		assertEquals("1,4,2,5,", ids(dao.buscarMapa(5, 1, 4, 3, false, "", 0)));
		assertEquals("integer:ID", dao.getFormato()[0]);
		assertEquals(6, dao.getQuantidadeAlm(5));
	}
	
	@Test
	public void historico() throws Exception {
		String linhas = new HistoricoDAO().buscarHistorico(6, "classe:=:TRAFEGO\n", "15/12/2026 00:00:00", "16/12/2026 23:59:59");
		
		assertEquals("3,4,", ids(linhas));
	}
	
	@Test
	public void relatorioDrillDown() throws Exception {
		DrillDAO dao = new DrillDAO(8);
		assertTrue(dao.buscarIndicadores().contains("nome=\"EVENTO\""));
		dao.setPeriodo("16/12/2026 00:00:00", 24, 0);
		ArrayList colunas = new ArrayList();
		String[] nomes = { "EVENTO", "ID" };
		for (int i = 0; i < nomes.length; i++) {
			Indicador indicador = new Indicador();
			indicador.setNome(nomes[i]);
			// The positions run opposite to the names: EVENTO gets 1 and ID gets 0, so each line
			// reads "ID;EVENTO;".
			indicador.setPosicao(1 - i);
			colunas.add(indicador);
		}
		dao.adicionarColunas(colunas);
		dao.setQuantidadeCDR(2);
		dao.processoRelatorio("classe:=:FRAUDE\n");
		// Gives 0 before execution and 100 after it.
		assertEquals(0, dao.getProgressao());
		dao.executarRelatorio();
		assertEquals(100, dao.getProgressao());
		dao.abreArquivo();
		
		assertEquals(2, dao.getQtdLinhas());
		assertEquals("1;Chamadas longas;", dao.getLinha());
		assertEquals("2;Destino suspeito;", dao.getLinha());
		dao.fechaArquivo();
		dao.desconectar();
		// desconectar made the server forget client 8, so the fresh state reports 0 again.
		assertEquals(0, dao.getProgressao());
	}
	
	@Test
	public void linhaAntesDeAbrirOArquivo() {
		// Client 9 never opened a file; the server's refusal must surface as the
		// ERRO_DRILL_GET_LINHA CorbaException.
		CorbaException erro = assertThrows(CorbaException.class, () -> new DrillDAO(9).getLinha());
		
		assertEquals(PropertiesUtil.getValorFmt("ERRO_DRILL_GET_LINHA"), erro.getMessage());
	}
}
