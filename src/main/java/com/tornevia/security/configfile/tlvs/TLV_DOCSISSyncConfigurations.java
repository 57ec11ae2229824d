/*
 * Models the type 101 DOCSIS Sync Configurations TLV as a container of sub-TLVs: PTP master clock
 * enable, PTP profile, PTP maximum clock slaves and SyncE clock enable. It is built either from
 * ready sub-TLV objects or by parsing encoded sub-TLV bytes. After construction and after every
 * addSubTLV, the stored data is re-encoded from the sub-TLV list so that the bytes match the
 * objects.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPMasterClockEnable;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_PTPProfileConfiguration;
import com.tornevia.security.configfile.tlvs.tlvsub1types.DOCSIS_SYNC_CONFIG_SyncEClockEnable;

import java.util.ArrayList;

public class TLV_DOCSISSyncConfigurations extends SubTypedTLV {
	public final static String    typeInfo = "DOCSIS Sync Configurations";
	public final static String fullTypeInfo = typeInfo + " (101)";
	
	public final static int PTP_MASTER_CLOCK_ENABLE      = 1;
    public final static int PTP_PROFILE_CONFIGURATION  	 = 2;
	public final static int PTP_MAX_NUMBER_OF_CLOCK_SLAVES_CONFIGURATION   = 3;
    public final static int SYNCE_CLOCK_ENABLE      	 = 4;
	    
    	
	/**
	 * The given list becomes the sub-TLV list as is, without reArrange, and the value bytes are
	 * encoded from it.
	 */
	public TLV_DOCSISSyncConfigurations(ArrayList<ISubTLV> st) throws InvalidLengthException, UnsupportedTypeException {
		setType(101);
		setSubTLVs(st);
		setData(encode(getSubTLVs()));
	}
	
    @SuppressWarnings("unused")
	public TLV_DOCSISSyncConfigurations(byte[] encodedSubTypes) throws Exception {
		int type;
		int length;
		setType(101);
		int l = encodedSubTypes.length;
		byte[] value;
		// Each entry is one type byte, one length byte, then length value bytes, so index moves 2
		// + length per entry. For example, {1,1,1, 2,1,5} yields type 1 with value {1} ending at
		// index 3, then type 2 with value {5} ending at index 6, where the loop stops.
		for (int index = 0; index < l; ) {
			type = getTypeFromByte(encodedSubTypes[index++]);
			length = getLengthFromByte(encodedSubTypes[index++]);
			value = getValueFromBytes(length,l,index,type,encodedSubTypes);
			index+=length;

			ISubTLV sub = null;
			if (type == PTP_MASTER_CLOCK_ENABLE) 
			{
		       sub=new DOCSIS_SYNC_CONFIG_PTPMasterClockEnable(this,getBooleanFromBytes(value));				
		       getSubTLVs().add(sub);
			} 
			else if (type == PTP_PROFILE_CONFIGURATION) 
			{
			   sub=new DOCSIS_SYNC_CONFIG_PTPProfileConfiguration(this,getIntFromBytes(value));
			   getSubTLVs().add(sub);			
			} 
			else if (type == PTP_MAX_NUMBER_OF_CLOCK_SLAVES_CONFIGURATION ) 
			{
			   sub=new DOCSIS_SYNC_CONFIG_PTPMaxNumberOfClockSlavesConfiguration(this,getIntFromBytes(value));
			   getSubTLVs().add(sub);			
			} 
		    else if (type == SYNCE_CLOCK_ENABLE) 
			{
			   sub=new DOCSIS_SYNC_CONFIG_SyncEClockEnable(this,getBooleanFromBytes(value));
			   getSubTLVs().add(sub);			
			} 
    		else {
		      // Any sub-type other than 1 to 4 aborts the whole parse, because there is no generic
		      // fallback here.
		      throw new UnsupportedTypeException(typeInfo,type);
			}
		}
		setSubTLVs(reArrange(this.getSubTLVs()));
		setData(this.encode(this.getSubTLVs()));
	}

	@Override
	public void addSubTLV(ISubTLV sub) throws InvalidLengthException {
		super.addSubTLV(sub);
		setSubTLVs(reArrange(this.getSubTLVs()));
		setData(this.encode(this.getSubTLVs()));
	}

	
	@Override
	public String getTypeInfo() {
		return typeInfo;
	}
}
