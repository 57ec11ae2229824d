/*
 * Edits the reference number of a PHS_ClassifierReference TLV. A text area shows the TLV's current
 * value, and Apply parses it as an int and writes it back. A combo box lists the classifier
 * references that the owning config file reports as used, and choosing one copies it into the text
 * area. Nothing reaches the TLV until Apply is pressed.
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.PHS_ClassifierReference;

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

public class PHS_ClassifierReferencePanel extends JPanel
{
	private JTextArea  jTextArea1 = new JTextArea();
	private JButton jButtonApply = new JButton();
	private JLabel jLabel1 = new JLabel();
	private JLabel jLabel2 = new JLabel();
	private JComboBox jCombo = new JComboBox();
	
	private PHS_ClassifierReference itsTLV = null;
	
	public PHS_ClassifierReferencePanel(PHS_ClassifierReference tlvid)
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
		// References come from the TLV's own config file; a null array leaves the combo box empty.
		int[] refs= tlvid.getConfigFile().getUsedClassifierRefs();
		if(refs != null)
			for(int i=0;i<refs.length;i++)
				jCombo.addItem(""+refs[i]);
		// Clearing the selection means no listed reference appears chosen at first.
		jCombo.setSelectedIndex(-1);

		jLabel1.setText("Reference:");
		jLabel2.setText("Available:");

		// Filled only after the combo box is loaded and reset, because each selection change there
		// overwrites the text area through jCombo_actionPerformed.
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
			// Text such as "abc" or "5 " fails to parse, and the dialog below reports it while the
			// TLV keeps its old value.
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
