/*
 * Checked exception carrying an error message; toString returns just that message, not the default
 * class-prefixed form.
 */
package com.tornevia.security.codefile;

public class CodeFileSigningException extends Exception {
	private String itsErrorInfo; 
	
	public CodeFileSigningException(String errorInfo){
		super(errorInfo);
		itsErrorInfo = errorInfo;
	}
	
	public String toString(){
		return itsErrorInfo;
	}
}
