/*
 * Edits the address held by an IP-address TLV through a text field and an Apply button. The
 * constructor shows the current address in textual form. The button handler resolves the typed
 * text, stores the result, and reports any failure in an error dialog.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_IPAddress;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.InetAddress;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class V3NOT_IPAddressPanel extends JPanel {
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private V3NOT_IPAddress itsTLV = null;
	
	public V3NOT_IPAddressPanel(V3NOT_IPAddress tlv) {
		itsTLV = tlv;
		 
		jTextArea1.setMinimumSize(new Dimension(60,21));
		jTextArea1.setText(""+itsTLV.getAddress().getHostAddress());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("IP Address of trap rec:");
		this.add(jLabel1, null);
		this.add(jTextArea1, null);
		this.add(jButtonApply, null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			// getByName accepts either a literal or a host name, which may trigger a name lookup.
			// An empty field yields the loopback address rather than an error. If resolution
			// throws, setAddress is skipped.
			itsTLV.setAddress(InetAddress.getByName(jTextArea1.getText()));
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
    }
}
