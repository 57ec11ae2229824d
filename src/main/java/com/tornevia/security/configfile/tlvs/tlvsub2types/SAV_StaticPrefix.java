package com.tornevia.security.configfile.tlvs.tlvsub2types;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.SubTLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.interfaces.IStringTlv;
import com.tornevia.security.configfile.panels.basic.StringPanel;
import com.tornevia.security.configfile.tlvs.TLV_Unspecified;
import com.tornevia.security.tools.Binary2Plaintext;
import com.tornevia.security.utils.CertUtils;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import javax.swing.JPanel;

public class SAV_StaticPrefix extends SubTLV implements IStringTlv {
	public static final String typeInfo = "SAV Static Prefix Rule";
	public static final String fullTypeInfo = typeInfo + " (2)";

	/**
	 * Raw address bytes, 4 for IPv4 or 16 for IPv6, which getStringValue reads.
	 */
	private byte[] itsAddress = null;
	private int itsPrefix = 0;

	public SAV_StaticPrefix(TLV parent, String ip_and_prefix) throws Exception {
		super(parent);
		setType(2);
		setStringValue(ip_and_prefix);
	}

	/**
	 * Rejects input with no separator, a prefix outside 0..128, or an IPv4 address with a prefix
	 * above 32. A non-numeric prefix ends in a NumberFormatException from new Integer.
	 */
	private void checkConstraints(String ip_and_prefix) throws Exception {
		Pattern p = Pattern.compile("/|-");
		// Splits at the first '/' or '-', so "2001:db8::/32" gives "2001:db8::" and "32".
		String[] parts = p.split(ip_and_prefix, 2);
		if (parts.length < 2) {
			throw new Exception("prefix must be between 0 and 128, use ipv4/prefix or ipv6/prefix");
		}
		int prefix = new Integer(parts[1]);
		if (prefix < 0 || prefix > 128) {
			throw new Exception("prefix must be between 0 and 128, use ipv4/prefix or ipv6/prefix");
		}
		try {
			if (prefix > 32 && Inet4Address.getByName(parts[0]).getAddress().length == 4) {
				throw new Exception("prefix must be between 0 and 32 for ipv4, use ipv4/prefix or ipv6/prefix");
			}
		} catch (UnknownHostException e) {
			// an address that does not parse is reported by setStringValue
		}
	}

	@Override
	public void setStringValue(String ip_and_prefix) throws Exception {
		if (!ConfigFile.getCheatMode()) {
			checkConstraints(ip_and_prefix);
		}

		Pattern p = Pattern.compile("/|-");
		String[] parts = p.split(ip_and_prefix, 2);
		byte[] addr = null;
		int prefix = 0;

		// getByName resolves host names by lookup as well as literals. If the first attempt fails,
		// the IPv6 path is tried before the input is rejected.
		try {
			addr = Inet4Address.getByName(parts[0]).getAddress();
			prefix = new Integer(parts[1]);
		} catch (UnknownHostException e) {
			try {
				addr = Inet6Address.getByName(parts[0]).getAddress();
				prefix = new Integer(parts[1]);
			} catch (UnknownHostException ex) {
				throw new Exception("invalid ip, use ipv4/prefix or ipv6/prefix");
			}
		}
		itsAddress = addr;
		itsPrefix = prefix;
		setData(CertUtils.appendAt(
				new TLV_Unspecified(1, itsAddress).getEncoded(),
				new TLV_Unspecified(2, new byte[] { (byte) itsPrefix })
						.getEncoded()));
	}

	@Override
	public String getStringValue() {

		// Falls back to a hex dump of the whole stored value when the address length is neither 4
		// nor 16.
		if (itsAddress.length == 4) {
			try {
				return Inet4Address.getByAddress(itsAddress).getHostAddress()
						+ "/" + itsPrefix;
			} catch (UnknownHostException e) {
				Binary2Plaintext b2p = new Binary2Plaintext(getValue());
				return "" + b2p.getHexRepresentation();
			}
		} else if (itsAddress.length == 16) {
			try {
				return Inet6Address.getByAddress(itsAddress).getHostAddress()
						+ "/" + itsPrefix;
			} catch (UnknownHostException e) {
				Binary2Plaintext b2p = new Binary2Plaintext(getValue());
				return "" + b2p.getHexRepresentation();
			}
		} else {
			Binary2Plaintext b2p = new Binary2Plaintext(getValue());
			return "" + b2p.getHexRepresentation();
		}
	}

	@Override
	public String getShowValue() {
		return getStringValue();
	}

	@Override
	public String getTypeInfo() {
		return typeInfo;
	}

	@Override
	public JPanel showGUI() {
		return new StringPanel(this, "SAV Static Prefix (ip/prefix): ");
	}
}
