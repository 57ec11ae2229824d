/*
 * Stores a network/address specifier as a string sub-TLV of type 4, its payload being the raw
 * bytes of the string. setStringValue is used by the constructor and by StringPanel through
 * IStringTlv. Unless cheat mode is on, it validates the prefix length, then keeps the string and
 * its bytes together.
 */
package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;

import java.util.regex.Pattern;

import javax.swing.JPanel;

public class COMMON_SSH_CFS_SSHSourceAddressRestrictions extends SubTLV implements IStringTlv {

    public static final String typeInfo = "SSH Source Address Restrictions";
    public static final String fullTypeInfo = typeInfo + " (4)";

    private String ip_and_prefix;

    public COMMON_SSH_CFS_SSHSourceAddressRestrictions(TLV parent, String ip_and_prefix)
            throws Exception {
        super(parent);
        setType(4);
        setStringValue(ip_and_prefix);
    }

    private void checkConstraints(String ip_and_prefix) throws Exception {
        String[] parts;
        int prefix;

        // CIDR notation ip_and_prefix: <a.b.c.d/mask bits>

        Pattern p = Pattern.compile("/|-");
        parts = p.split(ip_and_prefix, 2);

        if (parts.length < 2)
            throw new Exception("prefix must be between 0 and 128, use ipv4/prefix or ipv6/prefix");

        prefix = new Integer(parts[1]);

        // One bound serves both address forms, 128 being the IPv6 maximum; e.g. "fe80::/64" passes
        // with 64.
        if (prefix < 0 || prefix > 128)
            throw new Exception("prefix must be between 0 and 128, use ipv4/prefix or ipv6/prefix");
    }

    public void setStringValue(String ip_and_prefix) throws Exception {
        if (!ConfigFile.getCheatMode())
            checkConstraints(ip_and_prefix);
        this.ip_and_prefix = ip_and_prefix;
        // getBytes uses the platform default charset and appends no terminator byte.
        setData(ip_and_prefix.getBytes());
    }

    public String getStringValue() {
        return ip_and_prefix;
    }

    public String getShowValue() {
        return getStringValue();
    }

    public String getTypeInfo() {
        return typeInfo;
    }

    public JPanel showGUI() {
        return new StringPanel(this, "Network/address specifier (in CIDR notation): ");
    }
}
