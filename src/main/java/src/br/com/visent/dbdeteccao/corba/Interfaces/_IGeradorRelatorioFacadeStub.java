/*
 * Client proxy for the report facade. Each interface method writes its arguments into an IIOP
 * request in a fixed order and reads back one typed result, always through chamar; the Gerenciador
 * stub reuses chamar the same way. The write order and types must match what the server reads: for
 * buscaAlarmes the servidor handler reads a long, a short, a boolean, a string and a short. The
 * drill-down operations are keyed by the client number and only work in the order the server
 * checks. The two page operations share buscaPagina.
 */
package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Client stub for : IGeradorRelatorioFacade
*/
public class _IGeradorRelatorioFacadeStub extends org.omg.CORBA.portable.ObjectImpl implements IGeradorRelatorioFacade
{
    /**
     * The single repository id, taken from the helper.
     */
    private static String[] __ids = { IGeradorRelatorioFacadeHelper.id () };

    /**
     * The delegate is set afterwards, by the helper's narrow or by the stream that reads the
     * reference.
     */
    public _IGeradorRelatorioFacadeStub ()
    {
    }

    public String[] _ids ()
    {
        // Returns a copy, so a caller cannot change the shared array.
        return (String[])__ids.clone ();
    }

    /**
     * Sends one request over IIOP: the in arguments are written in order, the reply is read by
     * resultado, and the reply stream is always released. A RemarshalException sends the request
     * again; a user exception, which no operation declares, becomes UNKNOWN. The stub of
     * IGerenciadorUsuariosFacade calls through here too.
     */
    static <T> T chamar (org.omg.CORBA.portable.ObjectImpl alvo, String operacao,
            java.util.function.Consumer<org.omg.CORBA.portable.OutputStream> argumentos,
            java.util.function.Function<org.omg.CORBA.portable.InputStream, T> resultado)
    {
        // Leaves only by returning a result or by throwing; a RemarshalException falls through and
        // loops to send again.
        while (true)
        {
            // Starts as null so that the finally block has a value to release when no reply was
            // read.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // true asks for a reply, which even void operations wait for.
                org.omg.CORBA.portable.OutputStream $out = alvo._request (operacao, true);
                argumentos.accept ($out);
                $in = alvo._invoke ($out);
                return resultado.apply ($in);
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // Only the id of the user exception survives into UNKNOWN's message.
                throw new org.omg.CORBA.UNKNOWN ($ex.getId ());
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // the request is sent again
            } finally {
                // Runs after resultado has read the reply, because the return value is computed
                // before finally.
                alvo._releaseReply ($in);
            }
        }
    }

    public void ping ()
    {
        // Void operations write nothing extra and read nothing back.
        chamar (this, "ping", $out -> {}, $in -> null);
    }

    public void setPeriodoDrillDown (int cliente, String dataHora, short duracaoHoras, short duracaoMin)
    {
        chamar (this, "setPeriodoDrillDown", $out -> {
            // write_long writes a 32-bit IDL long, which matches Java int.
            $out.write_long (cliente);
            $out.write_string (dataHora);
            // The servidor handler computes the end as start + (hours*60 + minutes)*60000 ms; for
            // example 24, 0 gives one day.
            $out.write_short (duracaoHoras);
            $out.write_short (duracaoMin);
        }, $in -> null);
    }

    public void adicionaColunaDrillDown (int cliente, String nomeColuna, short np, short posicao)
    {
        chamar (this, "adicionaColunaDrillDown", $out -> {
            $out.write_long (cliente);
            $out.write_string (nomeColuna);
            // The servidor handler reads np and discards it; posicao keys the column order.
            $out.write_short (np);
            $out.write_short (posicao);
        }, $in -> null);
    }

    public void processaRelatorioDrillDown (int cliente, String filtros)
    {
        chamar (this, "processaRelatorioDrillDown", $out -> {
            $out.write_long (cliente);
            $out.write_string (filtros);
        }, $in -> null);
    }

    public int getQtdLinhasDrillDown (int cliente)
    {
        return chamar (this, "getQtdLinhasDrillDown", $out -> $out.write_long (cliente), $in -> $in.read_long ());
    }

    public void abreArquivoRelDrillDown (int cliente)
    {
        chamar (this, "abreArquivoRelDrillDown", $out -> $out.write_long (cliente), $in -> null);
    }

    public void executaRelatorioDrillDown (int cliente)
    {
        chamar (this, "executaRelatorioDrillDown", $out -> $out.write_long (cliente), $in -> null);
    }

    public String getLinhaDrillDown (int cliente)
    {
        // The servidor handler answers "" once every line has been read.
        return chamar (this, "getLinhaDrillDown", $out -> $out.write_long (cliente), $in -> $in.read_string ());
    }

    public void fechaArquivoRelDrillDown (int cliente)
    {
        chamar (this, "fechaArquivoRelDrillDown", $out -> $out.write_long (cliente), $in -> null);
    }

    public void setQuantidadeCDRDrillDown (int cliente, int quantidade)
    {
        chamar (this, "setQuantidadeCDRDrillDown", $out -> {
            $out.write_long (cliente);
            // Caps the number of report lines; the servidor default is Integer.MAX_VALUE.
            $out.write_long (quantidade);
        }, $in -> null);
    }

    public short getProgressao (int cliente)
    {
        // The servidor handler answers 0 before executaRelatorioDrillDown and 100 after it.
        return chamar (this, "getProgressao", $out -> $out.write_long (cliente), $in -> $in.read_short ());
    }

    public void desconectaServCli (int cliente)
    {
        // The servidor handler drops all drill-down state for this client.
        chamar (this, "desconectaServCli", $out -> $out.write_long (cliente), $in -> null);
    }

    public boolean reconheceAlarme (int cliente, String ids)
    {
        // The server answers false for an id it does not know; RemotoTest expects true for "4" and
        // false for "99".
        return chamar (this, "reconheceAlarme", $out -> {
            $out.write_long (cliente);
            $out.write_string (ids);
        }, $in -> $in.read_boolean ());
    }

    public String buscaFormatoAlarme (String dados)
    {
        return chamar (this, "buscaFormatoAlarme", $out -> $out.write_string (dados), $in -> $in.read_string ());
    }

    public String buscaFormatoAlarmeMapa ()
    {
        return chamar (this, "buscaFormatoAlarmeMapa", $out -> {}, $in -> $in.read_string ());
    }

    public String buscaAlarmes (int cliente, short nivel, boolean ackFT, String imsis, short tipo)
    {
        return chamar (this, "buscaAlarmes", $out -> {
            $out.write_long (cliente);
            // The servidor handler reads nivel as the sort column, ackFT as ascending order, imsis
            // as the filter text and tipo as the chunk size left for getBuffer.
            $out.write_short (nivel);
            $out.write_boolean (ackFT);
            $out.write_string (imsis);
            $out.write_short (tipo);
        }, $in -> $in.read_string ());
    }

    public String buscaPaginaAlarmes (int cliente, short pagina, short linhas, short colunas, boolean apenasVisiveis, String imsi, short nivel)
    {
        return buscaPagina ("buscaPaginaAlarmes", cliente, pagina, linhas, colunas, apenasVisiveis, imsi, nivel);
    }

    public String buscaPaginaAlarmesMapa (int cliente, short pagina, short linhas, short colunas, boolean apenasVisiveis, String imsi, short nivel)
    {
        return buscaPagina ("buscaPaginaAlarmesMapa", cliente, pagina, linhas, colunas, apenasVisiveis, imsi, nivel);
    }

    /**
     * The two page operations take the same arguments, written here in order.
     */
    private String buscaPagina (String operacao, int cliente, short pagina, short linhas, short colunas, boolean apenasVisiveis, String imsi, short nivel)
    {
        // The servidor handler counts pagina from 1, uses colunas as the sort column and
        // apenasVisiveis as ascending order, and ignores nivel. For example, page 2 of 2 rows
        // gives indexes 2–3, and a page past the end is empty.
        return chamar (this, operacao, $out -> {
            $out.write_long (cliente);
            $out.write_short (pagina);
            $out.write_short (linhas);
            $out.write_short (colunas);
            $out.write_boolean (apenasVisiveis);
            $out.write_string (imsi);
            $out.write_short (nivel);
        }, $in -> $in.read_string ());
    }

    public String getBuffer (int cliente, String imsi)
    {
        // The servidor handler uses imsi as the report name in its key "cliente/name" and answers
        // "" when no chunk is left.
        return chamar (this, "getBuffer", $out -> {
            $out.write_long (cliente);
            $out.write_string (imsi);
        }, $in -> $in.read_string ());
    }

    public String leIndicadoresXML ()
    {
        return chamar (this, "leIndicadoresXML", $out -> {}, $in -> $in.read_string ());
    }

    public int getQtdAlarmes (int cliente, String imsi)
    {
        // Uses the same "cliente/name" key; the count is 0 when no search was stored.
        return chamar (this, "getQtdAlarmes", $out -> {
            $out.write_long (cliente);
            $out.write_string (imsi);
        }, $in -> $in.read_long ());
    }

    public String buscaHistoricoAlarmes (int cliente, String aInicio, String aFim, String imsi, short tipo)
    {
        // The start and end are strings in the server's date form; tipo is the chunk size for
        // later getBuffer calls.
        return chamar (this, "buscaHistoricoAlarmes", $out -> {
            $out.write_long (cliente);
            $out.write_string (aInicio);
            $out.write_string (aFim);
            $out.write_string (imsi);
            $out.write_short (tipo);
        }, $in -> $in.read_string ());
    }

}
