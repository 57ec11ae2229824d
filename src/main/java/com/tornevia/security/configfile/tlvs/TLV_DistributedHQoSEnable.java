/*
 * Models configuration TLV 92, a one-byte on/off switch for distributed HQoS that can be viewed
 * and toggled through an on/off Swing panel. The boolean field and the data byte are set together
 * in the constructor and in setEnabled.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.interfaces.IOnOffTlv;
import com.tornevia.security.configfile.panels.basic.OnOffPanel;

import javax.swing.JPanel;

public class TLV_DistributedHQoSEnable extends TLV implements IOnOffTlv
{
	public static final String typeInfo = "Distributed HQoS Enable";
	public static final String fullTypeInfo = typeInfo + " (92)";
    
	/**
	 * Mirrors the data byte, 0x01 when true and 0x00 when false, so isEnabled needs no decoding.
	 */
	private boolean distributed_hqos_enabled ;
	
	
    public TLV_DistributedHQoSEnable(boolean enabled) throws InvalidLengthException, UnsupportedTypeException
    {    		
		// The data is built before the field is assigned, from the same argument, so both agree
		// from the start.
		super(92, new byte[] {enabled ? (byte) 0x01 : (byte) 0x00});
		
		this.distributed_hqos_enabled = enabled;
    }  
    
    
	
	@Override
	public String getTypeInfo()
	{
		return TLV_DistributedHQoSEnable.typeInfo;
	}

	
	
	@Override
	public boolean isEnabled() 
	{
		return distributed_hqos_enabled;
	}
	
	
	@Override
	public String getShowValue() 
	{
		return isEnabled()? "HQoS enabled": "HQoS disabled";
	}
	
	
	/**
	 * Unlike the constructor, the field is changed first, so if setData throws, the field and the
	 * data can differ.
	 */
	@Override
	public void setEnabled(boolean onOff) throws InvalidLengthException 
	{
		this.distributed_hqos_enabled = onOff;
	 
		setData(new byte[] {distributed_hqos_enabled ? (byte) 0x01 : (byte) 0x00});
	}


	@Override
	public JPanel showGUI() 
	{
		return new OnOffPanel(this, "HQoS enabled", "HQoS disabled");
	}

}
