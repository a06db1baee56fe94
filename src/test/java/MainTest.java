/*
 * Runs Main with no arguments while System.out is captured. It expects the only printed text to be
 * the ERRO_CONEXAO_CORBA message from the DBDeteccao bundle. System.out is restored even if Main
 * throws.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

public class MainTest {

	@Test
	public void imprimeErroConexaoCorba() {
		PrintStream saida = System.out;
		ByteArrayOutputStream texto = new ByteArrayOutputStream();
		System.setOut(new PrintStream(texto, true));
		try {
			Main.main(new String[0]);
		} finally {
			System.setOut(saida);
		}
		assertEquals(ResourceBundle.getBundle("DBDeteccao").getString("ERRO_CONEXAO_CORBA"), texto.toString().trim());
	}
}
