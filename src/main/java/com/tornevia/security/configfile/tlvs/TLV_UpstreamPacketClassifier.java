/*
 * Marks a packet classifier as upstream. Both constructors let TLV_PacketClassifier build or parse
 * the sub-TLVs, then set type 22 once the superclass constructor has returned.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;

import java.util.ArrayList;

public class TLV_UpstreamPacketClassifier extends TLV_PacketClassifier {

	public static final String typeInfo = "Upstream Packet Classification Encoding";
	public static final String fullTypeInfo = typeInfo.concat(" (22)");

	public TLV_UpstreamPacketClassifier(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception {
		super(subTLVs, cfg);
		setType(22);
	}

	public TLV_UpstreamPacketClassifier(byte[] encodedSubTypes, ConfigFile cfg) throws Exception {
		super(encodedSubTypes, cfg);
		setType(22);
	}

	public String getTypeInfo() {
		return typeInfo;
	}

}
