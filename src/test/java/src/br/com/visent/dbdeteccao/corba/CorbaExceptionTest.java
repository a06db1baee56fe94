/*
 * Checks that CorbaException's message is the date as dd/MM/yyyy HH:mm:ss, then " > ", then the
 * text. Hour 15 shows a 24-hour clock.
 */
package src.br.com.visent.dbdeteccao.corba;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.jupiter.api.Test;

public class CorbaExceptionTest {

	@Test
	public void dataNoRelogioDe24Horas() throws Exception {
		Date data = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse("16/12/2026 15:30:05");
		
		assertEquals("16/12/2026 15:30:05 > falhou", new CorbaException("falhou", data).getMessage());
	}
}
