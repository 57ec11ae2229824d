/*
 * Edits the service flow reference of a PHS_ServiceFlowReference TLV. The text area holds the
 * value that Apply parses as an int and writes. The combo box offers the references the config
 * file reports as used and copies a selected one into the text area. Unlike the value, the list of
 * references is reached through the TLV's parent, which must be a TLV_PHS.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.TLV_PHS;
import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ServiceFlowReference;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class PHS_ServiceFlowReferencePanel extends JPanel
{
	private JTextArea  jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JComboBox jCombo = new JComboBox();
	
	private PHS_ServiceFlowReference itsTLV = null;
	
	public PHS_ServiceFlowReferencePanel(PHS_ServiceFlowReference tlvid)
	{
		itsTLV = tlvid;
		
		jTextArea1.setMinimumSize(new Dimension(30,21));
		jTextArea1.setBorder(BorderFactory.createEtchedBorder());
		
		jButtonApply.setText("Apply");
		jButtonApply.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jButtonApply_actionPerformed(e);
				}
			});
		jCombo.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					jCombo_actionPerformed(e);
				}
			});
		// The cast throws ClassCastException if the parent is any other type, so the panel cannot
		// be built for a TLV outside a TLV_PHS; a null array leaves the combo box empty.
		int[] refs= ((TLV_PHS)(itsTLV.getParent())).getConfigFile().getUsedRefs();
		if(refs != null)
			for(int i=0;i<refs.length;i++)
				jCombo.addItem(""+refs[i]);
		jCombo.setSelectedIndex(-1);

		jLabel1.setText("Reference:");
		jLabel2.setText("Available:");

		// Set last, since filling and clearing the combo box above triggers
		// jCombo_actionPerformed, which replaces the text area's contents.
		jTextArea1.setText("" + itsTLV.getShowValue());
		add(jLabel1, null);
		add(jTextArea1, null);
		add(jButtonApply, null);
		add(jLabel2,null);
		add(jCombo,null);
	}

	void jButtonApply_actionPerformed(ActionEvent e)
	{
		try
		{
			int i = Integer.parseInt(jTextArea1.getText());
			itsTLV.setReference(i);
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}	
	}

	void jCombo_actionPerformed(ActionEvent e)
	{
		jTextArea1.setText((String)jCombo.getSelectedItem());
	}

}
