/*
 * Holds configuration values in one static map that setConfiguracoes replaces whole; buscar and
 * ehCrit read it by key.
 */
package src.br.com.visent.dbdeteccao.util;

import java.util.HashMap;

public class Config {
	public static final String CRIT = "CRIT";
	
	private static HashMap configuracoes = new HashMap();
	
	
	public static String buscar(String chave){
		return (String) configuracoes.get(chave);
	}
	
	/**
	 * @param configuracoes the configuracoes to set
	 */
	public static void setConfiguracoes(HashMap configuracoes) {
		Config.configuracoes = configuracoes;
	}
	
	public static boolean ehCrit(){
		String valor =  (String) configuracoes.get(CRIT);
		
		// Requires a CRIT entry in the map; only "1", in any letter case, gives true.
		if(valor.equalsIgnoreCase("1"))
			return true;
		
		return false;
	}
	
}
