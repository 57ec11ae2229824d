/*
 * Lets the user pick the data-rate unit of an SF_DataRateUnitSetting TLV from a combo box. The
 * combo index is passed straight to setDataRate, so entry i stands for rates[i].
 */
package com.tornevia.security.configfile.panels.sub1panels;

import com.tornevia.security.configfile.tlvs.tlvsub1types.SF_DataRateUnitSetting;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class SF_DataRatePanel extends JPanel
{	
	private JComboBox jComboBox = new JComboBox();
	private JLabel jLabel = new JLabel();
	
	private SF_DataRateUnitSetting itsTLV = null;
	
	public SF_DataRatePanel(SF_DataRateUnitSetting tlvid)
	{
		itsTLV = tlvid;
		jLabel.setText("Data Rate:");

		String[] rates = itsTLV.rates;
		for(int i=0; i<rates.length;i++)
			jComboBox.addItem(rates[i]);

		// getDataRate must be -1 or a valid index into rates, or setSelectedIndex throws
		// IllegalArgumentException. The listener is attached afterwards, so this initial selection
		// does not write back to the TLV.
		jComboBox.setSelectedIndex(itsTLV.getDataRate());

		jComboBox.addActionListener(new ActionListener() 
			{
				public void actionPerformed(ActionEvent e) 
				{
					jComboBox_actionPerformed(e);
				}
			}	
		);

		add(jLabel);
		add(jComboBox);
	}

	void jComboBox_actionPerformed(ActionEvent e)
	{
		try
		{
			itsTLV.setDataRate(jComboBox.getSelectedIndex());
		}
		catch (Exception ex)
		{
			JOptionPane.showMessageDialog(this, ex.toString(), "ERROR", JOptionPane.ERROR_MESSAGE);
		}
	}

}
