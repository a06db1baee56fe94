/*
 * A bean holding one call-type id, an int that defaults to 0.
 */
package src.br.com.visent.dbdeteccao.util;

public class TipoChamada {
	private int id;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
}
