/*
 * Base for nested TLVs, keeping a parent reference set by constructor or setParent.
 */
package com.tornevia.security.configfile;

public abstract class SubTLV extends TLV implements ISubTLV {
	
	private ITLV itsParent = null;
	
	public SubTLV(){
		
	}
	
	public SubTLV(ITLV parent){
		itsParent = parent;
	}
	
	public ITLV getParent(){
		return itsParent;
	}
	
	public void setParent(ITLV parent) {
		itsParent = parent;
		
	}
	
	/**
	 * Needs a parent; parent full type X and type 3 give "X.3".
	 */
	public String getFullType(){
		return getParent().getFullType()+"."+getType();
	}

}
