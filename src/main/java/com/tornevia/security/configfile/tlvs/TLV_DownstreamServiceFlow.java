/*
 * Builds the downstream service flow TLV, type 25, either from a ready list of sub-TLVs or by
 * parsing raw value bytes into typed service flow sub-TLV objects. Parsing walks the bytes as one
 * type byte, one length byte and then the value, and maps each recognised sub-type code to its
 * class. Unknown codes are either kept as generic sub-TLVs or rejected, depending on the global
 * cheat mode flag of ConfigFile. Both constructors end by encoding the sub-TLV list into the TLV's
 * data, so the stored bytes are derived from the list. showGUI hands this object and the GUI to a
 * DownstreamServiceFlowPanel.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.panels.DownstreamServiceFlowPanel;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AQMEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AggregateSFReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ApplicationIdentifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AssumedMinimumReservedRatePacketSize;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_AttributeAggregationRuleMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_BufferControl;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ClassName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DSMaxSustainedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DownstreamPeakTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DownstreamResequencing;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ExtensionField;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ForbiddenAttributeMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_IPToSOverwrite;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Identifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MESPReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaxTrafficBurst;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MaximumDownstreamLatency;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_MinimumReservedTrafficRate;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_QoSSet;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_RequiredAttributeMask;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TimeoutForActiveQoS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TimeoutForAdmittedQoS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_ToIATCProfileNameReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_TrafficPriority;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_VendorSpecific;

import java.util.ArrayList;

import javax.swing.JPanel;

public class TLV_DownstreamServiceFlow extends TLV_ServiceFlow{
	public static final String typeInfo = "Downstream Service Flow Encodings";
	/**
	 * Label with the numeric type appended, giving "Downstream Service Flow Encodings (25)".
	 */
	public static final String fullTypeInfo = typeInfo.concat(" (25)");

	/**
	 * Wraps an existing sub-TLV list; the data bytes are produced by encoding that list rather
	 * than supplied by the caller.
	 */
	public TLV_DownstreamServiceFlow(ArrayList<ISubTLV> subTLVs, ConfigFile ccf) throws Exception 
	{
		setConfigFile(ccf);
		setType(25);
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	/**
	 * dec holds only the value part of the type 25 TLV, with no outer type or length, and is split
	 * here into sub-TLVs in the order they appear.
	 */
	public TLV_DownstreamServiceFlow(byte[] dec, ConfigFile ccf) throws Exception {
		setConfigFile(ccf);
		setType(25);
		// total_count is the read cursor into dec; the loop ends once it reaches dec.length, so an
		// empty array yields no sub-TLVs.
		int data_length = dec.length;
		int total_count = 0;
		//interpret the data into subtypes
		while(total_count < data_length) 
		{
			int type = getTypeFromByte(dec[total_count++]);
			int length = getLengthFromByte(dec[total_count++]);
			// The declared length, the buffer length, the cursor and the type all go to
			// getValueFromBytes, which cuts the value out before the cursor skips past it.
			// Example: bytes 01 02 00 05 give type 1, length 2 and value 00 05, and leave the
			// cursor at 4.
			byte[] data = getValueFromBytes(length, data_length, total_count, type, dec);
			total_count += length;
			
			if(type == 1){
				ISubTLV v = new SF_Reference(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 2) {
				ISubTLV v = new SF_Identifier(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 4) {
				ISubTLV v = new SF_ClassName(this, decodeStringMinusLast(data));
				getSubTLVs().add(v);
			}else if(type == 6) {
				// The QoS parameter set value is split into three flags, which are passed in order
				// to SF_QoSSet.
				boolean[] bool = getQoSBooleansFromByte(data);
				ISubTLV v = new SF_QoSSet(this, bool[0], bool[1], bool[2]);
				getSubTLVs().add(v);
			}else if(type == 7) {
				ISubTLV v = new SF_TrafficPriority(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			}else if(type == 8) {
				ISubTLV v = new SF_DSMaxSustainedTrafficRate(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 9) {
				ISubTLV v = new SF_MaxTrafficBurst(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 10) {
				ISubTLV v = new SF_MinimumReservedTrafficRate(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 11) {
				ISubTLV v = new SF_AssumedMinimumReservedRatePacketSize(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 12) {
				ISubTLV v = new  SF_TimeoutForActiveQoS(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 13) {
				ISubTLV v = new  SF_TimeoutForAdmittedQoS(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 43) {

			    // Sub-type 43 is split on bytes 2 to 4 of its value: three 0xFF bytes select
			    // SF_ExtensionField, anything else SF_VendorSpecific, and both receive the whole
			    // value. A value shorter than five bytes makes System.arraycopy throw
			    // IndexOutOfBoundsException, which ends the parse.
			    byte[] tmp = new byte[3];
			    System.arraycopy(data,2,tmp,0,3);
				if((tmp[0] == (byte)0xFF) && (tmp[1] == (byte)0xFF) && (tmp[2] == (byte)0xFF)) {
					getSubTLVs().add(new SF_ExtensionField(this, data));
				} else {
					getSubTLVs().add(new SF_VendorSpecific(this, data));
				}
			} else if(type == 14) {
				ISubTLV v = new SF_MaximumDownstreamLatency(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			}  else if(type == 27) {
				ISubTLV v = new SF_DownstreamPeakTrafficRate(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			}  else if(type == 17) {
				ISubTLV v = new SF_DownstreamResequencing(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			}  else if(type == 23) {
				// Only the first two value bytes are used, passed as two separate arguments.
				ISubTLV v = new SF_IPToSOverwrite(this, data[0], data[1]);
				getSubTLVs().add(v);
			} else if(type == 31) {
				ISubTLV v = new SF_RequiredAttributeMask(this, data);
				getSubTLVs().add(v);
			} else if(type == 32) {
				ISubTLV v = new SF_ForbiddenAttributeMask(this, data);
				getSubTLVs().add(v);
			} else if(type == 33) {
				ISubTLV v = new SF_AttributeAggregationRuleMask(this, data);
				getSubTLVs().add(v);
			} else if(type == 34) {
				ISubTLV v = new SF_ApplicationIdentifier(this, getLongFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 35) {
				ISubTLV v = new SF_BufferControl(this, data);
				getSubTLVs().add(v);
			} else if(type == 36) {
				ISubTLV v = new SF_AggregateSFReference(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 37) {
				ISubTLV v = new SF_MESPReference(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if(type == 39) {
				ISubTLV v = new SF_ToIATCProfileNameReference(this, decodeStringMinusLast(data));
				getSubTLVs().add(v);
			} else if(type == 40) {
				ISubTLV v = new SF_AQMEncodings(this, data);
				getSubTLVs().add(v);
			} else if(type == 41) {
				ISubTLV v = new SF_DataRateUnitSetting(this, getIntFromBytes(data));
				getSubTLVs().add(v);
			} else if (ConfigFile.getCheatMode()) {
				ISubTLV v = new TLV_GenericSub(this, type, data);
				getSubTLVs().add(v);
			} else {
				throw new UnsupportedTypeException(typeInfo,type);
			}
		}
		// reArrange runs before encode, so the stored data follows the rearranged order of the
		// list rather than the order in which entries were read from dec.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}

	/**
	 * Returns a new DownstreamServiceFlowPanel bound to this TLV and the given GUI on each call.
	 */
	public JPanel showGUI(ConfigFileGUI sgui)
	{
		return new DownstreamServiceFlowPanel(this, sgui);
	}
	
}
