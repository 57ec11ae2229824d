/*
 * Models the type-42 sub-TLV that groups low-latency settings as nested sub-TLVs. It is built
 * either from a ready list of children, which is encoded straight into its data, or from raw
 * bytes. The raw bytes are walked one type-length-value record at a time, and each record becomes
 * the child class that matches its sub-type. Either way the stored data is produced by encode from
 * the child list, so the children and the bytes agree once construction ends.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_AQMCouplingFactor;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_ClassicSFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_LowLatencySFSCN;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPDrainRateExponent;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPLatencyThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QPQueuingScoreThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_QueueProtectionEnable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_Reference;
import com.tornevia.security.configfile.tlvs.tlvsub2types.LL_SchedulingWeight;

import java.util.ArrayList;

public class SF_LLEncodings extends SubTyped_SubTLV{

	//================================================================================
	// members
	//================================================================================
	//	Sub Types
	public static final int LL_REFERENCE					= 1;
	/**
	 * Sub-type 2 has no constant here, so a record of type 2 in the byte constructor falls through
	 * to UnsupportedTypeException.
	 */
	public static final int CLASSIC_SF_SCNAME				= 3;
	public static final int LL_SF_SCNAME					= 4;
	public static final int AQM_COUPLING_FACTOR				= 5;
	public static final int SCHEDULING_WEIGHT				= 6;
	public static final int QP_ENABLE						= 7;
	public static final int QP_LATENCY_THRESHOLD			= 8;
	public static final int QP_QUEUINGSCORE_THRESHOLD		= 9;
	public static final int QP_DRAINRATE_EXPONENT			= 10;
	//	Name
	public final static String typeInfo = "Low Latency Aggregate Service Flow Encodings";
	public static final String fullTypeInfo = typeInfo + " (42)";


	//================================================================================
	// methods: constructor
	//================================================================================
	/**
	 * Creates a sub TLV with a value equal to the input parameter
	 * @param parent
	 * @param subTLVs
	 * @throws Exception
	 */
	public SF_LLEncodings(TLV parent, ArrayList<ISubTLV> subTLVs) throws Exception {
		super(parent);
		setType(42);
		// The list must be stored before the next line, because encode reads it back through
		// getSubTLVs.
		setSubTLVs(subTLVs);
		setData(encode(getSubTLVs()));
	}
	
	/**
	 * Creates a sub TLV from a parent TLV and the encoded subTLVs
	 * @param parent
	 * @param encodedSubTypes
	 * @throws Exception
	 */
	public SF_LLEncodings(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		setType(42);
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		// Each pass consumes one type byte, one length byte and then length value bytes; for input
		// {1, 2, 0x00, 0x05} the pointer moves from 0 to 2 before the value is read and to 4 after
		// it, which ends the loop.
		while (pointer < totalLength) {
			//type
			int type = getTypeFromByte(encodedSubTypes[pointer++]);
			//length
			int length = getLengthFromByte(encodedSubTypes[pointer++]);
			//value
			byte[] value = getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
			//sub type
			if (type == LL_REFERENCE) {
				// The numeric sub-types are decoded with getIntFromBytes, the two class-name
				// sub-types with decodeStringMinusLast, and queue protection enable with
				// getBooleanFromBytes.
				ISubTLV sub = new LL_Reference(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == CLASSIC_SF_SCNAME) {
				ISubTLV sub = new LL_ClassicSFSCN(this, decodeStringMinusLast(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == LL_SF_SCNAME) {
				ISubTLV sub = new LL_LowLatencySFSCN(this, decodeStringMinusLast(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == AQM_COUPLING_FACTOR) {
				ISubTLV sub = new LL_AQMCouplingFactor(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == SCHEDULING_WEIGHT) {
				ISubTLV sub = new LL_SchedulingWeight(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == QP_ENABLE) {
				ISubTLV sub = new LL_QueueProtectionEnable(this, getBooleanFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == QP_LATENCY_THRESHOLD) {
				ISubTLV sub = new LL_QPLatencyThreshold(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			else if (type == QP_QUEUINGSCORE_THRESHOLD) {
				ISubTLV sub = new LL_QPQueuingScoreThreshold(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}else if (type == QP_DRAINRATE_EXPONENT) {
				ISubTLV sub = new LL_QPDrainRateExponent(this, getIntFromBytes(value));
				sub.setParent(this);
				getSubTLVs().add(sub);
			}
			
			else throw new UnsupportedTypeException(typeInfo, type);
		}
		
		// After the loop the children are passed through reArrange and the data is rebuilt from
		// them, so the stored bytes come from the child objects rather than from the input array.
		setSubTLVs(reArrange(getSubTLVs()));
		setData(encode(getSubTLVs()));
		
		
	}


	//================================================================================
	// methods: overridden from Super
	//================================================================================
	@Override
	public String getTypeInfo() {
		// Returns the short name only; fullTypeInfo is the same text with the type number appended
		// in parentheses.
		return typeInfo;
	}
}
