/*
 * Prints the ERRO_CONEXAO_CORBA message formatted through PropertiesUtil.
 */
import src.br.com.visent.dbdeteccao.util.PropertiesUtil;

public class Main {

	public static void main(String[] args) {
		
		System.out.println( PropertiesUtil.getValorFmt("ERRO_CONEXAO_CORBA") );
		
	}
	
}
