/*
 * FiltrosLog.toString writes one "field:op:value\n" line for each filter that is set. A value may
 * end in ";op", as in "10;>=", which gives quantidade:>=:10; an empty op gives "=". Reconhecimento
 * "0" and "1" filter the acknowledging user by = or != the user's id. "2" and "3" keep
 * acknowledged and unacknowledged rows.
 */
package src.br.com.visent.dbdeteccao.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

public class FiltrosLogTest {
	
	/**
	 * Replaces Config's settings with a map that holds only CRIT. toString reads it on each call:
	 * with "1" the "2:5" crit is written as is, with "0" as grav:=:[2,5]. A crit without ':'
	 * throws.
	 */
	private static void crit(String valor) {
		HashMap configuracoes = new HashMap();
		configuracoes.put(Config.CRIT, valor);
		Config.setConfiguracoes(configuracoes);
	}

	@Test
	public void critConformeConfig() {
		FiltrosLog filtros = new FiltrosLog();
		filtros.setCrit("2:5");
		
		crit("1");
		assertEquals("crit:=:2:5\n", filtros.toString());
		crit("0");
		assertEquals("grav:=:[2,5]\n", filtros.toString());
		
		filtros.setCrit("2");
		assertThrows(IllegalArgumentException.class, () -> filtros.toString());
	}

	@Test
	public void valorComOperadorOpcional() {
		FiltrosLog filtros = new FiltrosLog();
		filtros.setTot("10;>=");
		filtros.setCham("3;");
		
		assertEquals("quantidade:>=:10\ncham:=:3\n", filtros.toString());
	}

	@Test
	public void codigosDeReconhecimento() {
		Usuario usuario = new Usuario();
		usuario.setId(4);
		FiltrosLog filtros = new FiltrosLog();
		filtros.setUsuario(usuario);
		
		filtros.setReconhecimento("0");
		assertEquals("usuario reconhecimento:=:4\nreconhecido:=:true\n", filtros.toString());
		filtros.setReconhecimento("1");
		assertEquals("usuario reconhecimento:!=:4\nreconhecido:=:true\n", filtros.toString());
		filtros.setReconhecimento("2");
		assertEquals("reconhecido:=:true\n", filtros.toString());
		filtros.setReconhecimento("3");
		assertEquals("reconhecido:=:false\n", filtros.toString());
	}
}
