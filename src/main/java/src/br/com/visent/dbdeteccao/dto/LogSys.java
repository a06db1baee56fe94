package src.br.com.visent.dbdeteccao.dto;

import java.util.Date;

import src.br.com.visent.dbdeteccao.util.DataUtil;

/**
 * Holds a system log row. It has SERVIDOR where Log has NO and lacks the numeric fields, but it
 * derives its dates exactly as Log does.
 */
public class LogSys {
	private int ID;
	private Date DATA_PRIMEIRO;
	private Date DATA_ULTIMO;
	private int QUANTIDADE;
	private String TIPO_ALARME;
	private String STATUS;
	private boolean RECONHECIDO;
	private String SERVIDOR;
	private String RECURSO;
	private String DESCRICAO;
	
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
	 * The Boolean is unboxed, so a null argument throws NullPointerException.
	 */
	public void setRECONHECIDO(Boolean reconhecido) {
		RECONHECIDO = reconhecido;
	}
	
	/**
	 * @return the sERVIDOR
	 */
	public String getSERVIDOR() {
		return SERVIDOR;
	}
	/**
	 * @param servidor the sERVIDOR to set
	 */
	public void setSERVIDOR(String servidor) {
		SERVIDOR = servidor;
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
	 * Mirrors Log.getDATA: the time of DATA_ULTIMO is dropped by appending six zeros to the
	 * yyyyMMdd text. Change both classes together.
	 */
	public Date getDATA() {
		String dataStr = DataUtil.getDataFormatada(DATA_ULTIMO, "yyyyMMdd");
		return new Date(DataUtil.dataInMillis(dataStr+"000000"));
	}
	
	/**
	 * Gives the truncated day of DATA_ULTIMO as dd/MM/yyyy, with no time part.
	 */
	public String getDATA_STR() {
		String dataStr = DataUtil.getDataFormatada(DATA_ULTIMO, "yyyyMMdd");
		Date datar = new Date(DataUtil.dataInMillis(dataStr+"000000"));
		return DataUtil.getDataFormatada(datar, "dd/MM/yyyy");
	}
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
	
}
