/*
 * Checks that setting DATA_ULTIMO makes DATA that same day at 00:00:00 and DATA_STR the day as
 * dd/MM/yyyy, with the time of day dropped.
 */
package src.br.com.visent.dbdeteccao.dto;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

public class LogTest {

	@Test
	public void dataDescartaAHoraDoUltimo() throws Exception {
		SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
		Log log = new Log();
		log.setDATA_ULTIMO(formato.parse("16/12/2026 15:30:00"));
		
		assertEquals(formato.parse("16/12/2026 00:00:00"), log.getDATA());
		assertEquals("16/12/2026", log.getDATA_STR());
	}
}
