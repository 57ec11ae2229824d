/*
 * Shows a TLV's filtering OID as text and writes it back as a parsed object identifier when Apply
 * is pressed. The constructor fills the text area from the TLV's show value once. Later changes to
 * the TLV are not reflected in the field, and the TLV is only updated from the button handler.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.V3NOT_Filtering;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.mozilla.jss.asn1.OBJECT_IDENTIFIER;

public class V3NOT_FilteringPanel extends JPanel {
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private V3NOT_Filtering itsTLV = null;
	
	public V3NOT_FilteringPanel(V3NOT_Filtering tlv) {
		itsTLV = tlv;
		 
		jTextArea1.setMinimumSize(new Dimension(30,21));
		// The empty-string prefix turns whatever getShowValue returns into text, so a null shows
		// as the word null.
		jTextArea1.setText(""+itsTLV.getShowValue());
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			jButtonApply_actionPerformed(e);
			}
		});
		jLabel1.setText("Filtering OID:");
		this.add(jLabel1, null);
		this.add(jTextArea1, null);
		this.add(jButtonApply, null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			// Parsing happens before setOID, so text the OID constructor cannot parse raises an
			// exception that is shown in the dialog, and the TLV is left unchanged.
			OBJECT_IDENTIFIER oid = new OBJECT_IDENTIFIER(jTextArea1.getText());
			itsTLV.setOID(oid);
		} catch(Exception ex) {
			JOptionPane.showMessageDialog(this,ex.toString(),"ERROR",JOptionPane.ERROR_MESSAGE);
		}
    }
}
