package servidor;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.omg.CORBA.UNKNOWN;

/**
 * Part of the stand-in report server (stubs/), not of the client: the alarm table it holds,
 * read from a data file whose first line is the row format in Format's "type:Property" form and
 * whose other lines are the rows, each ending with ';'.
 */
public class TabelaAlarmes {
	
	private String cabecalho;
	private String[] tipos;
	private String[] nomes;
	private List<String[]> linhas = new ArrayList<String[]>();
	
	public TabelaAlarmes(String arquivo) throws IOException {
		List<String> texto = Files.readAllLines(Paths.get(arquivo), StandardCharsets.UTF_8);
		cabecalho = texto.get(0);
		String[] colunas = cabecalho.split(";");
		tipos = new String[colunas.length];
		nomes = new String[colunas.length];
		for(int i = 0; i < colunas.length; i++){
			String[] partes = colunas[i].split(":");
			tipos[i] = partes[0];
			nomes[i] = partes[1];
		}
		for(String linha : texto.subList(1, texto.size())){
			if(!linha.trim().equals("")) linhas.add(linha.split(";", -1));
		}
	}
	
	public String getCabecalho() {
		return cabecalho;
	}
	
	/**
	 * Index of the column with that name, in any case, or -1.
	 */
	public int coluna(String nome){
		for(int i = 0; i < nomes.length; i++){
			if(nomes[i].equalsIgnoreCase(nome.trim())) return i;
		}
		return -1;
	}
	
	/**
	 * Lists the columns and their positions, for leIndicadoresXML.
	 */
	public String indicadoresXML(){
		StringBuffer xml = new StringBuffer("<indicadores>");
		for(int i = 0; i < nomes.length; i++){
			xml.append("<indicador nome=\"" + nomes[i] + "\" posicao=\"" + i + "\"/>");
		}
		return xml.append("</indicadores>").toString();
	}
	
	/**
	 * Rows that pass the filter text. Only "field:=:value" lines whose field names a column count;
	 * every other line is ignored.
	 */
	public List<String[]> filtrar(String filtro){
		List<String[]> resultado = new ArrayList<String[]>(linhas);
		for(String condicao : filtro.split("\n")){
			String[] partes = condicao.split(":", 3);
			int coluna = coluna(partes[0]);
			if(partes.length == 3 && partes[1].equals("=") && coluna >= 0){
				resultado.removeIf(linha -> !linha[coluna].equalsIgnoreCase(partes[2]));
			}
		}
		return resultado;
	}
	
	/**
	 * Orders by the column at index coluna, as numbers, dates or text after its type.
	 */
	public List<String[]> ordenar(List<String[]> resultado, int coluna, boolean crescente){
		Comparator<String[]> ordem = Comparator.comparing(linha -> valor(coluna, linha[coluna]));
		resultado.sort(crescente ? ordem : ordem.reversed());
		return resultado;
	}
	
	private Comparable valor(int coluna, String texto){
		if(tipos[coluna].equals("integer") || tipos[coluna].equals("float")) return Double.valueOf(texto);
		if(tipos[coluna].equals("date")) return data(texto);
		return texto;
	}
	
	/**
	 * Rows whose DATA_ULTIMO lies between inicio and fim, both included.
	 */
	public List<String[]> noPeriodo(List<String[]> resultado, Date inicio, Date fim){
		int coluna = coluna("DATA_ULTIMO");
		resultado.removeIf(linha -> {
			Date data = data(linha[coluna]);
			return data.before(inicio) || data.after(fim);
		});
		return resultado;
	}
	
	/**
	 * Marks the rows with the listed ids, separated by ',' or ';', as acknowledged. False when none
	 * of the ids exists.
	 */
	public boolean reconhecer(String ids){
		boolean reconheceu = false;
		int colunaId = coluna("ID");
		int colunaReconhecido = coluna("RECONHECIDO");
		for(String id : ids.split("[,;]")){
			for(String[] linha : linhas){
				if(linha[colunaId].equals(id.trim())){
					linha[colunaReconhecido] = "true";
					reconheceu = true;
				}
			}
		}
		return reconheceu;
	}
	
	/**
	 * A row as the client reads it: its fields, each ending with ';'.
	 */
	public static String texto(String[] linha){
		return String.join(";", linha);
	}
	
	/**
	 * Reads "dd/MM/yyyy HH:mm:ss", the form of the table's dates and of the dates the client sends.
	 */
	public static Date data(String texto){
		try {
			return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(texto);
		} catch (ParseException e) {
			throw new UNKNOWN("data invalida: " + texto);
		}
	}
}
