/*
 * Models configuration TLV 23, a downstream packet classifier. It leaves all building and parsing
 * to TLV_PacketClassifier and only fixes the type number and the label.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;

import java.util.ArrayList;

public class TLV_DownstreamPacketClassifier extends TLV_PacketClassifier
{	
	public static final String typeInfo = "Downstream Packet Classification Encoding";
	public static final String fullTypeInfo = typeInfo + " (23)";
		
	public TLV_DownstreamPacketClassifier(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws Exception
			{
			super(subTLVs, cfg);
          	// Because this runs after the parent constructor, 23 is the type the object ends up
          	// with, whatever the parent had set.
          	setType(23);
			}

    public TLV_DownstreamPacketClassifier(byte[] encodedSubTypes, ConfigFile cfg) throws Exception
    		{
    		super(encodedSubTypes, cfg);
          	setType(23);
    		}

	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
}
