/*
 * Type 60 is a packet classifier that reuses TLV_PacketClassifier, either to build from sub-TLVs
 * or to parse encoded sub-types, and then sets its own type.
 */
package com.tornevia.security.configfile.tlvs.docsis30;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;

import java.util.ArrayList;

public class TLV_UpstreamDropClassifier extends TLV_PacketClassifier {

	public static final String typeInfo = "Upstream Drop Packet Classification Encoding";
	public static final String fullTypeInfo = typeInfo.concat(" (60)");

	public TLV_UpstreamDropClassifier(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception {
		super(subTLVs, cfg);
		
		// Setting the type after super means 60 replaces any type assigned while the superclass
		// was being built.
		setType(60);
	}

	public TLV_UpstreamDropClassifier(byte[] encodedSubTypes, ConfigFile cfg) throws Exception {
		super(encodedSubTypes, cfg);
		
		setType(60);
	}
	
	public String getTypeInfo() {
		return typeInfo;
	}
}
