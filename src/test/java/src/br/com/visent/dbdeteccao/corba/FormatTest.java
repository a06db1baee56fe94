/*
 * Checks that Format converts each ';'-separated value by its header's "type:NAME" entry. The
 * types are integer, boolean, string, float and a dd/MM/yyyy HH:mm:ss date, each set on the Log
 * property NAME. A value that is not a date throws IllegalArgumentException.
 */
package src.br.com.visent.dbdeteccao.corba;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

import src.br.com.visent.dbdeteccao.dto.Log;

public class FormatTest {
	
	/**
	 * The trailing ';' adds no empty entry, because split drops trailing empty strings.
	 */
	private static final String[] CABECALHO = "integer:ID;boolean:RECONHECIDO;string:CLASSE;float:GRAV;date:DATA_ULTIMO;".split(";");

	@Test
	public void preencheLogComCadaTipo() throws Exception {
		Log log = (Log) new Format(CABECALHO, Log.class).formatar("7;true;FRAUDE;2.5;16/12/2026 15:30:00;");
		
		assertEquals(7, log.getID());
		assertTrue(log.isRECONHECIDO());
		assertEquals("FRAUDE", log.getCLASSE());
		assertEquals(2.5f, log.getGRAV());
		assertEquals(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse("16/12/2026 15:30:00"), log.getDATA_ULTIMO());
	}

	@Test
	public void dataInvalidaLancaErro() {
		assertThrows(IllegalArgumentException.class, () -> new Format(CABECALHO, Log.class).formatar("7;true;FRAUDE;2.5;ontem;"));
	}
}
