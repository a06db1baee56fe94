package src.br.com.visent.dbdeteccao.corba.Interfaces;

/**
* Interface definition: IGeradorRelatorioFacade.
*/
public interface IGeradorRelatorioFacadeOperations
{
    /**
     * Operation ping
     */
    public void ping();


    /**
     * Operation setPeriodoDrillDown
     */
    public void setPeriodoDrillDown(int cliente, String dataHora, short duracaoHoras, short duracaoMin);


    /**
     * Operation adicionaColunaDrillDown
     */
    public void adicionaColunaDrillDown(int cliente, String nomeColuna, short np, short posicao);


    /**
     * Operation processaRelatorioDrillDown
     */
    public void processaRelatorioDrillDown(int cliente, String filtros);


    /**
     * Operation getQtdLinhasDrillDown
     */
    public int getQtdLinhasDrillDown(int cliente);


    /**
     * Operation abreArquivoRelDrillDown
     */
    public void abreArquivoRelDrillDown(int cliente);


    /**
     * Operation executaRelatorioDrillDown
     */
    public void executaRelatorioDrillDown(int cliente);


    /**
     * Operation getLinhaDrillDown
     */
    public String getLinhaDrillDown(int cliente);


    /**
     * Operation fechaArquivoRelDrillDown
     */
    public void fechaArquivoRelDrillDown(int cliente);


    /**
     * Operation setQuantidadeCDRDrillDown
     */
    public void setQuantidadeCDRDrillDown(int cliente, int quantidade);


    /**
     * Operation getProgressao
     */
    public short getProgressao(int cliente);


    /**
     * Operation desconectaServCli
     */
    public void desconectaServCli(int cliente);


    /**
     * Operation reconheceAlarme
     */
    public boolean reconheceAlarme(int cliente, String ids);


    /**
     * Operation buscaFormatoAlarme
     */
    public String buscaFormatoAlarme(String dados);


    /**
     * Operation buscaFormatoAlarmeMapa
     */
    public String buscaFormatoAlarmeMapa();


    /**
     * Operation buscaAlarmes
     */
    public String buscaAlarmes(int cliente, short nivel, boolean ackFT, String imsis, short tipo);


    /**
     * Operation buscaPaginaAlarmes
     */
    public String buscaPaginaAlarmes(int cliente, short pagina, short linhas, short colunas, boolean apenasVisiveis, String imsi, short nivel);


    /**
     * Operation buscaPaginaAlarmesMapa
     */
    public String buscaPaginaAlarmesMapa(int cliente, short pagina, short linhas, short colunas, boolean apenasVisiveis, String imsi, short nivel);


    /**
     * Operation getBuffer
     */
    public String getBuffer(int cliente, String imsi);


    /**
     * Operation leIndicadoresXML
     */
    public String leIndicadoresXML();


    /**
     * Operation getQtdAlarmes
     */
    public int getQtdAlarmes(int cliente, String imsi);


    /**
     * Operation buscaHistoricoAlarmes
     */
    public String buscaHistoricoAlarmes(int cliente, String aInicio, String aFim, String imsi, short tipo);

}
