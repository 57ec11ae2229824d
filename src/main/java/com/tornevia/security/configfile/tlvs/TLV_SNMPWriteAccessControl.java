/*
 * Models the SNMP Write-Access Control TLV (type 10), whose value is an OID encoded with JSS
 * followed by one flag byte. Both constructors and both setters store the OID and the flag in
 * fields and rebuild data from them with getBytes. After construction or any setter call, the
 * stored value is therefore the re-encoding of the current fields.
 */
package com.tornevia.security.configfile.tlvs;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.panels.SNMPWriteAccessPanel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import javax.swing.JPanel;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class TLV_SNMPWriteAccessControl extends TLV
{
    public static final String typeInfo = "SNMP Write-Access Control";
    public static final String fullTypeInfo = typeInfo.concat(" (10)");
    private OBJECT_IDENTIFIER itsOID = null;
    /**
     * Defaults to true, but both constructors overwrite it.
     */
    private boolean disallowAccess = true;

    public TLV_SNMPWriteAccessControl(OBJECT_IDENTIFIER oid, boolean disallowed) throws Exception
    {
        itsOID = oid;
        this.disallowAccess = disallowed;
        setType(10);
        setData(getBytes(oid, disallowed));
    }

    /**
     * All but the last byte are decoded as the OID, and the last byte is the flag, where only 1
     * means disallowed; an empty value gives a negative array size and throws.
     */
    public TLV_SNMPWriteAccessControl(byte[] value) throws Exception
    {
        byte[] oidbytes = new byte[value.length - 1];
        for (int i = 0; i < oidbytes.length; i++)
            oidbytes[i] = value[i];
        itsOID = (OBJECT_IDENTIFIER) OBJECT_IDENTIFIER.getTemplate().decode(new ByteArrayInputStream(oidbytes));
        disallowAccess = (value[value.length - 1] == 1);
        setType(10);
        // The data is rebuilt from the decoded fields instead of being kept as given.
        setData(getBytes(itsOID, disallowAccess));
    }

    public void setOID(OBJECT_IDENTIFIER oid) throws Exception
    {
        this.itsOID = oid;
        setData(getBytes(this.itsOID, this.disallowAccess));
    }

    public void setDisallowed(boolean disallowed) throws Exception
    {
        this.disallowAccess = disallowed;
        setData(getBytes(this.itsOID, this.disallowAccess));
    }

    public OBJECT_IDENTIFIER getOID()
    {
        return itsOID;
    }

    public boolean disallowedAccess()
    {
        return this.disallowAccess;
    }

    /**
     * Writes the encoded OID and then appends the flag, so an n-byte OID yields n + 1 bytes ending
     * in 1 for disallowed or 0 for allowed.
     */
    private static byte[] getBytes(OBJECT_IDENTIFIER oid, boolean disallowed) throws Exception
    {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        oid.encode(baos);
        byte[] encodedOid = baos.toByteArray();
        byte[] result = new byte[encodedOid.length + 1];
        for (int i = 0; i < encodedOid.length; i++)
            result[i] = encodedOid[i];
        result[encodedOid.length] = disallowed ? (byte) 1 : (byte) 0;
        return result;
    }

    public String getTypeInfo()
    {
        return typeInfo;
    }

    public String getShowValue()
    {
        // Gives the OID text followed by " access disallowed" or " access allowed".
        return itsOID.toString() + " access " + (disallowedAccess() ? "disallowed" : "allowed");
    }

    public JPanel showGUI()
    {
        return new SNMPWriteAccessPanel(this);
    }

}
