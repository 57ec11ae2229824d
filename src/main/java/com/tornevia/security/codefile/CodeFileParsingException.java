/*
 * Checked exception whose toString returns only its message, without the class name.
 */
package com.tornevia.security.codefile;

public class CodeFileParsingException extends Exception {
	private String itsErrorInfo;
	
	public CodeFileParsingException(String errorInfo){
		super(errorInfo);
		itsErrorInfo = errorInfo;
	}
	
	public String toString(){
		return itsErrorInfo;
	}

}
