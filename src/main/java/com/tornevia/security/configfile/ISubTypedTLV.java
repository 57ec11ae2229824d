/*
 * Contract for a TLV holding an ordered list of sub-TLVs that can be replaced, added, removed,
 * selected or tested by type, and reordered; removal and addition declare checked exceptions.
 */
package com.tornevia.security.configfile;

import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.TLVNotPresentException;

import java.util.ArrayList;

public interface ISubTypedTLV {

	public ArrayList<ISubTLV> getSubTLVs();
	
	public void setSubTLVs(ArrayList<ISubTLV> subTLVs);
	
	public void removeSubTLV(ISubTLV subTLV) throws TLVNotPresentException;
	
	public void addSubTLV(ISubTLV subTLV) throws InvalidLengthException;
	
	public ArrayList<ISubTLV> getSubTypeTLVs(int type);
	
	public boolean subTypePresent(int type);
	
	public ArrayList<ISubTLV> reArrange(ArrayList<ISubTLV> subTLVs);
	
}
