/*
 * Edits a TransportAddress_Mask with the same address/port parsing as the address panel. The text
 * is split at the first slash and the left side is resolved to address bytes. The port is appended
 * as two bytes and the result is sent to setAddress. When resolution fails, the whole text is
 * converted by Plaintext2Binary instead.
 */
package com.tornevia.security.configfile.panels.sub2panels.docsis30;

import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Mask;
import com.tornevia.security.tools.Plaintext2Binary;
import com.tornevia.security.utils.CertUtils;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class TransportAddress_MaskPanel extends JPanel 
{
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private TransportAddress_Mask itsTLV = null;
	
	public TransportAddress_MaskPanel(TransportAddress_Mask tlv) 
	{
		itsTLV=tlv;
		jTextArea1.setMinimumSize(new Dimension(30, 21));
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jTextArea1.setText(itsTLV.getAddress());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener()
		{
		  public void actionPerformed(ActionEvent e)
		  {
			  jButtonApply_actionPerformed(e);
		  }
		});
		jLabel1.setText("address/port:");
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
	}

	void jButtonApply_actionPerformed(ActionEvent e) 
	{
		try 
		{
			Pattern p = Pattern.compile("/");
			// With a limit of 2, only the first slash splits. If no slash is present, parts[1]
			// later raises ArrayIndexOutOfBoundsException, which reaches the outer catch rather
			// than the raw-bytes branch.
			String[] parts = p.split(jTextArea1.getText(), 2);
			
			// try ipv4/port, then ipv6/port, else take the text as raw bytes
			try {
				// InetAddress.getByName returns the loopback address for an empty host. It
				// resolves host names through the system resolver, and it returns 16 bytes for an
				// IPv6 literal even though it is called through Inet4Address.
				byte[] addr = Inet4Address.getByName(parts[0]).getAddress();
				int intport = new Integer(parts[1]);
				// The port is split big-endian: 443 gives 443/256 = 1 and 443%256 = 187, which is
				// stored as (byte)187 = -69. A non-numeric port throws NumberFormatException,
				// which is reported by the outer dialog.
				byte[] port = new byte[] { (byte)(intport/256), (byte) (intport%256) };
				
				itsTLV.setAddress(CertUtils.appendAt(addr, port));
			}
			catch(UnknownHostException ipv4ex) {
				try {
					byte[] addr = Inet6Address.getByName(parts[0]).getAddress();
					int intport = new Integer(parts[1]);
					byte[] port = new byte[] { (byte)(intport/256), (byte) (intport%256) };
					
					itsTLV.setAddress(CertUtils.appendAt(addr, port));
				}
				catch(UnknownHostException ipv6ex) {
					// This fallback is reached only when both lookups throw UnknownHostException.
					Plaintext2Binary p2b = new Plaintext2Binary(jTextArea1.getText());
					itsTLV.setAddress(p2b.getBytes());
				}
			}
		}
		catch(Exception ex) 
		{
			javax.swing.JOptionPane.showMessageDialog(this, ex.toString(), "ERROR, usage: ipv4/port or ipv6/port or asciibytes", JOptionPane.ERROR_MESSAGE);
		}
	}	
	
}
