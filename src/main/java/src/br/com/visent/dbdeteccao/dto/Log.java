package src.br.com.visent.dbdeteccao.dto;

import java.util.Date;

import src.br.com.visent.dbdeteccao.util.DataUtil;

/**
 * Plain holder for one log row. The only conversions happen in the overloaded setters and in the
 * two derived date getters.
 */
public class Log {
	private int ID;
	private boolean RECONHECIDO;
	private String CRIT;
	private Float GRAV;
	private String CLASSE;
	private String NO;
	private String RECURSO;
	private String EVENTO;
	private String STATUS;
	private Date DATA_PRIMEIRO;
	private Date DATA_ULTIMO;
	private Date DATA_PICO;
	private String TIPO_ALARME;
	private String TIPO_CHAM;
	private int QUANTIDADE;
	private int CHAM;
	private Float OK_P;
	private Float CO1;
	private Float CO2;
	private Float CO3;
	private String COND_ULTIMO;
	private String COND_PICO;
	private String DESCRICAO;

	/**
	 * @return the iD
	 */
	public int getID() {
		return ID;
	}

	/**
	 * @param id the iD to set
	 */
	public void setID(int id) {
		ID = id;
	}

	/**
	 * @return the cHAM
	 */
	public int getCHAM() {
		return CHAM;
	}

	/**
	 * @param cham the cHAM to set
	 */
	public void setCHAM(int cham) {
		this.CHAM = cham;
	}
	
	/**
	 * @return the cLASSE
	 */
	public String getCLASSE() {
		return CLASSE;
	}

	/**
	 * @param classe the cLASSE to set
	 */
	public void setCLASSE(String classe) {
		CLASSE = classe;
	}

	/**
	 * @return the cO1
	 */
	public Float getCO1() {
		return CO1;
	}

	/**
	 * @param co1 the cO1 to set
	 */
	public void setCO1(Float co1) {
		CO1 = co1;
	}

	/**
	 * @return the cO2
	 */
	public Float getCO2() {
		return CO2;
	}

	/**
	 * @param co2 the cO2 to set
	 */
	public void setCO2(Float co2) {
		CO2 = co2;
	}

	/**
	 * @return the cO3
	 */
	public Float getCO3() {
		return CO3;
	}

	/**
	 * @param co3 the cO3 to set
	 */
	public void setCO3(Float co3) {
		CO3 = co3;
	}

	/**
	 * @return the cOND_PICO
	 */
	public String getCOND_PICO() {
		return COND_PICO;
	}

	/**
	 * @param cond_pico the cOND_PICO to set
	 */
	public void setCOND_PICO(String cond_pico) {
		COND_PICO = cond_pico;
	}

	/**
	 * @return the cOND_ULTIMO
	 */
	public String getCOND_ULTIMO() {
		return COND_ULTIMO;
	}

	/**
	 * @param cond_ultimo the cOND_ULTIMO to set
	 */
	public void setCOND_ULTIMO(String cond_ultimo) {
		COND_ULTIMO = cond_ultimo;
	}

	/**
	 * @return the cRIT
	 */
	public String getCRIT() {
		return CRIT;
	}

	/**
	 * @param crit the cRIT to set
	 */
	public void setCRIT(String crit) {
		CRIT = crit;
	}

	/**
	 * @return the gRAV
	 */
	public Float getGRAV() {
		return GRAV;
	}

	/**
	 * @param grav the gRAV to set
	 */
	public void setGRAV(Float grav) {
		GRAV = grav;
	}

	/**
	 * Lets a caller pass a primitive int. The int is widened into a Float, so 3 is stored as 3.0f
	 * in the same field the Float setter uses.
	 */
	public void setGRAV(int grav){
		GRAV = new Float(grav);
	}
	
	/**
	 * Stores the text form of the Float, so 2f becomes "2.0". A null argument becomes the string
	 * "null", not a null field.
	 */
	public void setCRIT(Float crit){
		CRIT = crit+"";
	}
	
	/**
	 * @return the nO
	 */
	public String getNO() {
		return NO;
	}

	/**
	 * @param nO the nO to set
	 */
	public void setNO(String nO) {
		NO = nO;
	}

	/**
	 * @return the oK_P
	 */
	public Float getOK_P() {
		return OK_P;
	}

	/**
	 * @param ok_p the oK_P to set
	 */
	public void setOK_P(Float ok_p) {
		OK_P = ok_p;
	}

	/**
	 * @return the rECONHECIDO
	 */
	public boolean isRECONHECIDO() {
		return RECONHECIDO;
	}
	
	/**
	 * @param reconhecido the rECONHECIDO to set
	 */
	public void setRECONHECIDO(boolean reconhecido) {
		RECONHECIDO = reconhecido;
	}
	
	/**
	 * The Boolean is unboxed into the primitive field, so a null argument throws
	 * NullPointerException instead of storing false.
	 */
	public void setRECONHECIDO(Boolean reconhecido) {
		RECONHECIDO = reconhecido;
	}

	/**
	 * @return the rECURSO
	 */
	public String getRECURSO() {
		return RECURSO;
	}

	/**
	 * @param recurso the rECURSO to set
	 */
	public void setRECURSO(String recurso) {
		RECURSO = recurso;
	}

	/**
	 * @return the dATA_PICO
	 */
	public Date getDATA_PICO() {
		return DATA_PICO;
	}

	/**
	 * @param data_pico the dATA_PICO to set
	 */
	public void setDATA_PICO(Date data_pico) {
		DATA_PICO = data_pico;
	}

	/**
	 * @return the dATA_PRIMEIRO
	 */
	public Date getDATA_PRIMEIRO() {
		return DATA_PRIMEIRO;
	}

	/**
	 * @param data_primeiro the dATA_PRIMEIRO to set
	 */
	public void setDATA_PRIMEIRO(Date data_primeiro) {
		DATA_PRIMEIRO = data_primeiro;
	}

	/**
	 * @return the dATA_ULTIMO
	 */
	public Date getDATA_ULTIMO() {
		return DATA_ULTIMO;
	}

	/**
	 * @param data_ultimo the dATA_ULTIMO to set
	 */
	public void setDATA_ULTIMO(Date data_ultimo) {
		DATA_ULTIMO = data_ultimo;
	}

	/**
	 * @return the eVENTO
	 */
	public String getEVENTO() {
		return EVENTO;
	}

	/**
	 * @param evento the eVENTO to set
	 */
	public void setEVENTO(String evento) {
		EVENTO = evento;
	}

	/**
	 * @return the qUANTIDADE
	 */
	public int getQUANTIDADE() {
		return QUANTIDADE;
	}

	/**
	 * @param quantidade the qUANTIDADE to set
	 */
	public void setQUANTIDADE(int quantidade) {
		QUANTIDADE = quantidade;
	}

	/**
	 * @return the sTATUS
	 */
	public String getSTATUS() {
		return STATUS;
	}

	/**
	 * @param status the sTATUS to set
	 */
	public void setSTATUS(String status) {
		STATUS = status;
	}

	/**
	 * @return the tIPO_ALARME
	 */
	public String getTIPO_ALARME() {
		return TIPO_ALARME;
	}

	/**
	 * @param tipo_alarme the tIPO_ALARME to set
	 */
	public void setTIPO_ALARME(String tipo_alarme) {
		TIPO_ALARME = tipo_alarme;
	}

	/**
	 * @return the tIPO_CHAM
	 */
	public String getTIPO_CHAM() {
		return TIPO_CHAM;
	}

	/**
	 * @param tipo_cham the tIPO_CHAM to set
	 */
	public void setTIPO_CHAM(String tipo_cham) {
		TIPO_CHAM = tipo_cham;
	}

	/**
	 * @return the dESCRICAO
	 */
	public String getDESCRICAO() {
		return DESCRICAO;
	}

	/**
	 * @param descricao the dESCRICAO to set
	 */
	public void setDESCRICAO(String descricao) {
		DESCRICAO = descricao;
	}

	/**
	 * Keeps only the day of DATA_ULTIMO. The date is formatted as yyyyMMdd, six zeros are appended
	 * for the time part, and DataUtil parses that back. Rows from different hours of the same day
	 * therefore return equal dates.
	 */
	public Date getDATA() {
		String dataStr = DataUtil.getDataFormatada(DATA_ULTIMO, "yyyyMMdd");
		return new Date(DataUtil.dataInMillis(dataStr+"000000"));
	}
	
	/**
	 * Applies the same day truncation as getDATA, then formats the result as dd/MM/yyyy. The time
	 * of DATA_ULTIMO never appears in the result. Keep this method and getDATA in step.
	 */
	public String getDATA_STR() {
		String dataStr = DataUtil.getDataFormatada(DATA_ULTIMO, "yyyyMMdd");
		Date datar = new Date(DataUtil.dataInMillis(dataStr+"000000"));
		return DataUtil.getDataFormatada(datar, "dd/MM/yyyy");
	}
	
	
}
