/*
 * A bean holding a user id, which FiltrosLog uses in its acknowledging-user filter.
 */
package src.br.com.visent.dbdeteccao.util;

public class Usuario {
	private int id;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
}
