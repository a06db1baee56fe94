/*
 * Turns one ';'-delimited text line into an instance of a configured class by calling its setters
 * through reflection. Each header entry has the form "tipo:Nome" and sends the field at the same
 * position to setNome, after converting the text to String, Float, Date, Boolean or int according
 * to tipo. split cuts the line into fields, and formatar walks the header in order, so header
 * entries and fields must line up one to one.
 */
package src.br.com.visent.dbdeteccao.corba;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Format {
	
	private String[] cabecalho;
	private Class classe;
	
	
	public Format(String[] cabecalho, Class classe) {
		super();
		this.cabecalho = cabecalho;
		this.classe = classe;
	}

	public Object formatar(String dados){
		
		ArrayList parametros      = new ArrayList();
		Method metodo             = null;
		Object[] argumentos       = null;
		Object objeto             = null;
		
		try{

			//Grava dados no objeto...
			objeto = classe.newInstance();
			
			for(int i = 0; i < cabecalho.length; i ++){
				// For example, header {"string:Nome", "integer:Qtd"} with line "abc;5;" calls
				// setNome("abc") and then setQtd(5). Dates must match dd/MM/yyyy HH:mm:ss.
				String [] metodos = cabecalho[i].split(":");
				
				//trata os tipos de dados
				if(metodos[0].equalsIgnoreCase("string")){
					metodo = classe.getMethod("set"+metodos[1], new Class [] {String.class});
					String arg   = split(dados, ';').get(i).toString();
					argumentos   = new Object[] {arg};

				}
				else if(metodos[0].equalsIgnoreCase("float")){
					metodo = classe.getMethod("set"+metodos[1], new Class [] {Float.class});
					String arg   = split(dados, ';').get(i).toString();
					argumentos   = new Object[] {new Float(arg)};
				}
				else if(metodos[0].equalsIgnoreCase("date")){
					metodo = classe.getMethod("set"+metodos[1], new Class [] {Date.class});
					String arg   = split(dados, ';').get(i).toString();
					SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
					argumentos   = new Object[] {sdf.parse(arg)};
				}
				else if(metodos[0].equalsIgnoreCase("boolean")){
					metodo = classe.getMethod("set"+metodos[1], new Class [] {Boolean.class});
					String arg   = split(dados, ';').get(i).toString();
					argumentos   = new Object[] {new Boolean(arg)};
				}
				else if(metodos[0].equalsIgnoreCase("integer")){
					// Here the setter must take a primitive int, while the other types look up
					// setters with wrapper-class parameters.
					metodo = classe.getMethod("set"+metodos[1], new Class [] {Integer.TYPE});
					String arg   = split(dados, ';').get(i).toString();
					argumentos   = new Object[] {new Integer(arg)};
				}				
				
				if( metodo != null ) metodo.invoke(objeto, argumentos);
				
			}

			return objeto;
			
		}catch(Exception e){
			System.out.println("Erro ao formatar a linha para o relatório: " + e);
			throw new IllegalArgumentException("Erro ao formatar a linha para o relatório: " + e, e);
		}
		
	}
	
	/**
	 * Only text followed by the marker becomes a field: "a;b" gives [a] and "a;b;" gives [a, b].
	 * Elements are StringBuffers, so callers use toString.
	 */
	private ArrayList split(String valor, char marcador){
		
		char[] chars          = valor.toCharArray();
		StringBuffer buffer   = new StringBuffer();
		ArrayList list        = new ArrayList();
		
		for(int i = 0; i < chars.length; i ++){
			if(chars[i] == marcador){
				list.add(buffer);
				buffer = new StringBuffer();
			}
			else buffer.append(chars[i]);
		}

		return list;
	}
	
}
