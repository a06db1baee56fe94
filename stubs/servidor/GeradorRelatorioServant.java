package servidor;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

import src.br.com.visent.dbdeteccao.corba.Interfaces.IGeradorRelatorioFacadeHelper;

/**
 * Part of the stand-in report server (stubs/), not of the client: the remote GeradorRelatorio
 * object. The project holds only the client side, so this servant reads each request by the
 * operation's name itself, in the order the client stub writes the arguments, and answers from
 * the alarm table it holds. A call out of order raises UNKNOWN, as a server fault reaches the
 * DAOs.
 */
public class GeradorRelatorioServant extends Servant implements InvokeHandler {
	
	private TabelaAlarmes tabela;
	/** Chunks still to be read by getBuffer, under "cliente/report name". */
	private HashMap<String, LinkedList<String>> buffers = new HashMap<String, LinkedList<String>>();
	/** Row count of the last search, under "cliente/report name". */
	private HashMap<String, Integer> quantidades = new HashMap<String, Integer>();
	private HashMap<Integer, DrillDown> drills = new HashMap<Integer, DrillDown>();
	
	/**
	 * One client's drill-down report, from its settings to the lines being read.
	 */
	private static class DrillDown {
		Date inicio;
		Date fim;
		TreeMap<Short, Integer> colunas = new TreeMap<Short, Integer>();
		int quantidade = Integer.MAX_VALUE;
		String filtro = "";
		List<String> linhas;
		LinkedList<String> arquivo;
	}
	
	public GeradorRelatorioServant(TabelaAlarmes tabela) {
		this.tabela = tabela;
	}
	
	public String[] _all_interfaces(POA poa, byte[] id) {
		return new String[] { IGeradorRelatorioFacadeHelper.id() };
	}
	
	public synchronized OutputStream _invoke(String operacao, InputStream in, ResponseHandler rh) {
		Object resposta = null;
		
		switch (operacao) {
		case "buscaFormatoAlarme":
			in.read_string();
			resposta = tabela.getCabecalho();
			break;
		case "buscaFormatoAlarmeMapa":
			resposta = tabela.getCabecalho();
			break;
		case "leIndicadoresXML":
			resposta = tabela.indicadoresXML();
			break;
		case "buscaAlarmes": {
			int cliente = in.read_long();
			short ordenacao = in.read_short();
			boolean crescente = in.read_boolean();
			List<String[]> linhas = tabela.ordenar(tabela.filtrar(in.read_string()), ordenacao, crescente);
			quantidades.put(cliente + "/RelatorioLogAlarmes", linhas.size());
			resposta = guardar(cliente, "RelatorioLogAlarmes", linhas, in.read_short());
			break;
		}
		case "buscaPaginaAlarmes":
		case "buscaPaginaAlarmesMapa":
			resposta = pagina(operacao.endsWith("Mapa") ? "RelatorioLogAlarmesMapa" : "RelatorioLogAlarmes", in);
			break;
		case "getBuffer": {
			LinkedList<String> pedacos = buffers.get(in.read_long() + "/" + in.read_string());
			resposta = pedacos == null || pedacos.isEmpty() ? "" : pedacos.removeFirst();
			break;
		}
		case "getQtdAlarmes": {
			Integer quantidade = quantidades.get(in.read_long() + "/" + in.read_string());
			resposta = quantidade == null ? 0 : quantidade;
			break;
		}
		case "buscaHistoricoAlarmes": {
			int cliente = in.read_long();
			Date inicio = TabelaAlarmes.data(in.read_string());
			Date fim = TabelaAlarmes.data(in.read_string());
			List<String[]> linhas = tabela.noPeriodo(tabela.filtrar(in.read_string()), inicio, fim);
			resposta = guardar(cliente, "RelatorioHistorico", linhas, in.read_short());
			break;
		}
		case "reconheceAlarme":
			in.read_long();
			resposta = tabela.reconhecer(in.read_string());
			break;
		case "setPeriodoDrillDown":
		case "adicionaColunaDrillDown":
		case "setQuantidadeCDRDrillDown":
		case "processaRelatorioDrillDown":
		case "executaRelatorioDrillDown":
		case "getProgressao":
		case "abreArquivoRelDrillDown":
		case "getQtdLinhasDrillDown":
		case "getLinhaDrillDown":
		case "fechaArquivoRelDrillDown":
		case "desconectaServCli":
			resposta = drillDown(operacao, in);
			break;
		default:
			throw new BAD_OPERATION(operacao);
		}
		
		OutputStream out = rh.createReply();
		if (resposta instanceof String) out.write_string((String) resposta);
		else if (resposta instanceof Integer) out.write_long((Integer) resposta);
		else if (resposta instanceof Short) out.write_short((Short) resposta);
		else if (resposta instanceof Boolean) out.write_boolean((Boolean) resposta);
		return out;
	}
	
	/**
	 * A page of the filtered and ordered rows; pages start at 1. The row count is kept under nome.
	 */
	private String pagina(String nome, InputStream in) {
		int cliente = in.read_long();
		int pagina = in.read_short();
		int linhasPorPagina = in.read_short();
		short ordenacao = in.read_short();
		boolean crescente = in.read_boolean();
		List<String[]> linhas = tabela.ordenar(tabela.filtrar(in.read_string()), ordenacao, crescente);
		in.read_short();
		quantidades.put(cliente + "/" + nome, linhas.size());
		
		int inicio = Math.min((pagina - 1) * linhasPorPagina, linhas.size());
		return juntar(linhas.subList(inicio, Math.min(inicio + linhasPorPagina, linhas.size())));
	}
	
	/**
	 * Answers the first chunk of tamanho rows and keeps the rest, in chunks of the same size, for
	 * getBuffer under nome.
	 */
	private String guardar(int cliente, String nome, List<String[]> linhas, int tamanho) {
		LinkedList<String> pedacos = new LinkedList<String>();
		tamanho = Math.max(tamanho, 1);
		for (int i = tamanho; i < linhas.size(); i += tamanho) {
			pedacos.add(juntar(linhas.subList(i, Math.min(i + tamanho, linhas.size()))));
		}
		buffers.put(cliente + "/" + nome, pedacos);
		return juntar(linhas.subList(0, Math.min(tamanho, linhas.size())));
	}
	
	/**
	 * Rows as the client reads them, one a line.
	 */
	private static String juntar(List<String[]> linhas) {
		StringBuffer texto = new StringBuffer();
		for (String[] linha : linhas) {
			texto.append(TabelaAlarmes.texto(linha)).append("\n");
		}
		return texto.toString();
	}
	
	/**
	 * The drill-down operations, kept per client; desconectaServCli forgets the client.
	 */
	private Object drillDown(String operacao, InputStream in) {
		int cliente = in.read_long();
		DrillDown drill = drills.computeIfAbsent(cliente, c -> new DrillDown());
		
		switch (operacao) {
		case "setPeriodoDrillDown":
			drill.inicio = TabelaAlarmes.data(in.read_string());
			int horas = in.read_short();
			int minutos = in.read_short();
			drill.fim = new Date(drill.inicio.getTime() + (horas * 60L + minutos) * 60000L);
			return null;
		case "adicionaColunaDrillDown": {
			int coluna = tabela.coluna(in.read_string());
			in.read_short();
			if (coluna < 0) throw new UNKNOWN("coluna desconhecida");
			drill.colunas.put(in.read_short(), coluna);
			return null;
		}
		case "setQuantidadeCDRDrillDown":
			drill.quantidade = in.read_long();
			return null;
		case "processaRelatorioDrillDown":
			drill.filtro = in.read_string();
			return null;
		case "executaRelatorioDrillDown":
			if (drill.colunas.isEmpty() || drill.inicio == null) throw new UNKNOWN("relatorio sem colunas ou periodo");
			drill.linhas = new ArrayList<String>();
			for (String[] linha : tabela.noPeriodo(tabela.filtrar(drill.filtro), drill.inicio, drill.fim)) {
				if (drill.linhas.size() >= drill.quantidade) break;
				StringBuffer texto = new StringBuffer();
				for (int coluna : drill.colunas.values()) texto.append(linha[coluna]).append(";");
				drill.linhas.add(texto.toString());
			}
			return null;
		case "getProgressao":
			return (short) (drill.linhas == null ? 0 : 100);
		case "abreArquivoRelDrillDown":
			if (drill.linhas == null) throw new UNKNOWN("relatorio nao executado");
			drill.arquivo = new LinkedList<String>(drill.linhas);
			return null;
		case "getQtdLinhasDrillDown":
			if (drill.linhas == null) throw new UNKNOWN("relatorio nao executado");
			return drill.linhas.size();
		case "getLinhaDrillDown":
			if (drill.arquivo == null) throw new UNKNOWN("arquivo nao aberto");
			return drill.arquivo.isEmpty() ? "" : drill.arquivo.removeFirst();
		case "fechaArquivoRelDrillDown":
			drill.arquivo = null;
			return null;
		case "desconectaServCli":
			drills.remove(cliente);
			return null;
		default:
			throw new BAD_OPERATION(operacao);
		}
	}
}
