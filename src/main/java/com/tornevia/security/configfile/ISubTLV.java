/*
 * TLV that records and exposes the enclosing TLV it is nested in.
 */
package com.tornevia.security.configfile;

public interface ISubTLV extends ITLV {
	
	public void setParent(ITLV parent);
	
	public ITLV getParent();

}
