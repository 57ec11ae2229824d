/*
 * Edits the service flow reference inside a packet classifier and keeps the classifier's direction
 * in step with the flow it points to. A combo box lists the references that the parent's config
 * file reports as used, and choosing one copies it into the text area. Apply stores the parsed
 * number and looks the flow up by it. When an upstream flow sits under a downstream classifier, or
 * the reverse, Apply offers to replace the parent with a classifier of the other direction built
 * from the same value.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamPacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamPacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowReference;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class CLAS_ServiceFlowReferencePanel extends JPanel {
	
	private JTextArea jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JComboBox jCombo = new JComboBox<Object>();
	private CLAS_ServiceFlowReference itsTLV=null;
	
	public CLAS_ServiceFlowReferencePanel(CLAS_ServiceFlowReference tlvid) {
		itsTLV=tlvid;
		jTextArea1.setMinimumSize(new Dimension(30,21));
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonApply_actionPerformed(e);
			}});
		
		jCombo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCombo_actionPerformed(e);
			}});		
		// The parent must be a TLV_PacketClassifier or the cast throws and the panel is not built;
		// a null array from getUsedRefs leaves the combo empty.
		int[] refs=((TLV_PacketClassifier)itsTLV.getParent()).getConfigFile().getUsedRefs();
		if(refs!=null) {
			for(int i=0;i<refs.length;i++) {
				jCombo.addItem(""+refs[i]);
			}
		}
		// Clearing the selection stops the first reference from appearing chosen, because adding
		// the first item to an empty combo selects it.
		jCombo.setSelectedIndex(-1);
		
		jLabel1.setText("Reference:");
		jLabel2.setText("Available:");
		// The text is set only after the combo is filled and cleared, because those steps can fire
		// the combo listener, which overwrites the text area.
		jTextArea1.setText(""+itsTLV.getShowValue());
		
		this.add(jLabel1,null);
		this.add(jTextArea1,null);
		this.add(jButtonApply,null);
		this.add(jLabel2,null);
		this.add(jCombo,null);
	}
	
	void jButtonApply_actionPerformed(ActionEvent e) {
		try {
			int i=Integer.parseInt(jTextArea1.getText());
			// The reference is stored before the direction check, so it stays changed even when
			// the user answers No to the dialog below.
			itsTLV.setReference(i);
			
			// A null result or any other TLV type matches neither branch, so only the reference
			// changes.
			TLV tlv=((TLV_PacketClassifier)itsTLV.getParent()).getConfigFile().getServiceFlow(i);
			// 23: downstream packet classifier, 22: upstream packet classifier
			if(tlv instanceof TLV_UpstreamServiceFlow && itsTLV.getParent().getType()==23) {
				int yes=JOptionPane.showConfirmDialog(this, "Service flow is upstream.  Change Classifier type to Upstream Classifier?", "Upstream/Downstream conflict", JOptionPane.YES_NO_OPTION);
				if(yes==JOptionPane.YES_OPTION) {
					TLV_PacketClassifier dpc=(TLV_PacketClassifier)itsTLV.getParent();
					// The swap removes the old classifier from the config file, frees the number
					// of its first subtype-1 reference, appends a new upstream classifier made
					// from the old one's value, and moves this TLV under it.
					dpc.getConfigFile().removeTLV(dpc);
					CLAS_ClassifierReference ref=null;
					Iterator it=dpc.getSubTypeTLVs(1).iterator();
					if(it.hasNext()) {
						ref=(CLAS_ClassifierReference)it.next();
					}
					if(ref!=null) {
						dpc.getConfigFile().removeUsedClassifierRef(ref.getReference());
					}
					
					TLV_UpstreamPacketClassifier upc=new TLV_UpstreamPacketClassifier(itsTLV.getParent().getValue(),((TLV_PacketClassifier)itsTLV.getParent()).getConfigFile());
					upc.getConfigFile().appendTLV(upc);
					itsTLV.setParent(upc);
				}
			}
			else if(tlv instanceof TLV_DownstreamServiceFlow && itsTLV.getParent().getType()==22) {
				int yes=JOptionPane.showConfirmDialog(this, "Service flow is downstream.  Change Classifier type to Downstream Classifier?", "Upstream/Downstream conflict", JOptionPane.YES_NO_OPTION);
				if(yes==JOptionPane.YES_OPTION) {
					TLV_PacketClassifier upc=(TLV_PacketClassifier)itsTLV.getParent();
					upc.getConfigFile().removeTLV(upc);
					CLAS_ClassifierReference ref=null;
					Iterator it=upc.getSubTypeTLVs(1).iterator();
					if(it.hasNext()) {
						ref=(CLAS_ClassifierReference)it.next();
					}
					if(ref!=null) {
						upc.getConfigFile().removeUsedClassifierRef(ref.getReference());
					}
					
					TLV_DownstreamPacketClassifier dpc=new TLV_DownstreamPacketClassifier(itsTLV.getParent().getValue(),((TLV_PacketClassifier)itsTLV.getParent()).getConfigFile());
					dpc.getConfigFile().appendTLV(dpc);
					itsTLV.setParent(dpc);
				}
			}	
		}catch(Exception ex) {
    		JOptionPane.showMessageDialog(this, ex.toString(), "ERROR",JOptionPane.ERROR_MESSAGE);			
		}
	}
	
	void jCombo_actionPerformed(ActionEvent e) {
		// Only fills the text area, and nothing is stored until Apply is pressed; a cleared
		// selection passes null, which empties the area.
		jTextArea1.setText((String)jCombo.getSelectedItem());
	}
}
