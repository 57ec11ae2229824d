/*
 * Shows one downstream service flow TLV: its type info, its sub-TLVs as text, and the classifiers
 * in the config file that point at the flow's reference. The flow reference comes from the first
 * subtype-1 sub-TLV, cast to SF_Reference. The Add Classifier button uses that reference too. It
 * builds a new downstream packet classifier with the file's first free classifier reference and
 * this flow's reference, appends it to the config file, and then calls the GUI's refresh handler
 * so the display is rebuilt.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamPacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_DownstreamServiceFlow;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ClassifierReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.CLAS_ServiceFlowReference;
import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_Reference;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class DownstreamServiceFlowPanel extends JPanel {

	private static final long serialVersionUID = 1L;


	private TLV_DownstreamServiceFlow itsTLV = null;
	private ConfigFileGUI itsGUI = null;
	private JTextArea jText=new JTextArea();
	private JButton jButtonAdd=new JButton();
	private JPanel jPanelCenter = new JPanel();
	
	/**
	 * The GUI is kept only so that adding a classifier can trigger its refresh handler.
	 */
	public DownstreamServiceFlowPanel(TLV_DownstreamServiceFlow tlv, ConfigFileGUI gui) {
		itsTLV = tlv;
		itsGUI = gui;
		this.setBackground(Color.white);
		
		jPanelCenter.setBackground(Color.white);
		jPanelCenter.setLayout(new BoxLayout(jPanelCenter, BoxLayout.Y_AXIS));
		this.add(jPanelCenter);
		
		jPanelCenter.add(jText);
		jButtonAdd.setText("Add Classifier");
		jButtonAdd.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonAdd_actionPerformed(e);
			}
		});
		jPanelCenter.add(jButtonAdd);

		jPanelCenter.setAlignmentX(Component.LEFT_ALIGNMENT);
		// The writeToString flags are passed as false, false, both here and for the classifier
		// listing.
		jText.setText(itsTLV.getTypeInfo() + "\n\n" + TLV.writeToString(itsTLV.getSubTLVsAsTLVs(), false, false));
		jText.setEditable(false);

		JTextArea classifiers = new JTextArea();
		
		// Without a subtype-1 sub-TLV there is no reference to match, so the classifiers area is
		// still added but stays empty.
		if(itsTLV.subTypePresent(1)) {
			// Only the first subtype-1 sub-TLV is used, even if several are present.
			SF_Reference sfdsr = (SF_Reference)itsTLV.getSubTypeTLVs(1).iterator().next();
			ArrayList<ITLV> ll = itsTLV.getConfigFile().getClassifiers(sfdsr.getReference());
			// The count line is set first and the listing is appended to it, so with 2 matches the
			// text starts "2 classifier(s) present:".
			classifiers.setText("\n"+ ll.size()+" classifier(s) present:\n\n");
			classifiers.setText(classifiers.getText() + TLV.writeToString(ll, false, false) + "\n");
		}
		jPanelCenter.add(classifiers);
	}
	
	void jButtonAdd_actionPerformed(ActionEvent e) {
		try {
			// This is the same subtype-1 check as in the constructor, since the new classifier
			// needs the flow reference.
			if (!itsTLV.subTypePresent(1)) {	
				JOptionPane.showMessageDialog(this, 
				"Service Flow Reference not present.  Cannot create classifier.");
				return;
			}
			
			ConfigFile cfg = itsTLV.getConfigFile();
			
			//create new downstream classifier
			TLV_PacketClassifier clas = new TLV_DownstreamPacketClassifier(
				new ArrayList<ISubTLV>(),cfg);
			
			//add new classifier reference to new classifier
			CLAS_ClassifierReference clasref = new CLAS_ClassifierReference(clas, 
				cfg.getFirstFreeClassifierRef());
			// The free classifier reference is taken before the new classifier is appended, and it
			// is attached first, ahead of the service flow reference.
			clas.addSubTLV(clasref);
			
			// The flow reference is read again here rather than stored, so it matches the TLV's
			// subtype-1 state at the time of the click.
			int ref = ((SF_Reference)itsTLV.getSubTypeTLVs(1).iterator().next()).getReference();
			
			//add new service flow reference to new classifier
			CLAS_ServiceFlowReference classer = new CLAS_ServiceFlowReference(clas, ref);
			clas.addSubTLV(classer);
			
			//add new classifier to configfile
			cfg.appendTLV(clas);
			
			//refresh GUI
			itsGUI.jButtonRefresh_actionPerformed(new ActionEvent(this, 0, "refresh"));
		}
		catch (Exception ex)
		{
			// Any failure in building or appending the classifier is shown in a dialog instead of
			// being thrown.
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}
}
