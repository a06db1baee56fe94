package src.br.com.visent.dbdeteccao.util;

import java.util.Calendar;

/**
 * Holds log filters as strings, where an empty string means not set. toString writes each set
 * filter as one "field:operator:value" line.
 */
public class FiltrosLog {
	private int id;
	private Usuario usuario;
	/**
	 * These empty defaults are required because toString tests every field with equals(""). A null
	 * passed to a setter makes toString throw.
	 */
	private String nome = "";
	private String crit = "";
	private String classe = "";
	private String no = "";
	private String recurso = "";
	private String evento = "";
	private String dataPrimeiro = "";
	private String dataUltimo = "";
	private String pico = "";
	private String tot = "";
	private String cham = "";
	private String txOK = "";
	private String reconhecimento = "";
	private String dadosRecentes = "";
	private String rcr = "";
	private String tipo = "";
	private String dataUltimoOp = "";
	private String operador = "";
	private TipoChamada tipoChamada;
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public Usuario getUsuario() {
		return usuario;
	}
	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}
	/**
	 * @return the nome
	 */
	public String getNome() {
		return nome;
	}
	/**
	 * @param nome the nome to set
	 */
	public void setNome(String nome) {
		this.nome = nome;
	}
	
	/**
	 * @return the cham
	 */
	public String getCham() {
		return cham;
	}
	/**
	 * @param cham the cham to set
	 */
	public void setCham(String cham) {
		this.cham = cham;
	}
	
	/**
	 * @return the classe
	 */
	public String getClasse() {
		return classe;
	}
	/**
	 * @param classe the classe to set
	 */
	public void setClasse(String classe) {
		this.classe = classe;
	}
	
	/**
	 * @return the crit
	 */
	public String getCrit() {
		return crit;
	}
	/**
	 * @param crit the crit to set
	 */
	public void setCrit(String crit) {
		this.crit = crit;
	}
	/**
	 * @return the dataPrimeiro
	 */
	public String getDataPrimeiro() {
		return dataPrimeiro;
	}
	/**
	 * @param dataPrimeiro the dataPrimeiro to set
	 */
	public void setDataPrimeiro(String dataPrimeiro) {
		this.dataPrimeiro = dataPrimeiro;
	}
	/**
	 * @return the dataUltimo
	 */
	public String getDataUltimo() {
		return dataUltimo;
	}
	/**
	 * @param dataUltimo the dataUltimo to set
	 */
	public void setDataUltimo(String dataUltimo) {
		this.dataUltimo = dataUltimo;
	}
	/**
	 * @return the evento
	 */
	public String getEvento() {
		return evento;
	}
	/**
	 * @param evento the evento to set
	 */
	public void setEvento(String evento) {
		this.evento = evento;
	}
	/**
	 * @return the no
	 */
	public String getNo() {
		return no;
	}
	/**
	 * @param no the no to set
	 */
	public void setNo(String no) {
		this.no = no;
	}
	/**
	 * @return the pico
	 */
	public String getPico() {
		return pico;
	}
	/**
	 * @param pico the pico to set
	 */
	public void setPico(String pico) {
		this.pico = pico;
	}
	/**
	 * @return the reconhecimento
	 */
	public String getReconhecimento() {
		return reconhecimento;
	}
	/**
	 * @param reconhecimento the reconhecimento to set
	 */
	public void setReconhecimento(String reconhecimento) {
		this.reconhecimento = reconhecimento;
	}
	/**
	 * @return the recurso
	 */
	public String getRecurso() {
		return recurso;
	}
	/**
	 * @param recurso the recurso to set
	 */
	public void setRecurso(String recurso) {
		this.recurso = recurso;
	}
	/**
	 * @return the tot
	 */
	public String getTot() {
		return tot;
	}
	/**
	 * @param tot the tot to set
	 */
	public void setTot(String tot) {
		this.tot = tot;
	}
	/**
	 * @return the txOK
	 */
	public String getTxOK() {
		return txOK;
	}
	/**
	 * @param txOK the txOK to set
	 */
	public void setTxOK(String txOK) {
		this.txOK = txOK;
	}
	
	
	/**
	 * @return the dadosRecentes
	 */
	public String getDadosRecentes() {
		return dadosRecentes;
	}
	/**
	 * @param dadosRecentes the dadosRecentes to set
	 */
	public void setDadosRecentes(String dadosRecentes) {
		this.dadosRecentes = dadosRecentes;
	}
	
	
	
	/**
	 * @return the rcr
	 */
	public String getRcr() {
		return rcr;
	}
	/**
	 * @param rcr the rcr to set
	 */
	public void setRcr(String rcr) {
		this.rcr = rcr;
	}



	/**
	 * Any exception in any step is thrown on as an IllegalArgumentException, so a malformed filter
	 * never yields a text that filters less.
	 */
	public String toString(){
		StringBuffer filtros = new StringBuffer();
		
		try {
			if(!crit.equals("")){
				// When ehCrit is false, crit must be "min:max". For example "2:5" gives
				// "grav:=:[2,5]". A value with no colon fails on grav[1].
				if(Config.ehCrit()){
					filtros.append("crit:=:" + crit+"\n");
				}else{
					String[] grav = crit.split(":");
					filtros.append("grav:=:["+grav[0]+","+grav[1]+"]\n");
				}
			}
			
			if(tipoChamada != null){
				filtros.append("tipocham:=:"+tipoChamada.getId()+"\n");
			}
			
			if(!classe.equals("")){
				filtros.append("classe:=:" + classe+"\n");
			}
			
			if(!no.equals("")){
				filtros.append("bilhetador:=:" + no+"\n");
			}
			
			if(!recurso.equals("")){
				filtros.append("recurso:=:" + recurso+"\n");
			}
			
			if(!evento.equals("")){
				filtros.append("evento:=:" + evento+"\n");
			}
			
			if(!dataPrimeiro.equals("")){
				filtros.append("dtprimeiro:>=:" + dataPrimeiro+"\n");
			}
			
			// A set dadosRecentes takes precedence, because it writes its own dtultimo line below.
			if(!dataUltimo.equals("") && dadosRecentes.equals("")){
				filtros.append("dtultimo:>=:" + dataUltimo+"\n");
			}
			
			if(!dadosRecentes.equals("")){
				Calendar cal = Calendar.getInstance();
				
				int horas = 0;
				try {
					horas = Integer.parseInt(dadosRecentes);
				} catch (NumberFormatException e) {
					// valor inválido: considera 0 horas
				}
				
				// Counts back from the current clock time. For example "24" sets the lower bound
				// one day before now, and a non-numeric value sets it to now.
				cal.add(Calendar.HOUR_OF_DAY, -1 * horas);
				
				String data = DataUtil.getDataFormatada(cal.getTime(), "dd/MM/yyyy HH:mm:ss");
				
				filtros.append("dtultimo:>=:" + data +"\n");
			}
			
			
			if(!pico.equals("")){
				filtros.append("dtpico:>=:" + pico+"\n");
			}
			
			if(!tot.equals("")){
				// The expected format is "value;operator". The limit of -1 keeps a trailing empty
				// field, so "10;" splits into ["10",""] and gives "quantidade:=:10". Without a ';'
				// the read of valor[1] throws.
				String[] valor = tot.split(";", -1);
				if(valor[1].equals("")){
					valor[1] = "=";
				} 
				filtros.append("quantidade:" + valor[1]+":"+valor[0]+"\n");
			}
			
			if(!cham.equals("")){
				// Same "value;operator" format as tot. An empty operator defaults to "=".
				String[] valor = cham.split(";", -1);
				if(valor[1].equals("")){
					valor[1] = "=";
				} 
				filtros.append("cham:" + valor[1]+":"+valor[0]+"\n");
			}
			
			if(!txOK.equals("")){
				
				// Same "value;operator" format as tot. An empty operator defaults to "=".
				String[] valor = txOK.split(";", -1);
				if(valor[1].equals("")){
					valor[1] = "=";
				} 
				filtros.append("okporc:" + valor[1]+":"+valor[0]+"\n");
			}
			
			if(!reconhecimento.equals("")){
				
				// Codes 0 and 1 match acknowledged rows whose acknowledging user is, or is not,
				// usuario, so usuario must be set. Code 2 matches any acknowledged row and code 3
				// matches unacknowledged ones. Any other value adds nothing.
				if(reconhecimento.equals("0")) {
					filtros.append("usuario reconhecimento:=:" + usuario.getId() +"\n");
					filtros.append("reconhecido:=:true\n");
				}else if(reconhecimento.equals("1")) {
					filtros.append("usuario reconhecimento:!=:" + usuario.getId() +"\n");
					filtros.append("reconhecido:=:true\n");
				}else if(reconhecimento.equals("2")){
					filtros.append("reconhecido:=:true\n");
				}else if(reconhecimento.equals("3")){
					filtros.append("reconhecido:=:false\n");
				}
			}
			
			if(!rcr.equals("")){
				filtros.append("status:=:"+rcr+"\n");
			}
			
			if(!tipo.equals("")){
				filtros.append("tipo:=:"+tipo+"\n");
			}
			
			// operador comes only from setDataUltimoOp. This line can appear alongside another
			// dtultimo line written above.
			if(!dataUltimoOp.equals("")){
				filtros.append("dtultimo:"+operador+":"+dataUltimoOp+"\n");	
			}
			
			
		} catch (Exception e) {
			System.out.println("Problema ao aplicar os filtros. " + e);
			throw new IllegalArgumentException("Problema ao aplicar os filtros. " + e, e);
		}
		return filtros.toString();
	}
	public TipoChamada getTipoChamada() {
		return tipoChamada;
	}
	public void setTipoChamada(TipoChamada tipoChamada) {
		this.tipoChamada = tipoChamada;
	}
	public String getTipo() {
		return tipo;
	}
	public void setTipo(String tipo) {
		this.tipo = tipo;
	}
	public String getDataUltimoOp() {
		return dataUltimoOp;
	}
	/**
	 * Sets the value and its operator together, so a comparison line never goes out without its
	 * operator.
	 */
	public void setDataUltimoOp(String dataUltimoOp, String operador) {
		this.dataUltimoOp = dataUltimoOp;
		this.operador = operador;
	}
	
	
}
