package src.br.com.visent.dbdeteccao.util;

/**
 * One column of the drill-down report: its name and its position in the report.
 */
public class Indicador {
	private String nome;
	private int posicao;
	
	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}
	/**
	 * @param nome the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
	/**
	 * @return the posicao
	 */
	public int getPosicao() {
		return posicao;
	}
	/**
	 * @param posicao the posicao to set
	 */
	public void setPosicao(int posicao) {
		this.posicao = posicao;
	}
}
