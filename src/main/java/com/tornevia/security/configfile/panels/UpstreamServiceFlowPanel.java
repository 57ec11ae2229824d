/*
 * Displays an upstream service flow TLV as read-only text, followed by the packet classifiers in
 * the same config file that point at this flow. It also lets the user add a new upstream
 * classifier bound to the flow. Linking rests on sub-type 1 of the flow, its SF_Reference: the
 * constructor uses it to look up classifiers, and the Add button copies its number into the new
 * classifier's service flow reference. After appending the classifier to the config file, the
 * handler asks the GUI to run its refresh action so the new entry can be shown.
 */
package com.tornevia.security.configfile.panels;

import com.tornevia.security.configfile.ConfigFile;
import com.tornevia.security.configfile.ConfigFileGUI;
import com.tornevia.security.configfile.ISubTLV;
import com.tornevia.security.configfile.ITLV;
import com.tornevia.security.configfile.TLV;
import com.tornevia.security.configfile.tlvs.TLV_PacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamPacketClassifier;
import com.tornevia.security.configfile.tlvs.TLV_UpstreamServiceFlow;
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

public class UpstreamServiceFlowPanel extends JPanel {
	
    private static final long serialVersionUID = 1L;


	private TLV_UpstreamServiceFlow itsTLV = null;
	
	private ConfigFileGUI itsGUI = null;	

	private JTextArea jText = new JTextArea(); 	
	
	private JButton jButtonAdd = new JButton();
	
	private JPanel jPanelCenter = new JPanel();
	
	public UpstreamServiceFlowPanel(TLV_UpstreamServiceFlow tlv, ConfigFileGUI gui)
	{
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

        // The text is the type description, a blank line, then the flow's sub-TLVs rendered by
        // TLV.writeToString; the area is made read-only right after.
        jText.setText( itsTLV.getTypeInfo()+"\n\n"
                     + TLV.writeToString(itsTLV.getSubTLVsAsTLVs(),false,false));
	    jText.setEditable(false);
	    
        JTextArea classifiers = new JTextArea();
        
        // List the classifiers that refer to this service flow
        if ( itsTLV.subTypePresent(1) )
        {          
           // Only the first SF_Reference is used. The cast assumes sub-type 1 entries are
           // SF_Reference instances, and it relies on the subTypePresent check above so that
           // next() has an element to return.
           SF_Reference sfdsr = (SF_Reference)itsTLV.getSubTypeTLVs(1).iterator().next();
           
           ArrayList<ITLV> ll =itsTLV.getConfigFile().getClassifiers(sfdsr.getReference());
           
           // The count line comes first, then the classifiers are appended to it. With two
           // matching classifiers the area starts with "2 classifier(s) present:".
           classifiers.setText("\n"+ll.size()+" classifier(s) present:\n\n");
           classifiers.setText(classifiers.getText()+TLV.writeToString(ll,false,false)+"\n" );
        }
	    
        jPanelCenter.add(classifiers);

	}

    void jButtonAdd_actionPerformed(ActionEvent e)
    {
        try
        {
            // Without a service flow reference the new classifier could not be linked, so the
            // handler stops after telling the user.
            if ( itsTLV.subTypePresent(1) == false)
            {
                JOptionPane.showMessageDialog(this, "Service Flow Reference not present.  Cannot create classifier." );    
                return;
            }
        
            ConfigFile cfg = itsTLV.getConfigFile();
                       
            TLV_PacketClassifier clas = new TLV_UpstreamPacketClassifier( new ArrayList<ISubTLV>(), cfg);
            
    
           
            // The classifier reference comes from getFirstFreeClassifierRef on the same config
            // file the classifier is later appended to. It is added as a sub-TLV before the
            // service flow reference.
            CLAS_ClassifierReference clasref = new CLAS_ClassifierReference( clas, cfg.getFirstFreeClassifierRef() );
            clas.addSubTLV(clasref);
            
            int ref = ((SF_Reference)itsTLV.getSubTypeTLVs(1).iterator().next()).getReference();
    
            CLAS_ServiceFlowReference classer = new CLAS_ServiceFlowReference( clas, ref );
            
            clas.addSubTLV(classer);
    
            
           
            cfg.appendTLV(clas);
    
           // A synthetic ActionEvent with this panel as source and command "refresh" drives the
           // GUI's refresh handler as if its button were pressed.
           itsGUI.jButtonRefresh_actionPerformed( new  ActionEvent(this, 0,"refresh") );
    
        }
        catch (Exception ex)
        {
            JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
        }
    
        return;
    }


}
