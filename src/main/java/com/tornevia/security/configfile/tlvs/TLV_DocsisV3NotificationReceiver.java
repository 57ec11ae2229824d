/*
 * Models configuration TLV 38, an SNMPv3 notification receiver made of sub-TLVs 1 to 8 for IPv4
 * address, UDP port, trap type, timeout, retries, filter OID, security name and IPv6 address. The
 * public constructors share a per-ConfigFile count, V3COUNT, and refuse to build once it reaches
 * 10. The protected ones skip the count. Parsing goes through decode, and decode and addSubTLV
 * both end with reArrange followed by a fresh encoding of the list into the data.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.SubTypedTLV;
import com.tornevia.security.configfile.exceptions.InvalidLengthException;
import com.tornevia.security.configfile.exceptions.UnsupportedTypeException;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Filtering;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_IPAddress;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_IPv6Address;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Retries;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_SecurityName;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Timeout;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_TypeOfTrap;
import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_UDPPort;

import java.io.ByteArrayInputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class TLV_DocsisV3NotificationReceiver extends SubTypedTLV
{
	public static final String typeInfo = "Docsis V3 Notification Receiver";
	public static final String fullTypeInfo = typeInfo + " (38)";
	
    public static final int IP_ADDRESS = 1;
    public static final int UDP_PORT = 2;
    public static final int TYPE_OF_TRAP = 3;
    public static final int TIMEOUT = 4;
    public static final int NUM_RETRIES = 5;
    public static final int NOTIFICATION_FILTERING = 6;
    public static final int SECURITY_NAME = 7;
    public static final int IPV6_ADDRESS = 8;

    /**
     * Set only by the public constructors; the protected ones leave it null.
     */
    private ConfigFile itsConfigFile = null;
	
    /**
     * The check runs before the increment, so constructions 1 to 10 succeed and the eleventh
     * throws without changing the count; the count rises even if encoding later fails.
     */
    public TLV_DocsisV3NotificationReceiver(ArrayList<ISubTLV> subTLVs, ConfigFile cfg) throws InvalidLengthException, UnsupportedTypeException, Exception
    {
    	itsConfigFile = cfg;
    	if (itsConfigFile.V3COUNT == 10)
    	{	
    		throw new Exception("already 10 SNMP v3 Notification TLVs present");
    	}
    	else
    	{
        	setType(38);
    		itsConfigFile.V3COUNT++;
        	setSubTLVs(subTLVs);
        	setData(encode(getSubTLVs()));
    	}
    }
    /**
     * Builds without touching V3COUNT, so these instances do not count toward the limit of 10.
     */
    protected TLV_DocsisV3NotificationReceiver(ArrayList<ISubTLV> subTLVs) throws InvalidLengthException, UnsupportedTypeException, Exception
    {
       	setType(38);
       	setSubTLVs(subTLVs);
       	setData(encode(getSubTLVs()));
    }
    /**
     * Resets the shared counter on the config file, letting ten more public constructions succeed.
     */
    public void clearCount()
    {
    	itsConfigFile.V3COUNT = 0;
    }

    public TLV_DocsisV3NotificationReceiver(byte[] encodedSubTypes, ConfigFile cfg) throws Exception
    {
       	itsConfigFile = cfg;
    	if (itsConfigFile.V3COUNT == 10)
    	{
    		throw new Exception("already 10 SNMP v3 Notification TLVs present");
    	}
    	else
    	{
           	setType(38);
        	itsConfigFile.V3COUNT++;
           	decode(encodedSubTypes);
    	}
    }    
    protected TLV_DocsisV3NotificationReceiver(byte[] encodedSubTypes) throws Exception
    {
       	setType(38);
       	decode(encodedSubTypes);
    }

    /**
     * Reads type, length and value triples until the input is used up, turning each value into the
     * matching sub-TLV object and giving it this TLV as its parent.
     */
    private void decode(byte[] encodedSubTypes) throws Exception
    {
    	int length = encodedSubTypes.length;
    	int pointer = 0;
    	int type;
    	int len;
    	byte[] value;
    	ISubTLV sub;
    	while (pointer < length)
    	{
    		type = getTypeFromByte(encodedSubTypes[pointer++]);
    		len = getLengthFromByte(encodedSubTypes[pointer++]);
    		value = getValueFromBytes(len, length, pointer, type, encodedSubTypes);
    		// Type 1 goes through InetAddress.getByAddress, which rejects lengths other than 4 or
    		// 16. Type 6 is decoded as a DER OBJECT_IDENTIFIER with the JSS template. Type 7
    		// becomes a String in the platform default charset. Type 8 requires 16 bytes and is
    		// built with no host name and scope id -1.
    		pointer += len;
    		// based on type decode value
    			 if (type == IP_ADDRESS) 			    {sub = new V3NOT_IPAddress(this, InetAddress.getByAddress(value));sub.setParent(this); getSubTLVs().add(sub);}
    		else if (type == UDP_PORT) 				    {sub = new V3NOT_UDPPort(this, getIntFromBytes(value)); 			sub.setParent(this); getSubTLVs().add(sub);}
    		else if (type == TYPE_OF_TRAP) 			    {sub = new V3NOT_TypeOfTrap(this, getIntFromBytes(value));			sub.setParent(this); getSubTLVs().add(sub);}
    		else if (type == TIMEOUT) 					{sub = new V3NOT_Timeout(this, getIntFromBytes(value));			    sub.setParent(this); getSubTLVs().add(sub);}
    		else if (type == NUM_RETRIES) 			    {sub = new V3NOT_Retries(this, getIntFromBytes(value));				sub.setParent(this); getSubTLVs().add(sub);}
    		else if (type == NOTIFICATION_FILTERING)   	{sub = new V3NOT_Filtering(this, (OBJECT_IDENTIFIER) OBJECT_IDENTIFIER.getTemplate().decode(new ByteArrayInputStream(value)));	sub.setParent(this); 	getSubTLVs().add(sub);}
    		else if (type == SECURITY_NAME)     		{sub = new V3NOT_SecurityName(this, new String(value));			    sub.setParent(this); getSubTLVs().add(sub);}
    		else if (type == IPV6_ADDRESS)   			{sub = new V3NOT_IPv6Address(this, Inet6Address.getByAddress(null, value, -1));sub.setParent(this); getSubTLVs().add(sub);}
    		else
    		{
    			// An unknown sub-type aborts decoding, so a partly parsed list is never encoded.
    			throw new UnsupportedTypeException(typeInfo, type);
    		}
    	}
    	setSubTLVs(reArrange(getSubTLVs()));
    	setData(encode(getSubTLVs()));
    }
	/**
	 * Reorders and re-encodes after each addition, so the data never lags behind the list.
	 */
	@Override
	public void addSubTLV(ISubTLV tlv) throws InvalidLengthException
	{
    	super.addSubTLV(tlv);
    	setSubTLVs(reArrange(getSubTLVs()));
    	setData(encode(getSubTLVs()));
	}
	
	@Override
	public String getTypeInfo()
	{
		return typeInfo;
	}
	
}
