/*
 * Edits a TransportAddress_Address from text of the form address/port. Apply splits at the first
 * slash and resolves the left part to address bytes. It then appends a two-byte port with
 * CertUtils.appendAt and passes the combined array to setAddress. If the address cannot be
 * resolved, it converts the whole text with Plaintext2Binary instead.
 */
package com.tornevia.security.configfile.panels.sub2panels.docsis30;

import com.tornevia.security.configfile.tlvs.tlvsub2types.docsis30.TransportAddress_Address;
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

public class TransportAddress_AddressPanel extends JPanel 
{
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private TransportAddress_Address itsTLV = null;
	
	public TransportAddress_AddressPanel(TransportAddress_Address tlv) 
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
			String[] parts = p.split(jTextArea1.getText(), 2);
			
			// try ipv4/port, then ipv6/port, else take the text as raw bytes
			try {
				// getByName is InetAddress's static method, so an IPv4 literal gives 4 bytes and
				// an IPv6 literal already succeeds here with 16. Only an UnknownHostException
				// moves on to the next attempt.
				byte[] addr = Inet4Address.getByName(parts[0]).getAddress();
				int intport = new Integer(parts[1]);
				// The port is stored high byte first: 8080/256 = 31 and 8080%256 = 144, giving
				// bytes 31 and (byte)144 = -112. The casts keep only the low eight bits, so only
				// ports 0 to 65535 map as written.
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
					// This branch uses the whole text, slash included, not just parts[0].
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
