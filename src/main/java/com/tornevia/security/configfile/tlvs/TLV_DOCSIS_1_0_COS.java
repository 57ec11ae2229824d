/*
 * Models the type 4 Class of Service TLV as a container of seven kinds of sub-TLV, either parsed
 * from bytes or built from a list. Its data is re-encoded from the sub-TLV list after parsing and
 * after each addSubTLV. It also manages the class IDs in use, which live in the owning ConfigFile
 * rather than in this object, so every COS TLV sharing that ConfigFile reads and changes the same
 * list. Those ID helpers need a non-null ConfigFile.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_COSPrivacy;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_ClassID;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_GuaranteedMinUSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxDSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxUSBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_MaxUSRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCS10_USChannelPriority;

import java.util.ArrayList;

public class TLV_DOCSIS_1_0_COS extends SubTypedTLV {
    public final static int CLASSID                       			= 1;
    public final static int MAXDOWNSTREAMRATE             			= 2;
    public final static int MAXUPSTREAMRATE               			= 3;
    public final static int UPSTREAMCHANNELPRIORITY       			= 4;
    public final static int GUARANTEEDMINIMUMUPSTREAMRATE 			= 5;
    public final static int MAXUPSTREAMBURST              			= 6;
    public final static int COSPRIVACYENABLE              			= 7;
    
    private ConfigFile itsConfigFile = null;

    public final static String    typeInfo = "Euro-DOCSIS 1.0 Class of Service Configuration";
    public final static String fullTypeInfo = typeInfo + " (4)"; 

	public TLV_DOCSIS_1_0_COS(ArrayList<ISubTLV> st, ConfigFile cfg) throws InvalidLengthException, UnsupportedTypeException {
		setType(4);
		setSubTLVs(st);
		setData(encode(getSubTLVs()));
		itsConfigFile=cfg;
	}
	
    @SuppressWarnings("unused")
	public TLV_DOCSIS_1_0_COS(byte[] encodedSubTypes, ConfigFile cfg) throws Exception {
		int type;
		int length;
		setType(4);
		int l = encodedSubTypes.length;
		byte[] value;
		itsConfigFile=cfg;
		// Each entry is a type byte, a length byte, then length value bytes. Type 7 is read as a
		// boolean, types 1 to 6 are read as integers, and any other type throws
		// UnsupportedTypeException.
		for (int index = 0; index < l; ) 
		{
			type = getTypeFromByte(encodedSubTypes[index++]);
			length = getLengthFromByte(encodedSubTypes[index++]);
			value = getValueFromBytes(length,l,index,type,encodedSubTypes);
			index+=length;
			ISubTLV sub = null;
			if (type == CLASSID) 
			{
		       sub=new DOCS10_ClassID(this,getIntFromBytes(value));
		       sub.setParent(this);	
		       getSubTLVs().add(sub);
			} 
			else if (type == MAXDOWNSTREAMRATE) 
			{
			   sub=new DOCS10_MaxDSRate(this,getIntFromBytes(value));
			   sub.setParent(this);			   
			   getSubTLVs().add(sub);
			} 
			else if (type == MAXUPSTREAMRATE) 
			{
			   sub=new DOCS10_MaxUSRate(this,getIntFromBytes(value));
			   sub.setParent(this);	
			   getSubTLVs().add(sub);
			} 
		    else if (type == UPSTREAMCHANNELPRIORITY) 
			{
			   sub=new DOCS10_USChannelPriority(this,getIntFromBytes(value));
			   sub.setParent(this);	
			   getSubTLVs().add(sub);
			} 			
		    else if (type == GUARANTEEDMINIMUMUPSTREAMRATE) 
			{
			   sub=new DOCS10_GuaranteedMinUSRate(this,getIntFromBytes(value));
			   sub.setParent(this);	
			   getSubTLVs().add(sub);
			} 
		    else if (type == MAXUPSTREAMBURST) 
			{
			   sub=new DOCS10_MaxUSBurst(this,getIntFromBytes(value));
			   sub.setParent(this);
			   getSubTLVs().add(sub);
			} 
		    else if (type == COSPRIVACYENABLE) 
			{
			   sub=new DOCS10_COSPrivacy(this,getBooleanFromBytes(value));
			   sub.setParent(this);
			   getSubTLVs().add(sub);
			} 			
    		else {
		       throw new UnsupportedTypeException(typeInfo,type);
			}
		}
		// Ordering is applied only after all entries are read, and then the data is rebuilt so
		// that it matches the reordered list.
		setSubTLVs(reArrange(this.getSubTLVs()));
		setData(this.encode(this.getSubTLVs()));
	}

	@Override
	public void addSubTLV(ISubTLV sub) throws InvalidLengthException {
		super.addSubTLV(sub);
		setSubTLVs(reArrange(this.getSubTLVs()));
		setData(this.encode(this.getSubTLVs()));
	}

	public ConfigFile getConfigFile()
	{
		return itsConfigFile;
	}
	
	public int[] getUsedIDs()
	{
		return this.itsConfigFile.getUsedCosIds();
	}
	
	public void setUsedIDs(int[] usedids) {
		this.itsConfigFile.setUsedCosIds(usedids);
	}
	
	public void clearUsedIDs() {
		this.itsConfigFile.setUsedCosIds(null);
	}

	/**
	 * Appends newid by copying into an array one element longer, without checking for duplicates.
	 * A null list becomes {newid}, and {1,2} with 4 becomes {1,2,4}.
	 */
	public void addUsedID(int newid) {
		int[] dummyids;
		int[] usedCosIds = this.itsConfigFile.getUsedCosIds();
		// no used ids
		if (usedCosIds == null) {
			usedCosIds = new int[1];
			usedCosIds[0] = newid;
			this.itsConfigFile.setUsedCosIds(usedCosIds);
		} else { // extend list
			dummyids = new int[usedCosIds.length + 1];
			for (int i = 0; i < usedCosIds.length; i++)
				dummyids[i] = usedCosIds[i];
			dummyids[usedCosIds.length] = newid;			
			usedCosIds=dummyids;
			this.itsConfigFile.setUsedCosIds(usedCosIds);
		}		
	}

	/**
	 * Removes only the first occurrence. With {3,5,3} and id 3, index 0 is skipped and sets
	 * removed, then 5 and the second 3 are copied, giving {5,3}.
	 */
	public void removeUsedID(int existingid) {
		int[] dummyids;
		int current = 0;
		boolean removed = false;
		int[] usedCosIds = this.itsConfigFile.getUsedCosIds();
		if (usedCosIds == null)
			return;		
		// The used check guarantees a match, so exactly length - 1 elements are copied. Without
		// it, an absent id would overflow dummyids.
		if (used(existingid)) {
			dummyids = new int[usedCosIds.length - 1];
			for (int i = 0; i < usedCosIds.length; i++)	{
				if (removed || usedCosIds[i] != existingid) {
					dummyids[current++] = usedCosIds[i];
				} else {
					removed = true;
				}
			}
			usedCosIds=dummyids;
			this.itsConfigFile.setUsedCosIds(usedCosIds);
		}
	}

	/**
	 * A null list counts as no IDs in use, so after clearUsedIDs this returns false for every id.
	 */
	public boolean used(int newid) {
       if (this.itsConfigFile.getUsedCosIds() ==null) {
			return false;
		}
		for (int i = 0; i < this.itsConfigFile.getUsedCosIds().length; i++)	{
			if (this.itsConfigFile.getUsedCosIds()[i] == newid) {
				return true;
			}			
		}
		return false;
	}
	
	/**
	 * Returns the smallest id from 1 to 16 that is not in use, for example 3 for {1,2,4}, or -1
	 * when all sixteen are taken. Each candidate rescans the whole list.
	 */
	public int getFirstFreeID() {
		for (int i = 1; i < 17; i++) {
			if (!used(i))
				return i;
		}
		return -1;
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}	
	
}
