/*
 * Holds the AQM encodings container, sub-TLV type 40, whose children are AQM settings. One
 * constructor takes a ready list of children. The other parses encoded bytes record by record,
 * turns each value into a boolean, an int or raw bytes depending on its type, and builds the
 * matching child. Both end by encoding the children back into this object's data, so after
 * construction the data reflects the child list rather than the raw input.
 */
package com.tornevia.security.configfile.tlvs.tlvsub1types;

import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTyped_SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_Algorithm;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_Disable;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_ImmediateAQMMaxThreshold;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_ImmediateAQMRangeExponent;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_LatencyHistogramEncodings;
import com.tornevia.security.configfile.tlvs.tlvsub2types.AQM_LatencyTarget;

import java.util.ArrayList;

public class SF_AQMEncodings extends SubTyped_SubTLV {

	public static final int AQM_DISABLE = 1;
	public static final int AQM_LATENCY_TARGET = 2;
	public static final int AQM_ALGORITHM = 3;
	public static final int IMMEDIATE_AQM_MAX_THRESHOLD = 4;
	public static final int IMMEDIATE_AQM_RANGE_EXPONENT = 5;
	public static final int LATENCY_HISTOGRAM_ENCODINGS= 6;
	
	public static final String typeInfo = "AQM Encodings";
	public static final String fullTypeInfo = typeInfo.concat(" (40)");
	 
	
	public SF_AQMEncodings(TLV parent, ArrayList<ISubTLV> subtypes) throws Exception {
		
		super(parent);
		
		this.setType(40);
		this.setSubTLVs(subtypes);
		this.setData(this.encode(this.getSubTLVs()));	
	}
	
	public SF_AQMEncodings(TLV parent, byte[] encodedSubTypes) throws Exception {
		super(parent);
		this.setType(40);
		
		int totalLength = encodedSubTypes.length;
		int pointer = 0;
		
		while (pointer < totalLength) {
			int type = this.getTypeFromByte(encodedSubTypes[pointer++]);
			// Unlike the software download settings, this container uses a one-byte length. For
			// bytes 03 01 05 the type is 3, the length is 1 and the value is the single byte 05,
			// which leaves pointer at 3.
			int length = this.getLengthFromByte(encodedSubTypes[pointer++]);
			byte[] value = this.getValueFromBytes(length, totalLength, pointer, type, encodedSubTypes);
			pointer += length;
			
			ISubTLV sub;
			
			if (type == AQM_DISABLE) {
				sub = new AQM_Disable(this, this.getBooleanFromBytes(value));
				sub.setParent(this);
				this.getSubTLVs().add(sub);
			}
			else if (type == AQM_LATENCY_TARGET) {
				sub = new AQM_LatencyTarget(this, this.getIntFromBytes(value));
				sub.setParent(this);
				this.getSubTLVs().add(sub);
			}
			else if (type == AQM_ALGORITHM) {
				sub = new AQM_Algorithm(this, this.getIntFromBytes(value));
				sub.setParent(this);
				this.getSubTLVs().add(sub);
			}
			else if (type == IMMEDIATE_AQM_MAX_THRESHOLD) {
				sub = new AQM_ImmediateAQMMaxThreshold(this, this.getIntFromBytes(value));
				sub.setParent(this);
				this.getSubTLVs().add(sub);
			}
			else if (type == IMMEDIATE_AQM_RANGE_EXPONENT) {
				sub = new AQM_ImmediateAQMRangeExponent(this, this.getIntFromBytes(value));
				sub.setParent(this);
				this.getSubTLVs().add(sub);
			}
			else if (type == LATENCY_HISTOGRAM_ENCODINGS) {
				// The histogram child is the only one here that gets the raw value bytes instead
				// of a converted number or boolean.
				sub = new AQM_LatencyHistogramEncodings(this, value);
				sub.setParent(this);
				this.getSubTLVs().add(sub);
			}
			else {
				throw new UnsupportedTypeException(typeInfo, type);
			}
		}		
		// The list returned by reArrange replaces the parsed list before encoding, so the stored
		// bytes follow that list's order rather than the order the records were read in.
		this.setSubTLVs(this.reArrange(this.getSubTLVs()));
		this.setData(this.encode(this.getSubTLVs()));
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}

}
